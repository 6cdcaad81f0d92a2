/*
 * Holds typed references to the popup_window layout's views: a LinearLayout root and three
 * required children. Both inflate overloads inflate the layout unattached, add it to the parent on
 * request, and delegate to bind. bind looks up activate_all, activate_deal and
 * can_we_always_activate in that order and builds the holder only when every lookup returns a
 * view.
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
import com.lorveren.browser_sdk.views.custom.UnderlinedTextView;

import unnamed.CastFailureReporter;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlineButton activateAll;

  @NonNull
  public final UnderlinedTextView activateDeal;

  @NonNull
  public final TextView canWeAlwaysActivate;

  private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull UnderlineButton activateAll,
      @NonNull UnderlinedTextView activateDeal, @NonNull TextView canWeAlwaysActivate) {
    this.rootView = rootView;
    this.activateAll = activateAll;
    this.activateDeal = activateDeal;
    this.canWeAlwaysActivate = canWeAlwaysActivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the root gets layout params from parent but is not
    // attached. The addView below does the attaching and needs a non-null parent, else it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.activate_all;
      UnderlineButton activateAll = rootView.findViewById(id);
      if (activateAll == null) {
        break missingId;
      }

      id = R.id.activate_deal;
      UnderlinedTextView activateDeal = rootView.findViewById(id);
      if (activateDeal == null) {
        break missingId;
      }

      id = R.id.can_we_always_activate;
      TextView canWeAlwaysActivate = rootView.findViewById(id);
      if (canWeAlwaysActivate == null) {
        break missingId;
      }

      // Reached only with all three children found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopupWindowBinding((LinearLayout) rootView, activateAll, activateDeal,
          canWeAlwaysActivate);
    }
    // For a missing activate_deal, the message ends in id/activate_deal. bind then returns null if
    // report returns.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
