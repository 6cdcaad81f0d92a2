/*
 * Binds the balance-changed layout to typed fields: an UnderlineButton and two title and subtitle
 * text views under a LinearLayout root. `inflate` creates the tree, optionally attaches it, and
 * passes it to `bind`, which resolves the three ids in order and stops at the first one that is
 * missing.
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
import com.lorveren.browser_sdk.views.custom.UnderlineButton;

import unnamed.CastFailureReporter;

public final class BalanceChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlineButton goToKindredApp;

  @NonNull
  public final TextView postPurchaseSubtitle;

  @NonNull
  public final TextView postPurchaseTitle;

  private BalanceChangedBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineButton goToKindredApp, @NonNull TextView postPurchaseSubtitle,
      @NonNull TextView postPurchaseTitle) {
    this.rootView = rootView;
    this.goToKindredApp = goToKindredApp;
    this.postPurchaseSubtitle = postPurchaseSubtitle;
    this.postPurchaseTitle = postPurchaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes `inflate` return the inflated root itself, not the parent; when
    // requested, the root is attached by `addView` just below.
    View root = inflater.inflate(R.layout.balance_changed, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceChangedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // `findViewById` casts to the declared type at assignment, so a view of another class under
    // one of these ids throws ClassCastException rather than yielding null.
    missingId: {
      id = R.id.go_to_kindred_app;
      UnderlineButton goToKindredApp = rootView.findViewById(id);
      if (goToKindredApp == null) {
        break missingId;
      }

      id = R.id.post_purchase_subtitle;
      TextView postPurchaseSubtitle = rootView.findViewById(id);
      if (postPurchaseSubtitle == null) {
        break missingId;
      }

      id = R.id.post_purchase_title;
      TextView postPurchaseTitle = rootView.findViewById(id);
      if (postPurchaseTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; rootView must be the
      // LinearLayout root.
      return new BalanceChangedBinding((LinearLayout) rootView, goToKindredApp, postPurchaseSubtitle,
          postPurchaseTitle);
    }
    // `id` here is the first id that returned null, and its resource name is reported before null
    // is returned.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
