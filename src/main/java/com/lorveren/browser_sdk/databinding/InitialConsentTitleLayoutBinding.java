/*
 * Binds the initial_consent_title_layout layout, whose LinearLayout root holds a full-body text
 * view and a title text view. Both inflate overloads end in bind. bind finds fullTextBody first
 * and titleText second, and returns null after reporting the first one that is missing.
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

import unnamed.CastFailureReporter;

public final class InitialConsentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullTextBody;

  @NonNull
  public final TextView titleText;

  private InitialConsentTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullTextBody, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fullTextBody = fullTextBody;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static InitialConsentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static InitialConsentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initial_consent_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static InitialConsentTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when the block is left by break it names exactly
    // the view that failed. The code after the block depends on that assignment order.
    missingId: {
      id = R.id.fullTextBody;
      TextView fullTextBody = rootView.findViewById(id);
      if (fullTextBody == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new InitialConsentTitleLayoutBinding((LinearLayout) rootView, fullTextBody, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
