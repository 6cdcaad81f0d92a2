/*
 * Binds the deal-activated layout, a LinearLayout root with a single CardView action, to a typed
 * field. Both `inflate` overloads produce the root view and hand it to `bind`, which resolves the
 * one id or reports it as missing.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class DealActivatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView kContinueBrowsing;

  private DealActivatedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView kContinueBrowsing) {
    this.rootView = rootView;
    this.kContinueBrowsing = kContinueBrowsing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes `inflate` return the LinearLayout root that `bind` casts; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.deal_activated, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealActivatedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // With a single lookup, the only id that can be reported is `k_continue_browsing`.
    missingId: {
      id = R.id.k_continue_browsing;
      CardView kContinueBrowsing = rootView.findViewById(id);
      if (kContinueBrowsing == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root for this cast.
      return new DealActivatedBinding((LinearLayout) rootView, kContinueBrowsing);
    }
    // Reports the missing id by resource name, then returns null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
