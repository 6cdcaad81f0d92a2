/*
 * Wraps the invisible_popup layout, whose only bound view is its ConstraintLayout root. No child
 * ids are looked up.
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

import unnamed.CastFailureReporter;

public final class InvisiblePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InvisiblePopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static InvisiblePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static InvisiblePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invisible_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static InvisiblePopupBinding bind(@NonNull View rootView) {
    // With no children to check, the only failure handled is a null root. It is reported with the
    // text "rootView" and answered with null. A non-null root that is not a ConstraintLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      CastFailureReporter.report("rootView");
      return null;
    }

    return new InvisiblePopupBinding((ConstraintLayout) rootView);
  }
}
