/*
 * Holds typed references to the views of the kmenu_collapsible layout. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only on request, and hands the
 * root to bind. bind looks up four children by id in a fixed order and builds the holder only when
 * all are found. The root must be a LinearLayout, and collapsibleRoot is that same root view.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.MaxHeightLayout;
import com.lorveren.browser_sdk.views.k_menu.KMenuCollapsibleHeader;

import unnamed.CastFailureReporter;

public final class KmenuCollapsibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final KMenuCollapsibleHeader collapsibleHeader;

  /**
   * Same object as rootView, taken by casting the root instead of by an id lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout collapsibleRoot;

  @NonNull
  public final MaxHeightLayout contentContainer;

  @NonNull
  public final FrameLayout footerContainer;

  private KmenuCollapsibleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyContainer, @NonNull KMenuCollapsibleHeader collapsibleHeader,
      @NonNull LinearLayout collapsibleRoot, @NonNull MaxHeightLayout contentContainer,
      @NonNull FrameLayout footerContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.collapsibleHeader = collapsibleHeader;
    this.collapsibleRoot = collapsibleRoot;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KmenuCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KmenuCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.kmenu_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KmenuCollapsibleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    // Lookups run in field order, so if contentContainer and footerContainer are both absent, the
    // report names contentContainer and the later lookup never runs.
    missingId: {
      id = R.id.bodyContainer;
      FrameLayout bodyContainer = rootView.findViewById(id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleHeader;
      KMenuCollapsibleHeader collapsibleHeader = rootView.findViewById(id);
      if (collapsibleHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of taking the
      // report path.
      LinearLayout collapsibleRoot = (LinearLayout) rootView;

      id = R.id.contentContainer;
      MaxHeightLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      FrameLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      return new KmenuCollapsibleBinding((LinearLayout) rootView, bodyContainer, collapsibleHeader,
          collapsibleRoot, contentContainer, footerContainer);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // id/footerContainer. If report returns, bind and both inflate overloads return null.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
