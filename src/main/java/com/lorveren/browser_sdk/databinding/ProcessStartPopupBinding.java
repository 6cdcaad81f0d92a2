/*
 * Holds typed references to the process_start_popup layout: a LinearLayout root holding an
 * UnderlineButton and a TextView. inflate inflates the layout unattached, adds it to the parent on
 * request, and calls bind. bind requires both children and reports the first missing id.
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

public final class ProcessStartPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlineButton applyDiscountsButton;

  @NonNull
  public final TextView letsFindYou;

  private ProcessStartPopupBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineButton applyDiscountsButton, @NonNull TextView letsFindYou) {
    this.rootView = rootView;
    this.applyDiscountsButton = applyDiscountsButton;
    this.letsFindYou = letsFindYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProcessStartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProcessStartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.process_start_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProcessStartPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    // apply_discounts_button is checked first, so when both children are absent the report names
    // it and lets_find_you is never looked up.
    missingId: {
      id = R.id.apply_discounts_button;
      UnderlineButton applyDiscountsButton = rootView.findViewById(id);
      if (applyDiscountsButton == null) {
        break missingId;
      }

      id = R.id.lets_find_you;
      TextView letsFindYou = rootView.findViewById(id);
      if (letsFindYou == null) {
        break missingId;
      }

      return new ProcessStartPopupBinding((LinearLayout) rootView, applyDiscountsButton,
          letsFindYou);
    }
    // If report returns, bind returns null, and inflate passes that null on to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
