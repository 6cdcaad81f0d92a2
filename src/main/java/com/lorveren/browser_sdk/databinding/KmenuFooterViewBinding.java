/*
 * Holds typed references to the views of the kmenu_footer_view layout, whose root is a
 * FrameLayout. inflate inflates the layout unattached, attaches it to the parent only on request,
 * and delegates to bind. bind finds three children by id in a fixed order and builds the holder
 * only when all three are present.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class KmenuFooterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout kTcBtn;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final TextView termsAndConditionsTitle;

  private KmenuFooterViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout kTcBtn,
      @NonNull TextView termsAndConditionsText, @NonNull TextView termsAndConditionsTitle) {
    this.rootView = rootView;
    this.kTcBtn = kTcBtn;
    this.termsAndConditionsText = termsAndConditionsText;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static KmenuFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KmenuFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.kmenu_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KmenuFooterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    // Checks run k_tc_btn, termsAndConditionsText, then terms_and_conditions_title, so the first
    // absent id in that order is the one reported.
    missingId: {
      id = R.id.k_tc_btn;
      LinearLayout kTcBtn = rootView.findViewById(id);
      if (kTcBtn == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsText;
      TextView termsAndConditionsText = rootView.findViewById(id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_title;
      TextView termsAndConditionsTitle = rootView.findViewById(id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type throws ClassCastException only
      // after all three lookups succeed.
      return new KmenuFooterViewBinding((FrameLayout) rootView, kTcBtn, termsAndConditionsText,
          termsAndConditionsTitle);
    }
    // The message ends in the entry name, such as id/k_tc_btn. If report returns, bind returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
