/*
 * Binds the menu layout, exposing thirteen views on a RelativeLayout root. Twelve are found by id
 * inside the root, while kParentLayout is the root itself. The inflate overloads build the tree
 * from R.layout.k_menu_layout and pass it to bind. bind throws NullPointerException naming the
 * first view it cannot find.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

public final class KMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout kHeaderBg;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View kHeaderDivder;

  @NonNull
  public final ImageView kLogo;

  @NonNull
  public final LinearLayout kLogoLayout;

  @NonNull
  public final ImageButton kMenuClose;

  @NonNull
  public final LinearLayout kMenuContent;

  @NonNull
  public final TextView kMenuTitle;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout kParentLayout;

  @NonNull
  public final LinearLayout kPopupLayout;

  @NonNull
  public final LinearLayout kTcBtn;

  @NonNull
  public final TextView kTcView;

  @NonNull
  public final LinearLayout revealCodes;

  @NonNull
  public final TextView revealCodesText;

  /**
   * Receives the root twice, as rootView and as kParentLayout, both taken from the view given to
   * bind.
   */
  private KMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout kHeaderBg,
      @NonNull View kHeaderDivder, @NonNull ImageView kLogo, @NonNull LinearLayout kLogoLayout,
      @NonNull ImageButton kMenuClose, @NonNull LinearLayout kMenuContent,
      @NonNull TextView kMenuTitle, @NonNull RelativeLayout kParentLayout,
      @NonNull LinearLayout kPopupLayout, @NonNull LinearLayout kTcBtn, @NonNull TextView kTcView,
      @NonNull LinearLayout revealCodes, @NonNull TextView revealCodesText) {
    this.rootView = rootView;
    this.kHeaderBg = kHeaderBg;
    this.kHeaderDivder = kHeaderDivder;
    this.kLogo = kLogo;
    this.kLogoLayout = kLogoLayout;
    this.kMenuClose = kMenuClose;
    this.kMenuContent = kMenuContent;
    this.kMenuTitle = kMenuTitle;
    this.kParentLayout = kParentLayout;
    this.kPopupLayout = kPopupLayout;
    this.kTcBtn = kTcBtn;
    this.kTcView = kTcView;
    this.revealCodes = revealCodes;
    this.revealCodesText = revealCodesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this menu root; if attachToParent is true,
    // the root is added by addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.k_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in the order below, and the first null exits the block with id naming
    // that view. For example, a layout missing k_menu_close, after the four views before it are
    // found, reports k_menu_close.
    missingId: {
      id = R.id.k_header_bg;
      LinearLayout kHeaderBg = rootView.findViewById(id);
      if (kHeaderBg == null) {
        break missingId;
      }

      id = R.id.k_header_divder;
      View kHeaderDivder = rootView.findViewById(id);
      if (kHeaderDivder == null) {
        break missingId;
      }

      id = R.id.k_logo;
      ImageView kLogo = rootView.findViewById(id);
      if (kLogo == null) {
        break missingId;
      }

      id = R.id.k_logo_layout;
      LinearLayout kLogoLayout = rootView.findViewById(id);
      if (kLogoLayout == null) {
        break missingId;
      }

      id = R.id.k_menu_close;
      ImageButton kMenuClose = rootView.findViewById(id);
      if (kMenuClose == null) {
        break missingId;
      }

      id = R.id.k_menu_content;
      LinearLayout kMenuContent = rootView.findViewById(id);
      if (kMenuContent == null) {
        break missingId;
      }

      id = R.id.k_menu_title;
      TextView kMenuTitle = rootView.findViewById(id);
      if (kMenuTitle == null) {
        break missingId;
      }

      // The root needs no lookup and no null check; the cast throws ClassCastException if the root
      // is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout kParentLayout = (RelativeLayout) rootView;

      id = R.id.k_popup_layout;
      LinearLayout kPopupLayout = rootView.findViewById(id);
      if (kPopupLayout == null) {
        break missingId;
      }

      id = R.id.k_tc_btn;
      LinearLayout kTcBtn = rootView.findViewById(id);
      if (kTcBtn == null) {
        break missingId;
      }

      id = R.id.k_tc_view;
      TextView kTcView = rootView.findViewById(id);
      if (kTcView == null) {
        break missingId;
      }

      id = R.id.reveal_codes;
      LinearLayout revealCodes = rootView.findViewById(id);
      if (revealCodes == null) {
        break missingId;
      }

      id = R.id.reveal_codes_text;
      TextView revealCodesText = rootView.findViewById(id);
      if (revealCodesText == null) {
        break missingId;
      }

      // This second cast of the same root succeeds whenever the earlier one has.
      return new KMenuLayoutBinding((RelativeLayout) rootView, kHeaderBg, kHeaderDivder, kLogo,
          kLogoLayout, kMenuClose, kMenuContent, kMenuTitle, kParentLayout, kPopupLayout, kTcBtn,
          kTcView, revealCodes, revealCodesText);
    }
    // Only reached via a break, so id holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
