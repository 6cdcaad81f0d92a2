/*
 * Binds the features tab layout, a LinearLayout root holding a RecyclerView list and a view-all
 * text view. bind looks both up and constructs the holder; the inflate overloads create the tree
 * from R.layout.features_tab and then delegate to bind.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

public final class FeaturesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list widget itself is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final TextView viewAllFeature;

  private FeaturesTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView featuresList,
      @NonNull TextView viewAllFeature) {
    this.rootView = rootView;
    this.featuresList = featuresList;
    this.viewAllFeature = viewAllFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, keeping the returned
    // root the tab itself.
    View root = inflater.inflate(R.layout.features_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from either lookup jumps past the return to the throw, with id set to the
    // failing lookup.
    missingId: {
      id = R.id.features_list;
      RecyclerView featuresList = rootView.findViewById(id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.view_all_feature;
      TextView viewAllFeature = rootView.findViewById(id);
      if (viewAllFeature == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though both lookups
      // succeeded.
      return new FeaturesTabBinding((LinearLayout) rootView, featuresList, viewAllFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
