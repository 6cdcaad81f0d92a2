/*
 * Binds the initial_consent_rationale layout, collecting six required children under a
 * LinearLayout root. Several are custom view types, such as MaxHeightLinearLayout,
 * TitledClickableTextLayout, UnderlineButton and UnderlinedTextView. The inflate overloads load
 * the layout and delegate to bind, which checks the children one by one. Any absent id makes the
 * whole result null after a report.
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
import com.lorveren.browser_sdk.views.custom.MaxHeightLinearLayout;
import com.lorveren.browser_sdk.views.custom.TitledClickableTextLayout;
import com.lorveren.browser_sdk.views.custom.UnderlineButton;
import com.lorveren.browser_sdk.views.custom.UnderlinedTextView;

import unnamed.CastFailureReporter;

public final class InitialConsentRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitledClickableTextLayout clickableText;

  @NonNull
  public final UnderlineButton confirmConsent;

  @NonNull
  public final TextView controlData;

  @NonNull
  public final MaxHeightLinearLayout initialNested;

  @NonNull
  public final UnderlinedTextView managePrivacy;

  @NonNull
  public final LinearLayout purposeConsentContainer;

  /**
   * The constructor only stores references. It is private, so bind is its only caller, and every
   * view passed here has already been found there.
   */
  private InitialConsentRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull TitledClickableTextLayout clickableText, @NonNull UnderlineButton confirmConsent,
      @NonNull TextView controlData, @NonNull MaxHeightLinearLayout initialNested,
      @NonNull UnderlinedTextView managePrivacy, @NonNull LinearLayout purposeConsentContainer) {
    this.rootView = rootView;
    this.clickableText = clickableText;
    this.confirmConsent = confirmConsent;
    this.controlData = controlData;
    this.initialNested = initialNested;
    this.managePrivacy = managePrivacy;
    this.purposeConsentContainer = purposeConsentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static InitialConsentRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static InitialConsentRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params without adding it. A true flag then adds it explicitly before binding.
    View root = inflater.inflate(R.layout.initial_consent_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static InitialConsentRationaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clickableText;
      // findViewById is generic, so this assignment casts the found view to the field's type. A
      // view that has this id but a different class throws ClassCastException instead of being
      // reported as missing.
      TitledClickableTextLayout clickableText = rootView.findViewById(id);
      if (clickableText == null) {
        break missingId;
      }

      id = R.id.confirm_consent;
      UnderlineButton confirmConsent = rootView.findViewById(id);
      if (confirmConsent == null) {
        break missingId;
      }

      id = R.id.control_data;
      TextView controlData = rootView.findViewById(id);
      if (controlData == null) {
        break missingId;
      }

      id = R.id.initialNested;
      MaxHeightLinearLayout initialNested = rootView.findViewById(id);
      if (initialNested == null) {
        break missingId;
      }

      id = R.id.manage_privacy;
      UnderlinedTextView managePrivacy = rootView.findViewById(id);
      if (managePrivacy == null) {
        break missingId;
      }

      id = R.id.purposeConsentContainer;
      LinearLayout purposeConsentContainer = rootView.findViewById(id);
      if (purposeConsentContainer == null) {
        break missingId;
      }

      return new InitialConsentRationaleBinding((LinearLayout) rootView, clickableText,
          confirmConsent, controlData, initialNested, managePrivacy, purposeConsentContainer);
    }
    // For example, if only manage_privacy is absent, id still holds R.id.manage_privacy when the
    // block is left. The reported text then ends with ":id/manage_privacy".
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
