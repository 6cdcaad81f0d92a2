/*
 * Binds the deal-activating layout, a LinearLayout root holding an "activating" text view, a brand
 * logo image and a progress bar, to final fields. `inflate` creates the tree and passes it to
 * `bind`, which looks up the three ids in order. Construction happens only if every lookup
 * succeeds; otherwise the first missing id is reported.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class DealActivatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatingDeal;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ProgressBar dealActivatingSearch;

  private DealActivatingBinding(@NonNull LinearLayout rootView, @NonNull TextView activatingDeal,
      @NonNull ImageView brandLogo, @NonNull ProgressBar dealActivatingSearch) {
    this.rootView = rootView;
    this.activatingDeal = activatingDeal;
    this.brandLogo = brandLogo;
    this.dealActivatingSearch = dealActivatingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealActivatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealActivatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's own root. The parent, if
    // any, only provides layout params for it.
    View root = inflater.inflate(R.layout.deal_activating, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealActivatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Order matters for the error: if both `brand_logo` and `deal_activating_search` are absent,
    // only `brand_logo` is reported, because the block exits at the first null.
    missingId: {
      id = R.id.activating_deal;
      TextView activatingDeal = rootView.findViewById(id);
      if (activatingDeal == null) {
        break missingId;
      }

      id = R.id.brand_logo;
      ImageView brandLogo = rootView.findViewById(id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.deal_activating_search;
      ProgressBar dealActivatingSearch = rootView.findViewById(id);
      if (dealActivatingSearch == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root produced by this layout.
      return new DealActivatingBinding((LinearLayout) rootView, activatingDeal, brandLogo,
          dealActivatingSearch);
    }
    // Turns the failing int id into its resource name for `CastFailureReporter.reportMissing`,
    // then returns null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
