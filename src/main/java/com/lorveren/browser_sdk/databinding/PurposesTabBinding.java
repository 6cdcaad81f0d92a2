/*
 * Holds typed references to the twenty-two required child views of the purposes_tab layout, whose
 * root is a NestedScrollView. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and delegate to bind. bind looks up each child by id in alphabetical
 * field order and stops at the first id that findViewById cannot find, reporting it. Otherwise it
 * passes all twenty-two views, plus the cast root, to the private constructor in field order.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.ExpandableConsentView;
import com.lorveren.browser_sdk.views.custom.TitledClickableTextLayout;
import com.lorveren.browser_sdk.views.custom.UnderlineButton;

import unnamed.CastFailureReporter;

public final class PurposesTabBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UnderlineButton agreeAllButton;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id. The same holds for
   * divider, featuresDivider and specialPurposeDivider.
   */
  @NonNull
  public final View buttonsBcg;

  @NonNull
  public final UnderlineButton cancelButton;

  @NonNull
  public final UnderlineButton disagreeAllButton;

  @NonNull
  public final View divider;

  /**
   * One of four RecyclerViews here, together with purposeItemsRv, specialFeaturesRvContainer and
   * specialPurposeContainer. The holder only exposes them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView featuresContainer;

  @NonNull
  public final View featuresDivider;

  @NonNull
  public final TextView featuresTv;

  @NonNull
  public final TextView purposeItemName;

  @NonNull
  public final RecyclerView purposeItemsRv;

  /**
   * Assigned as a LinearLayout while the root is a NestedScrollView, so this reference is a
   * descendant, not the root itself.
   */
  @NonNull
  public final LinearLayout purposeMainContainer;

  @NonNull
  public final TitledClickableTextLayout purposeMainView;

  /**
   * One of four UnderlineButton fields, with agreeAllButton, cancelButton and disagreeAllButton,
   * each bound to its own id.
   */
  @NonNull
  public final UnderlineButton saveAndEditButton;

  @NonNull
  public final FrameLayout specialFeaturesContainer;

  /**
   * One of two ExpandableConsentView references, with subPurposeExpView. Each needs its own id to
   * be present.
   */
  @NonNull
  public final ExpandableConsentView specialFeaturesNoneContainer;

  @NonNull
  public final RecyclerView specialFeaturesRvContainer;

  @NonNull
  public final TextView specialFeaturesTv;

  @NonNull
  public final RecyclerView specialPurposeContainer;

  @NonNull
  public final View specialPurposeDivider;

  @NonNull
  public final TextView specialPurposeTv;

  @NonNull
  public final ExpandableConsentView subPurposeExpView;

  /**
   * Private, so instances come only from bind after every one of the twenty-two lookups has
   * returned a view. Each public field is therefore non-null once a holder exists.
   */
  private PurposesTabBinding(@NonNull NestedScrollView rootView,
      @NonNull UnderlineButton agreeAllButton, @NonNull ImageView arrowImage,
      @NonNull View buttonsBcg, @NonNull UnderlineButton cancelButton,
      @NonNull UnderlineButton disagreeAllButton, @NonNull View divider,
      @NonNull RecyclerView featuresContainer, @NonNull View featuresDivider,
      @NonNull TextView featuresTv, @NonNull TextView purposeItemName,
      @NonNull RecyclerView purposeItemsRv, @NonNull LinearLayout purposeMainContainer,
      @NonNull TitledClickableTextLayout purposeMainView,
      @NonNull UnderlineButton saveAndEditButton, @NonNull FrameLayout specialFeaturesContainer,
      @NonNull ExpandableConsentView specialFeaturesNoneContainer,
      @NonNull RecyclerView specialFeaturesRvContainer, @NonNull TextView specialFeaturesTv,
      @NonNull RecyclerView specialPurposeContainer, @NonNull View specialPurposeDivider,
      @NonNull TextView specialPurposeTv, @NonNull ExpandableConsentView subPurposeExpView) {
    this.rootView = rootView;
    this.agreeAllButton = agreeAllButton;
    this.arrowImage = arrowImage;
    this.buttonsBcg = buttonsBcg;
    this.cancelButton = cancelButton;
    this.disagreeAllButton = disagreeAllButton;
    this.divider = divider;
    this.featuresContainer = featuresContainer;
    this.featuresDivider = featuresDivider;
    this.featuresTv = featuresTv;
    this.purposeItemName = purposeItemName;
    this.purposeItemsRv = purposeItemsRv;
    this.purposeMainContainer = purposeMainContainer;
    this.purposeMainView = purposeMainView;
    this.saveAndEditButton = saveAndEditButton;
    this.specialFeaturesContainer = specialFeaturesContainer;
    this.specialFeaturesNoneContainer = specialFeaturesNoneContainer;
    this.specialFeaturesRvContainer = specialFeaturesRvContainer;
    this.specialFeaturesTv = specialFeaturesTv;
    this.specialPurposeContainer = specialPurposeContainer;
    this.specialPurposeDivider = specialPurposeDivider;
    this.specialPurposeTv = specialPurposeTv;
    this.subPurposeExpView = subPurposeExpView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any parent, and it
   * is not attached.
   */
  public static PurposesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PurposesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater build layout params from parent without
    // attaching. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.purposes_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurposesTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the report below.
    int id;
    // Twenty-two lookups run in a row. If, say, only featuresTv and specialPurposeTv are absent,
    // the first eight succeed, the ninth leaves id at featuresTv's value and breaks, and
    // specialPurposeTv is never checked.
    missingId: {
      id = R.id.agreeAllButton;
      // findViewById returns null only when no view has the id. A view of the wrong class under an
      // id throws ClassCastException at this assignment instead of taking the report path.
      UnderlineButton agreeAllButton = rootView.findViewById(id);
      if (agreeAllButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.buttonsBcg;
      View buttonsBcg = rootView.findViewById(id);
      if (buttonsBcg == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      UnderlineButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.disagreeAllButton;
      UnderlineButton disagreeAllButton = rootView.findViewById(id);
      if (disagreeAllButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      RecyclerView featuresContainer = rootView.findViewById(id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.featuresDivider;
      View featuresDivider = rootView.findViewById(id);
      if (featuresDivider == null) {
        break missingId;
      }

      id = R.id.featuresTv;
      TextView featuresTv = rootView.findViewById(id);
      if (featuresTv == null) {
        break missingId;
      }

      id = R.id.purposeItemName;
      TextView purposeItemName = rootView.findViewById(id);
      if (purposeItemName == null) {
        break missingId;
      }

      id = R.id.purposeItemsRv;
      RecyclerView purposeItemsRv = rootView.findViewById(id);
      if (purposeItemsRv == null) {
        break missingId;
      }

      id = R.id.purposeMainContainer;
      LinearLayout purposeMainContainer = rootView.findViewById(id);
      if (purposeMainContainer == null) {
        break missingId;
      }

      id = R.id.purposeMainView;
      TitledClickableTextLayout purposeMainView = rootView.findViewById(id);
      if (purposeMainView == null) {
        break missingId;
      }

      id = R.id.saveAndEditButton;
      UnderlineButton saveAndEditButton = rootView.findViewById(id);
      if (saveAndEditButton == null) {
        break missingId;
      }

      id = R.id.specialFeaturesContainer;
      FrameLayout specialFeaturesContainer = rootView.findViewById(id);
      if (specialFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.specialFeaturesNoneContainer;
      ExpandableConsentView specialFeaturesNoneContainer = rootView.findViewById(id);
      if (specialFeaturesNoneContainer == null) {
        break missingId;
      }

      id = R.id.specialFeaturesRvContainer;
      RecyclerView specialFeaturesRvContainer = rootView.findViewById(id);
      if (specialFeaturesRvContainer == null) {
        break missingId;
      }

      id = R.id.specialFeaturesTv;
      TextView specialFeaturesTv = rootView.findViewById(id);
      if (specialFeaturesTv == null) {
        break missingId;
      }

      id = R.id.specialPurposeContainer;
      RecyclerView specialPurposeContainer = rootView.findViewById(id);
      if (specialPurposeContainer == null) {
        break missingId;
      }

      id = R.id.specialPurposeDivider;
      View specialPurposeDivider = rootView.findViewById(id);
      if (specialPurposeDivider == null) {
        break missingId;
      }

      id = R.id.specialPurposeTv;
      TextView specialPurposeTv = rootView.findViewById(id);
      if (specialPurposeTv == null) {
        break missingId;
      }

      id = R.id.subPurposeExpView;
      ExpandableConsentView subPurposeExpView = rootView.findViewById(id);
      if (subPurposeExpView == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all lookups pass, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new PurposesTabBinding((NestedScrollView) rootView, agreeAllButton, arrowImage,
          buttonsBcg, cancelButton, disagreeAllButton, divider, featuresContainer, featuresDivider,
          featuresTv, purposeItemName, purposeItemsRv, purposeMainContainer, purposeMainView,
          saveAndEditButton, specialFeaturesContainer, specialFeaturesNoneContainer,
          specialFeaturesRvContainer, specialFeaturesTv, specialPurposeContainer,
          specialPurposeDivider, specialPurposeTv, subPurposeExpView);
    }
    // getResourceName yields the package:type/entry form, so a missing subPurposeExpView gives a
    // message ending in id/subPurposeExpView. bind then returns null if report returns, and
    // inflate passes that null back.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
