/*
 * Binds the kindred_loading_spinner layout: a FrameLayout root and the ProgressBar with id
 * loading_auth_progress inside it. Both inflate overloads end in bind, which returns null after
 * reporting if the progress bar is missing.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class KindredLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingAuthProgress;

  private KindredLoadingSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingAuthProgress) {
    this.rootView = rootView;
    this.loadingAuthProgress = loadingAuthProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static KindredLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static KindredLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kindred_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static KindredLoadingSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_auth_progress;
      ProgressBar loadingAuthProgress = rootView.findViewById(id);
      if (loadingAuthProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child check. A missing progress bar is
      // therefore reported whatever the root's type. If the progress bar is found but the root is
      // not a FrameLayout, this cast throws ClassCastException.
      return new KindredLoadingSpinnerBinding((FrameLayout) rootView, loadingAuthProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
