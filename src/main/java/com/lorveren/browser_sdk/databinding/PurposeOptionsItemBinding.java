/*
 * Holds the single ExpandableConsentView of the purpose_options_item layout, whose root is a
 * ConstraintLayout. inflate inflates the layout unattached, attaches it only on request, and calls
 * bind, which builds the holder only if optionsItem is found.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.ExpandableConsentView;

import unnamed.CastFailureReporter;

public final class PurposeOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableConsentView optionsItem;

  private PurposeOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableConsentView optionsItem) {
    this.rootView = rootView;
    this.optionsItem = optionsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PurposeOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PurposeOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the root take layout params from parent without being
    // attached. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.purpose_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurposeOptionsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.optionsItem;
      ExpandableConsentView optionsItem = rootView.findViewById(id);
      if (optionsItem == null) {
        break missingId;
      }

      // The cast happens only after optionsItem is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new PurposeOptionsItemBinding((ConstraintLayout) rootView, optionsItem);
    }
    // With a single lookup, id here is always optionsItem's id, and bind returns null if report
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
