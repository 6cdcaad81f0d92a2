/*
 * Gives typed access to the views of the consent option item layout: a details container, a
 * switch, a title and two text views. Instances are made only by bind, which both inflate
 * overloads call after building the view tree. All fields are set once in the constructor.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

public final class ConsentOptionItemBinding implements ViewBinding {
  /**
   * The view handed to bind, which casts it to LinearLayout, so a root of another type throws
   * ClassCastException before any instance is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout consentDetailsLayout;

  @NonNull
  public final SwitchCompat consentOptionSwitch;

  @NonNull
  public final TextView consentOptionTitle;

  @NonNull
  public final TextView exampleTv;

  @NonNull
  public final TextView optionDescription;

  private ConsentOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consentDetailsLayout, @NonNull SwitchCompat consentOptionSwitch,
      @NonNull TextView consentOptionTitle, @NonNull TextView exampleTv,
      @NonNull TextView optionDescription) {
    this.rootView = rootView;
    this.consentDetailsLayout = consentDetailsLayout;
    this.consentOptionSwitch = consentOptionSwitch;
    this.consentOptionTitle = consentOptionTitle;
    this.exampleTv = exampleTv;
    this.optionDescription = optionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call returns the item root rather
    // than parent, which bind needs; parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.consent_option_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still naming it; if the title is
    // absent, id holds R.id.consent_option_title and the views found before it are dropped.
    missingId: {
      id = R.id.consent_details_layout;
      LinearLayout consentDetailsLayout = rootView.findViewById(id);
      if (consentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.consent_option_switch;
      SwitchCompat consentOptionSwitch = rootView.findViewById(id);
      if (consentOptionSwitch == null) {
        break missingId;
      }

      id = R.id.consent_option_title;
      TextView consentOptionTitle = rootView.findViewById(id);
      if (consentOptionTitle == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = rootView.findViewById(id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.option_description;
      TextView optionDescription = rootView.findViewById(id);
      if (optionDescription == null) {
        break missingId;
      }

      return new ConsentOptionItemBinding((LinearLayout) rootView, consentDetailsLayout,
          consentOptionSwitch, consentOptionTitle, exampleTv, optionDescription);
    }
    // Only reached after a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
