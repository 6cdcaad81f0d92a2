/*
 * Binds the coupon-applying popup layout, whose LinearLayout root holds three text views and a
 * horizontal progress bar, to typed final fields. Both `inflate` overloads funnel into `bind`,
 * which looks each child up by id in a fixed order and builds the binding only when all four are
 * found. Any missing view is reported by resource name through `CastFailureReporter`.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class ApplyingCouponsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeApplying;

  @NonNull
  public final TextView currentCouponHolderTextview;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final TextView tvSavedAmount;

  private ApplyingCouponsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeApplying, @NonNull TextView currentCouponHolderTextview,
      @NonNull ProgressBar horizontalProgressBar, @NonNull TextView tvSavedAmount) {
    this.rootView = rootView;
    this.codeApplying = codeApplying;
    this.currentCouponHolderTextview = currentCouponHolderTextview;
    this.horizontalProgressBar = horizontalProgressBar;
    this.tvSavedAmount = tvSavedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyingCouponsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyingCouponsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the popup's own root, which
    // `bind` needs for its LinearLayout cast. The parent, when given, is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.applying_coupons_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyingCouponsPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Each failed lookup leaves the block with `id` set to that view. For example, if
    // `code_applying` and `current_coupon_holder_textview` are found but `horizontalProgressBar`
    // is not, the message names `horizontalProgressBar` and `tv_saved_amount` is never searched.
    missingId: {
      id = R.id.code_applying;
      TextView codeApplying = rootView.findViewById(id);
      if (codeApplying == null) {
        break missingId;
      }

      id = R.id.current_coupon_holder_textview;
      TextView currentCouponHolderTextview = rootView.findViewById(id);
      if (currentCouponHolderTextview == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = rootView.findViewById(id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_saved_amount;
      TextView tvSavedAmount = rootView.findViewById(id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; the cast throws ClassCastException for
      // any other view class.
      return new ApplyingCouponsPopupBinding((LinearLayout) rootView, codeApplying,
          currentCouponHolderTextview, horizontalProgressBar, tvSavedAmount);
    }
    // `getResourceName` converts the remembered int id into a readable name for
    // `CastFailureReporter.reportMissing`; null is returned if that call comes back.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
