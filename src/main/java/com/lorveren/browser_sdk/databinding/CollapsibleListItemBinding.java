/*
 * Binds the collapsible list item layout, whose header, switches, category, vendor count and
 * vendor list views are looked up by id into fourteen final fields. Unlike a standalone root, the
 * layout is inflated straight into a caller-supplied parent, and that parent is then bound as the
 * root. As a result, `getRoot` returns the parent, and the binding is only valid while the item's
 * views live directly under it. `bind` checks each id in order and reports the first one it cannot
 * find.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class CollapsibleListItemBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast in `bind`, because the root is whatever container the item
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout collapsibleSubContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SwitchCompat extraSwitch;

  @NonNull
  public final LinearLayout extraSwitchContainer;

  @NonNull
  public final TextView extraSwitchTv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView itemCategoryTv;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vendorCount;

  @NonNull
  public final TextView vendorItems;

  @NonNull
  public final ImageView vendorListArrow;

  private CollapsibleListItemBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout collapsibleSubContainer, @NonNull TextView contentText,
      @NonNull SwitchCompat extraSwitch, @NonNull LinearLayout extraSwitchContainer,
      @NonNull TextView extraSwitchTv, @NonNull LinearLayout headerLayout,
      @NonNull TextView itemCategoryTv, @NonNull LinearLayout switchContainer,
      @NonNull SwitchCompat switchView, @NonNull TextView titleText, @NonNull TextView vendorCount,
      @NonNull TextView vendorItems, @NonNull ImageView vendorListArrow) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.collapsibleSubContainer = collapsibleSubContainer;
    this.contentText = contentText;
    this.extraSwitch = extraSwitch;
    this.extraSwitchContainer = extraSwitchContainer;
    this.extraSwitchTv = extraSwitchTv;
    this.headerLayout = headerLayout;
    this.itemCategoryTv = itemCategoryTv;
    this.switchContainer = switchContainer;
    this.switchView = switchView;
    this.titleText = titleText;
    this.vendorCount = vendorCount;
    this.vendorItems = vendorItems;
    this.vendorListArrow = vendorListArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload takes only a parent; there is no way to inflate the item detached.
   */
  @NonNull
  public static CollapsibleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to inflate into or bind against, so the name "parent" is
    // reported and null returned instead.
    if (parent == null) {
      CastFailureReporter.reportMissing("parent");
      return null;
    }
    // This two-argument `inflate` attaches to the parent, so the item's views are added under it;
    // the returned view is ignored because the parent itself is bound next.
    inflater.inflate(R.layout.collapsible_list_item, parent);
    // `bind` searches the parent's subtree. If the parent already contains another view with one
    // of these ids, `findViewById` may return that view instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static CollapsibleListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // All fourteen ids are checked in declaration order, and the first null exits with `id` naming
    // it. For example, a layout lacking `extraSwitchContainer` is reported as such, even if later
    // views such as `vendorCount` are also absent.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.collapsibleSubContainer;
      LinearLayout collapsibleSubContainer = rootView.findViewById(id);
      if (collapsibleSubContainer == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.extraSwitch;
      // The SwitchCompat type is assigned without a check, so a different widget class under
      // `extraSwitch` or `switchView` fails with ClassCastException rather than being treated as
      // missing.
      SwitchCompat extraSwitch = rootView.findViewById(id);
      if (extraSwitch == null) {
        break missingId;
      }

      id = R.id.extraSwitchContainer;
      LinearLayout extraSwitchContainer = rootView.findViewById(id);
      if (extraSwitchContainer == null) {
        break missingId;
      }

      id = R.id.extraSwitchTv;
      TextView extraSwitchTv = rootView.findViewById(id);
      if (extraSwitchTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemCategoryTv;
      TextView itemCategoryTv = rootView.findViewById(id);
      if (itemCategoryTv == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      LinearLayout switchContainer = rootView.findViewById(id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vendorCount;
      TextView vendorCount = rootView.findViewById(id);
      if (vendorCount == null) {
        break missingId;
      }

      id = R.id.vendorItems;
      TextView vendorItems = rootView.findViewById(id);
      if (vendorItems == null) {
        break missingId;
      }

      id = R.id.vendorListArrow;
      ImageView vendorListArrow = rootView.findViewById(id);
      if (vendorListArrow == null) {
        break missingId;
      }

      // rootView is stored as is, so the binding's root is the container, not a view created by
      // this layout.
      return new CollapsibleListItemBinding(rootView, arrowImage, collapsibleSubContainer,
          contentText, extraSwitch, extraSwitchContainer, extraSwitchTv, headerLayout,
          itemCategoryTv, switchContainer, switchView, titleText, vendorCount, vendorItems,
          vendorListArrow);
    }
    // Names the first missing view by resource name through `CastFailureReporter.reportMissing`,
    // then returns null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
