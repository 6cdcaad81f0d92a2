/*
 * Binds the feature item layout, holding its title and body text views beneath a LinearLayout
 * root. Callers either inflate a fresh tree, which is then passed to bind, or call bind on a view
 * they already have. Both paths fail with NullPointerException naming the first absent view.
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

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureItemBody;

  @NonNull
  public final TextView featureItemTitle;

  private FeatureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView featureItemBody,
      @NonNull TextView featureItemTitle) {
    this.rootView = rootView;
    this.featureItemBody = featureItemBody;
    this.featureItemTitle = featureItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind gets this root and not parent; attaching, if
    // requested, follows by addView.
    View root = inflater.inflate(R.layout.feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Body is checked before title; a break leaves id on whichever lookup came back null.
    missingId: {
      id = R.id.feature_item_body;
      TextView featureItemBody = rootView.findViewById(id);
      if (featureItemBody == null) {
        break missingId;
      }

      id = R.id.feature_item_title;
      TextView featureItemTitle = rootView.findViewById(id);
      if (featureItemTitle == null) {
        break missingId;
      }

      return new FeatureItemBinding((LinearLayout) rootView, featureItemBody, featureItemTitle);
    }
    // getResourceName expands the id into package, type and entry name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
