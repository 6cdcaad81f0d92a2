/*
 * Holds typed references to the twelve views of the postcode_entry_view layout, among them a text
 * field, a confirm button, a loading spinner and warning and skip texts. Static factories inflate
 * that layout or bind to a view already inflated from it. The variants without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * call the ViewDataBinding helpers with R.layout.postcode_entry_view and cast the result. The
 * concrete subclass passes every view in through the constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class PostcodeEntryViewBinding extends ViewDataBinding {
  @NonNull
  public final Button postcodeConfirmButton;

  @NonNull
  public final EditText postcodeEditText;

  @NonNull
  public final ConstraintLayout postcodeEditTextContainer;

  @NonNull
  public final TextView postcodeFurtherInformation;

  @NonNull
  public final TextView postcodeLabel;

  @NonNull
  public final LinearLayout postcodeLayout;

  @NonNull
  public final ProgressBar postcodeLoadingSpinner;

  @NonNull
  public final TextView postcodePrivacyPolicy;

  @NonNull
  public final TextView postcodeSkipButton;

  @NonNull
  public final TextView postcodeSubtitle;

  @NonNull
  public final TextView postcodeTitle;

  @NonNull
  public final TextView postcodeWarning;

  /**
   * Each reference is stored as given; _localFieldCount is passed to ViewDataBinding, which sizes
   * its observed-field table from it.
   */
  public PostcodeEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button postcodeConfirmButton, EditText postcodeEditText,
      ConstraintLayout postcodeEditTextContainer, TextView postcodeFurtherInformation,
      TextView postcodeLabel, LinearLayout postcodeLayout, ProgressBar postcodeLoadingSpinner,
      TextView postcodePrivacyPolicy, TextView postcodeSkipButton, TextView postcodeSubtitle,
      TextView postcodeTitle, TextView postcodeWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postcodeConfirmButton = postcodeConfirmButton;
    this.postcodeEditText = postcodeEditText;
    this.postcodeEditTextContainer = postcodeEditTextContainer;
    this.postcodeFurtherInformation = postcodeFurtherInformation;
    this.postcodeLabel = postcodeLabel;
    this.postcodeLayout = postcodeLayout;
    this.postcodeLoadingSpinner = postcodeLoadingSpinner;
    this.postcodePrivacyPolicy = postcodePrivacyPolicy;
    this.postcodeSkipButton = postcodeSkipButton;
    this.postcodeSubtitle = postcodeSubtitle;
    this.postcodeTitle = postcodeTitle;
    this.postcodeWarning = postcodeWarning;
  }

  /**
   * Only for a root view inflated from postcode_entry_view, since the forwarded call casts to this
   * type.
   */
  public static PostcodeEntryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostcodeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostcodeEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcodeEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id, so a view from another layout fails
    // this cast.
    return (PostcodeEntryViewBinding)bind(component, view, R.layout.postcode_entry_view);
  }

  @Deprecated
  @NonNull
  public static PostcodeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument inflate; the layout id fixes which binding class the base
    // helper creates.
    return (PostcodeEntryViewBinding)inflateInternal(inflater, R.layout.postcode_entry_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostcodeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument inflate; with no parent, the new view is left unattached.
    return (PostcodeEntryViewBinding)inflateInternal(inflater, R.layout.postcode_entry_view, null, false, component);
  }
}
