/*
 * Binds the k_menu layout: a RelativeLayout root holding a copy icon, a coupon-count text view and
 * a KindredLogoFab image. bind resolves copy_icon, coupon_count and k_fab_image in that order and
 * returns null after reporting the first id it cannot find. Otherwise it builds the binding, with
 * the root also stored as fabRootLayout.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.k_menu.KindredLogoFab;

import unnamed.CastFailureReporter;

public final class KMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final RelativeLayout fabRootLayout;

  @NonNull
  public final KindredLogoFab kFabImage;

  private KMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView copyIcon,
      @NonNull TextView couponCount, @NonNull RelativeLayout fabRootLayout,
      @NonNull KindredLogoFab kFabImage) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.couponCount = couponCount;
    this.fabRootLayout = fabRootLayout;
    this.kFabImage = kFabImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static KMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static KMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params here. The view is added to it separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.k_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static KMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copy_icon;
      ImageView copyIcon = rootView.findViewById(id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      TextView couponCount = rootView.findViewById(id);
      if (couponCount == null) {
        break missingId;
      }

      // fabRootLayout needs no lookup because it is the root itself, the same object that
      // getRoot() returns. This step cannot fail, so id keeps R.id.coupon_count until it is
      // reassigned for k_fab_image.
      RelativeLayout fabRootLayout = (RelativeLayout) rootView;

      id = R.id.k_fab_image;
      KindredLogoFab kFabImage = rootView.findViewById(id);
      if (kFabImage == null) {
        break missingId;
      }

      return new KMenuBinding((RelativeLayout) rootView, copyIcon, couponCount, fabRootLayout,
          kFabImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
