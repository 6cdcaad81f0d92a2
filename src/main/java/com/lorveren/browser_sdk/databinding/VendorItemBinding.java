/*
 * Binds the vendor item layout, whose LinearLayout root holds name, description, privacy policy
 * and three heading text views, four LinearLayout containers and an
 * AlwaysVisibleScrollbarScrollView. The inflate overloads create the tree from
 * R.layout.vendor_item and call bind, which fetches all eleven views by id and builds the holder.
 * The containers are only referenced here; nothing in this class adds children to them.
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
import com.lorveren.browser_sdk.views.popup.consent.tabs.vendor.AlwaysVisibleScrollbarScrollView;

public final class VendorItemBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a LinearLayout, or the final cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vendorDataDeclarationHeader;

  @NonNull
  public final LinearLayout vendorDataDeclarationView;

  @NonNull
  public final TextView vendorDescription;

  @NonNull
  public final LinearLayout vendorFeatures;

  @NonNull
  public final TextView vendorFeaturesHeading;

  @NonNull
  public final LinearLayout vendorInfoLayout;

  @NonNull
  public final TextView vendorNameTv;

  @NonNull
  public final TextView vendorPrivacyPolicy;

  @NonNull
  public final LinearLayout vendorPurposes;

  @NonNull
  public final TextView vendorPurposesHeading;

  /**
   * Typed as AlwaysVisibleScrollbarScrollView, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AlwaysVisibleScrollbarScrollView vendorScrollView;

  private VendorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vendorDataDeclarationHeader,
      @NonNull LinearLayout vendorDataDeclarationView, @NonNull TextView vendorDescription,
      @NonNull LinearLayout vendorFeatures, @NonNull TextView vendorFeaturesHeading,
      @NonNull LinearLayout vendorInfoLayout, @NonNull TextView vendorNameTv,
      @NonNull TextView vendorPrivacyPolicy, @NonNull LinearLayout vendorPurposes,
      @NonNull TextView vendorPurposesHeading,
      @NonNull AlwaysVisibleScrollbarScrollView vendorScrollView) {
    this.rootView = rootView;
    this.vendorDataDeclarationHeader = vendorDataDeclarationHeader;
    this.vendorDataDeclarationView = vendorDataDeclarationView;
    this.vendorDescription = vendorDescription;
    this.vendorFeatures = vendorFeatures;
    this.vendorFeaturesHeading = vendorFeaturesHeading;
    this.vendorInfoLayout = vendorInfoLayout;
    this.vendorNameTv = vendorNameTv;
    this.vendorPrivacyPolicy = vendorPrivacyPolicy;
    this.vendorPurposes = vendorPurposes;
    this.vendorPurposesHeading = vendorPurposesHeading;
    this.vendorScrollView = vendorScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the call returns the vendor root; the
    // optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.vendor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in the order below and stop at the first null, so a layout missing both
    // vendor_features and vendor_scroll_view reports vendor_features.
    missingId: {
      id = R.id.vendor_data_declaration_header;
      TextView vendorDataDeclarationHeader = rootView.findViewById(id);
      if (vendorDataDeclarationHeader == null) {
        break missingId;
      }

      id = R.id.vendor_data_declaration_view;
      LinearLayout vendorDataDeclarationView = rootView.findViewById(id);
      if (vendorDataDeclarationView == null) {
        break missingId;
      }

      id = R.id.vendor_description;
      TextView vendorDescription = rootView.findViewById(id);
      if (vendorDescription == null) {
        break missingId;
      }

      id = R.id.vendor_features;
      LinearLayout vendorFeatures = rootView.findViewById(id);
      if (vendorFeatures == null) {
        break missingId;
      }

      id = R.id.vendor_features_heading;
      TextView vendorFeaturesHeading = rootView.findViewById(id);
      if (vendorFeaturesHeading == null) {
        break missingId;
      }

      id = R.id.vendor_info_layout;
      LinearLayout vendorInfoLayout = rootView.findViewById(id);
      if (vendorInfoLayout == null) {
        break missingId;
      }

      id = R.id.vendor_name_tv;
      TextView vendorNameTv = rootView.findViewById(id);
      if (vendorNameTv == null) {
        break missingId;
      }

      id = R.id.vendor_privacy_policy;
      TextView vendorPrivacyPolicy = rootView.findViewById(id);
      if (vendorPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.vendor_purposes;
      LinearLayout vendorPurposes = rootView.findViewById(id);
      if (vendorPurposes == null) {
        break missingId;
      }

      id = R.id.vendor_purposes_heading;
      TextView vendorPurposesHeading = rootView.findViewById(id);
      if (vendorPurposesHeading == null) {
        break missingId;
      }

      id = R.id.vendor_scroll_view;
      // findViewById returns a generic type, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than with the NullPointerException below.
      AlwaysVisibleScrollbarScrollView vendorScrollView = rootView.findViewById(id);
      if (vendorScrollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new VendorItemBinding((LinearLayout) rootView, vendorDataDeclarationHeader,
          vendorDataDeclarationView, vendorDescription, vendorFeatures, vendorFeaturesHeading,
          vendorInfoLayout, vendorNameTv, vendorPrivacyPolicy, vendorPurposes,
          vendorPurposesHeading, vendorScrollView);
    }
    // Turns the failing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
