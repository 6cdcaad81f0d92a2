/*
 * Binds the kindred_list_view layout: a LinearLayout root with ten bound members. These are two
 * ViewSwitchers, two UnderlineButtons, two text views, a RecyclerView, an ImageButton, the root
 * again as couponListView, and an EarthmarkViewBinding built from an included earthmark layout.
 * Both inflate overloads end in bind, which walks the ids in a fixed order and returns null after
 * reporting the first missing one. The nested earthmark binding is created during that walk, so
 * its own check runs before the later ids here are looked up.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.UnderlineButton;

import unnamed.CastFailureReporter;

public final class KindredListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher activateOrImpactBtnHolder;

  @NonNull
  public final UnderlineButton clickToPlantTrees;

  /**
   * Nested binding for the include with id coupon_list_earthmark. Its rating bar is reached as
   * couponListEarthmark.earthmarkScore.
   */
  @NonNull
  public final EarthmarkViewBinding couponListEarthmark;

  @NonNull
  public final TextView couponListNote;

  @NonNull
  public final TextView couponListSubNote;

  /**
   * This is the same object as getRoot(). It is set from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout couponListView;

  @NonNull
  public final ViewSwitcher earthMarkNoteSwitcher;

  @NonNull
  public final RecyclerView kRcCoupons;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final UnderlineButton trackImpactButton;

  private KindredListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSwitcher activateOrImpactBtnHolder, @NonNull UnderlineButton clickToPlantTrees,
      @NonNull EarthmarkViewBinding couponListEarthmark, @NonNull TextView couponListNote,
      @NonNull TextView couponListSubNote, @NonNull LinearLayout couponListView,
      @NonNull ViewSwitcher earthMarkNoteSwitcher, @NonNull RecyclerView kRcCoupons,
      @NonNull ImageButton settingsBtn, @NonNull UnderlineButton trackImpactButton) {
    this.rootView = rootView;
    this.activateOrImpactBtnHolder = activateOrImpactBtnHolder;
    this.clickToPlantTrees = clickToPlantTrees;
    this.couponListEarthmark = couponListEarthmark;
    this.couponListNote = couponListNote;
    this.couponListSubNote = couponListSubNote;
    this.couponListView = couponListView;
    this.earthMarkNoteSwitcher = earthMarkNoteSwitcher;
    this.kRcCoupons = kRcCoupons;
    this.settingsBtn = settingsBtn;
    this.trackImpactButton = trackImpactButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static KindredListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static KindredListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kindred_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static KindredListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activate_or_impact_btn_holder;
      ViewSwitcher activateOrImpactBtnHolder = rootView.findViewById(id);
      if (activateOrImpactBtnHolder == null) {
        break missingId;
      }

      id = R.id.click_to_plant_trees;
      UnderlineButton clickToPlantTrees = rootView.findViewById(id);
      if (clickToPlantTrees == null) {
        break missingId;
      }

      id = R.id.coupon_list_earthmark;
      // The include is looked up as a plain View because only its root is needed.
      // EarthmarkViewBinding.bind then casts it to LinearLayout and finds earthmark_score inside
      // it.
      View couponListEarthmark = rootView.findViewById(id);
      if (couponListEarthmark == null) {
        break missingId;
      }
      EarthmarkViewBinding binding_couponListEarthmark =
          EarthmarkViewBinding.bind(couponListEarthmark);

      id = R.id.coupon_list_note;
      TextView couponListNote = rootView.findViewById(id);
      if (couponListNote == null) {
        break missingId;
      }

      id = R.id.coupon_list_subNote;
      TextView couponListSubNote = rootView.findViewById(id);
      if (couponListSubNote == null) {
        break missingId;
      }

      // This step does no lookup and cannot fail, so id still holds R.id.coupon_list_subNote until
      // the next assignment.
      LinearLayout couponListView = (LinearLayout) rootView;

      id = R.id.earthMark_note_switcher;
      ViewSwitcher earthMarkNoteSwitcher = rootView.findViewById(id);
      if (earthMarkNoteSwitcher == null) {
        break missingId;
      }

      id = R.id.k_rc_coupons;
      RecyclerView kRcCoupons = rootView.findViewById(id);
      if (kRcCoupons == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageButton settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      // This is the last lookup. If only trackImpactButton is absent, all nine earlier members,
      // including the nested earthmark binding, have already been resolved. None of them is kept:
      // null is returned after reporting ":id/trackImpactButton".
      id = R.id.trackImpactButton;
      UnderlineButton trackImpactButton = rootView.findViewById(id);
      if (trackImpactButton == null) {
        break missingId;
      }

      return new KindredListViewBinding((LinearLayout) rootView, activateOrImpactBtnHolder,
          clickToPlantTrees, binding_couponListEarthmark, couponListNote, couponListSubNote,
          couponListView, earthMarkNoteSwitcher, kRcCoupons, settingsBtn, trackImpactButton);
    }
    // getResourceName expands the failing id into its full "<package>:id/name" form for the
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
