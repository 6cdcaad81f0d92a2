/*
 * Binds the coupon item layout, a CardView holding a code label, a summary, an info icon and an
 * UnderlineButton, to final fields. `inflate` builds or attaches the tree and defers to `bind`,
 * which resolves four ids in order. The `container` field is the root card itself rather than a
 * looked-up child.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.UnderlineButton;

import unnamed.CastFailureReporter;

public final class CouponItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView code;

  /**
   * The same object as rootView: `bind` sets it from the root, not from an id lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final UnderlineButton couponButton;

  @NonNull
  public final ImageView infoIconView;

  @NonNull
  public final TextView summary;

  private CouponItemViewBinding(@NonNull CardView rootView, @NonNull TextView code,
      @NonNull CardView container, @NonNull UnderlineButton couponButton,
      @NonNull ImageView infoIconView, @NonNull TextView summary) {
    this.rootView = rootView;
    this.code = code;
    this.container = container;
    this.couponButton = couponButton;
    this.infoIconView = infoIconView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView root comes back directly; the optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.coupon_item_view, parent, false);
    // A non-null parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // `code`, `coupon_button`, `info_icon_view` and `summary` are checked in that order, and the
    // first null breaks out with `id` naming it.
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // No lookup and no `id` update happen here, since the container is the root. A failure in
      // this cast throws ClassCastException instead of reaching the missing-view report.
      CardView container = (CardView) rootView;

      id = R.id.coupon_button;
      UnderlineButton couponButton = rootView.findViewById(id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.info_icon_view;
      ImageView infoIconView = rootView.findViewById(id);
      if (infoIconView == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving `getRoot` and `container` the same
      // CardView.
      return new CouponItemViewBinding((CardView) rootView, code, container, couponButton,
          infoIconView, summary);
    }
    // Reports the missing view's resource name and returns null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
