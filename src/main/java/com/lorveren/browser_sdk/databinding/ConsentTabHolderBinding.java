/*
 * Binds the consent tab holder layout: a MaxHeightLinearLayout root with a back button, a
 * ViewSwitcher for content, two UnderlinedTextView tab headers and two included sub-layouts. The
 * included layouts are found as plain views and wrapped in their own bindings,
 * `PurposesTabBinding` and `VendorsTabBinding`. A successful `bind` therefore yields a tree of
 * bindings, in which each nested binding has already resolved its own children. Lookups stop at
 * the first missing id, which is then reported.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.MaxHeightLinearLayout;
import com.lorveren.browser_sdk.views.custom.UnderlinedTextView;

import unnamed.CastFailureReporter;

public final class ConsentTabHolderBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final ImageButton consentBackBtn;

  @NonNull
  public final ViewSwitcher consentContentHolder;

  /**
   * `purposeTab`, the included layout's binding, is distinct from `purposesTab`, the tab header
   * text view below; they come from the separate ids `purposeTab` and `purposes_tab`.
   */
  @NonNull
  public final PurposesTabBinding purposeTab;

  @NonNull
  public final UnderlinedTextView purposesTab;

  @NonNull
  public final UnderlinedTextView vendorTab;

  @NonNull
  public final VendorsTabBinding vendorsTab;

  private ConsentTabHolderBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull ImageButton consentBackBtn, @NonNull ViewSwitcher consentContentHolder,
      @NonNull PurposesTabBinding purposeTab, @NonNull UnderlinedTextView purposesTab,
      @NonNull UnderlinedTextView vendorTab, @NonNull VendorsTabBinding vendorsTab) {
    this.rootView = rootView;
    this.consentBackBtn = consentBackBtn;
    this.consentContentHolder = consentContentHolder;
    this.purposeTab = purposeTab;
    this.purposesTab = purposesTab;
    this.vendorTab = vendorTab;
    this.vendorsTab = vendorsTab;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the MaxHeightLinearLayout itself;
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.consent_tab_holder, parent, false);
    // attachToParent true needs a non-null parent for `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentTabHolderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Each step updates `id` before searching, so a break names exactly the view that was null.
    missingId: {
      id = R.id.consent_back_btn;
      ImageButton consentBackBtn = rootView.findViewById(id);
      if (consentBackBtn == null) {
        break missingId;
      }

      id = R.id.consent_content_holder;
      ViewSwitcher consentContentHolder = rootView.findViewById(id);
      if (consentContentHolder == null) {
        break missingId;
      }

      id = R.id.purposeTab;
      // Only the include's root is fetched here, as a plain View, and its children are resolved by
      // the nested `bind` call.
      View purposeTab = rootView.findViewById(id);
      if (purposeTab == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside `PurposesTabBinding.bind` happens
      // before `purposes_tab`, `vendor_tab` and `vendorsTab` are checked.
      PurposesTabBinding binding_purposeTab = PurposesTabBinding.bind(purposeTab);

      id = R.id.purposes_tab;
      UnderlinedTextView purposesTab = rootView.findViewById(id);
      if (purposesTab == null) {
        break missingId;
      }

      id = R.id.vendor_tab;
      UnderlinedTextView vendorTab = rootView.findViewById(id);
      if (vendorTab == null) {
        break missingId;
      }

      id = R.id.vendorsTab;
      View vendorsTab = rootView.findViewById(id);
      if (vendorsTab == null) {
        break missingId;
      }
      // `VendorsTabBinding.bind` resolves the vendors include's own ids and may report a missing
      // view of its own.
      VendorsTabBinding binding_vendorsTab = VendorsTabBinding.bind(vendorsTab);

      // The cast requires rootView to be the MaxHeightLinearLayout root. The nested binding
      // objects, not the raw include views, are stored.
      return new ConsentTabHolderBinding((MaxHeightLinearLayout) rootView, consentBackBtn,
          consentContentHolder, binding_purposeTab, purposesTab, vendorTab, binding_vendorsTab);
    }
    // Reports the first missing view by its resource name, then returns null.
    CastFailureReporter.reportMissing("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
