/*
 * Binds the k_menu_coupons_layout layout, whose ViewFlipper root contains two included sub-layouts
 * and a consent holder. For each include, bind finds the include's root by id and builds a nested
 * KindredListViewBinding or SettingsViewBinding from it, so those nested bindings check their own
 * children. The LinearLayout m_consent_holder is looked up directly, and the root is stored again
 * as viewSwitcher.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class KMenuCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Nested binding for the coupon-list include. Its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final KindredListViewBinding couponListView;

  @NonNull
  public final SettingsViewBinding kMenuSettingView;

  @NonNull
  public final LinearLayout mConsentHolder;

  @NonNull
  public final ViewFlipper viewSwitcher;

  private KMenuCouponsLayoutBinding(@NonNull ViewFlipper rootView,
      @NonNull KindredListViewBinding couponListView,
      @NonNull SettingsViewBinding kMenuSettingView, @NonNull LinearLayout mConsentHolder,
      @NonNull ViewFlipper viewSwitcher) {
    this.rootView = rootView;
    this.couponListView = couponListView;
    this.kMenuSettingView = kMenuSettingView;
    this.mConsentHolder = mConsentHolder;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @Nullable
  public static KMenuCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static KMenuCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_menu_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static KMenuCouponsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_list_view;
      // The include is found as a plain View because only its root is needed here. The nested bind
      // then casts it and looks up its children.
      View couponListView = rootView.findViewById(id);
      if (couponListView == null) {
        break missingId;
      }
      // The nested bind runs its own checks and reports any of its own missing children. This
      // method then continues with the next id.
      KindredListViewBinding binding_couponListView = KindredListViewBinding.bind(couponListView);

      id = R.id.k_menu_setting_view;
      View kMenuSettingView = rootView.findViewById(id);
      if (kMenuSettingView == null) {
        break missingId;
      }
      SettingsViewBinding binding_kMenuSettingView = SettingsViewBinding.bind(kMenuSettingView);

      id = R.id.m_consent_holder;
      LinearLayout mConsentHolder = rootView.findViewById(id);
      if (mConsentHolder == null) {
        break missingId;
      }

      // viewSwitcher is the root seen as a ViewFlipper, so it and getRoot() are the same object.
      // This step does no lookup and cannot fail.
      ViewFlipper viewSwitcher = (ViewFlipper) rootView;

      return new KMenuCouponsLayoutBinding((ViewFlipper) rootView, binding_couponListView,
          binding_kMenuSettingView, mConsentHolder, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
