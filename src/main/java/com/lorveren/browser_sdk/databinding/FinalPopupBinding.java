/*
 * Gives typed access to four required children of the final_popup layout under a LinearLayout
 * root: the apply-discounts button, two text views and the saved-price layout. bind looks each one
 * up in a fixed order and stops at the first id it cannot find, reporting that id and returning
 * null. No partly filled binding is ever built. Callers of either inflate overload must therefore
 * handle a null result.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.UnderlineButton;

import unnamed.CastFailureReporter;

public final class FinalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlineButton applyDiscountsButton;

  @NonNull
  public final TextView currentCouponHolderTextview;

  @NonNull
  public final TextView savedMessageTextview;

  @NonNull
  public final LinearLayout savedPriceLayout;

  private FinalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineButton applyDiscountsButton,
      @NonNull TextView currentCouponHolderTextview, @NonNull TextView savedMessageTextview,
      @NonNull LinearLayout savedPriceLayout) {
    this.rootView = rootView;
    this.applyDiscountsButton = applyDiscountsButton;
    this.currentCouponHolderTextview = currentCouponHolderTextview;
    this.savedMessageTextview = savedMessageTextview;
    this.savedPriceLayout = savedPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static FinalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static FinalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is added to the parent separately, so attaching
    // happens before bind runs and only when attachToParent is true.
    View root = inflater.inflate(R.layout.final_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FinalPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides what gets reported. If both saved_message_textview and
    // saved_price_layout are missing, only saved_message_textview is named, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.apply_discounts_button;
      UnderlineButton applyDiscountsButton = rootView.findViewById(id);
      if (applyDiscountsButton == null) {
        break missingId;
      }

      id = R.id.current_coupon_holder_textview;
      TextView currentCouponHolderTextview = rootView.findViewById(id);
      if (currentCouponHolderTextview == null) {
        break missingId;
      }

      id = R.id.saved_message_textview;
      TextView savedMessageTextview = rootView.findViewById(id);
      if (savedMessageTextview == null) {
        break missingId;
      }

      id = R.id.saved_price_layout;
      LinearLayout savedPriceLayout = rootView.findViewById(id);
      if (savedPriceLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException rather than being reported.
      return new FinalPopupBinding((LinearLayout) rootView, applyDiscountsButton,
          currentCouponHolderTextview, savedMessageTextview, savedPriceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
