/*
 * Holds typed references to the views of the kmenu_collapsible_header layout, whose root must be a
 * LinearLayout. inflate inflates the layout unattached, adds it to the parent only on request, and
 * passes the root to bind. bind checks five child ids in a fixed order, builds the holder only if
 * every one is found, and otherwise reports the first missing id.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class KmenuCollapsibleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collapsibleHeader;

  @NonNull
  public final LinearLayout kHeaderBg;

  @NonNull
  public final ImageView kLogo;

  @NonNull
  public final ImageButton kMenuClose;

  @NonNull
  public final TextView kMenuTitle;

  /**
   * Same object as rootView, obtained by a cast after all five lookups rather than by id.
   */
  @NonNull
  public final LinearLayout parentHeader;

  private KmenuCollapsibleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsibleHeader, @NonNull LinearLayout kHeaderBg,
      @NonNull ImageView kLogo, @NonNull ImageButton kMenuClose, @NonNull TextView kMenuTitle,
      @NonNull LinearLayout parentHeader) {
    this.rootView = rootView;
    this.collapsibleHeader = collapsibleHeader;
    this.kHeaderBg = kHeaderBg;
    this.kLogo = kLogo;
    this.kMenuClose = kMenuClose;
    this.kMenuTitle = kMenuTitle;
    this.parentHeader = parentHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KmenuCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KmenuCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so parent only supplies layout params. The addView below then
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kmenu_collapsible_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KmenuCollapsibleHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    // If k_logo and k_menu_title are both absent, id still holds k_logo's value when the block
    // breaks, because k_logo is checked first, so the report names k_logo.
    missingId: {
      id = R.id.collapsibleHeader;
      LinearLayout collapsibleHeader = rootView.findViewById(id);
      if (collapsibleHeader == null) {
        break missingId;
      }

      id = R.id.k_header_bg;
      LinearLayout kHeaderBg = rootView.findViewById(id);
      if (kHeaderBg == null) {
        break missingId;
      }

      id = R.id.k_logo;
      ImageView kLogo = rootView.findViewById(id);
      if (kLogo == null) {
        break missingId;
      }

      id = R.id.k_menu_close;
      ImageButton kMenuClose = rootView.findViewById(id);
      if (kMenuClose == null) {
        break missingId;
      }

      id = R.id.k_menu_title;
      TextView kMenuTitle = rootView.findViewById(id);
      if (kMenuTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type could throw ClassCastException.
      LinearLayout parentHeader = (LinearLayout) rootView;

      return new KmenuCollapsibleHeaderBinding((LinearLayout) rootView, collapsibleHeader,
          kHeaderBg, kLogo, kMenuClose, kMenuTitle, parentHeader);
    }
    // If report returns, bind returns null, and both inflate overloads pass that null straight
    // back to their caller.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
