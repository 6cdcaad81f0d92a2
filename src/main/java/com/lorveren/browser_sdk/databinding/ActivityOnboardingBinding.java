/*
 * Binds the onboarding screen layout to typed fields: the `inflate` overloads build the view tree
 * and always hand it to `bind`, which finds the two progress bars and the web view by id. `bind`
 * is the only place the lookups happen, so an id missing from the layout shows up there whether
 * the tree was just inflated or already existed. The resulting object holds the ConstraintLayout
 * root and its children in final fields.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingAuthProgress;

  @NonNull
  public final ProgressBar onboardingPageProgress;

  @NonNull
  public final WebView onboardingWebview;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingAuthProgress, @NonNull ProgressBar onboardingPageProgress,
      @NonNull WebView onboardingWebview) {
    this.rootView = rootView;
    this.loadingAuthProgress = loadingAuthProgress;
    this.onboardingPageProgress = onboardingPageProgress;
    this.onboardingWebview = onboardingWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so `inflate` returns the layout's own
    // root rather than the parent. The parent still supplies layout params, and attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // attachToParent true needs a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labeled block with `id`
    // still naming that view. For example, if `onboarding_page_progress` is absent, the web view
    // is never looked up.
    missingId: {
      id = R.id.loading_auth_progress;
      ProgressBar loadingAuthProgress = rootView.findViewById(id);
      if (loadingAuthProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_page_progress;
      ProgressBar onboardingPageProgress = rootView.findViewById(id);
      if (onboardingPageProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_webview;
      WebView onboardingWebview = rootView.findViewById(id);
      if (onboardingWebview == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's top-level ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, loadingAuthProgress,
          onboardingPageProgress, onboardingWebview);
    }
    // Reached only after a failed lookup. `getResourceName` turns the int id into its full
    // resource name for the message passed to `CastFailureReporter.reportMissing`, and if that
    // call returns, `bind` yields null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
