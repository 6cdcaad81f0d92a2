/*
 * Binds the checkout coupons layout, a RelativeLayout root holding a RecyclerView of coupons and a
 * title text view, to final fields. The `inflate` overloads create the tree and delegate to
 * `bind`, which performs both id lookups and reports the first missing one.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class CheckoutCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponsHolder;

  @NonNull
  public final TextView titleText;

  private CheckoutCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponsHolder, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.couponsHolder = couponsHolder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the RelativeLayout as the returned view; parent only
    // contributes layout params, and `addView` handles attachment.
    View root = inflater.inflate(R.layout.checkout_coupons, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCouponsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Breaking out of the block skips construction and leaves `id` naming the view that was not
    // found, such as `titleText` if only the RecyclerView exists.
    missingId: {
      id = R.id.coupons_holder;
      RecyclerView couponsHolder = rootView.findViewById(id);
      if (couponsHolder == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root.
      return new CheckoutCouponsBinding((RelativeLayout) rootView, couponsHolder, titleText);
    }
    // Reports the missing id by its resource name, then returns null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
