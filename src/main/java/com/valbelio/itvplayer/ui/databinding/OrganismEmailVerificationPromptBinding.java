/*
 * Declares the binding type for the organism_email_verification_prompt layout. It exposes three
 * included bindings: an image-only close button, a secondary verify button and a body text. It
 * also holds the OrganismEmailVerificationPrompt view model that a subclass sets. Static factories
 * inflate or bind that layout through ViewDataBinding, using the default component when none is
 * given.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt;

public abstract class OrganismEmailVerificationPromptBinding extends ViewDataBinding {
  @NonNull
  public final AtomButtonImageOnlyBinding buttonClose;

  @NonNull
  public final AtomButtonSecondaryBinding buttonVerify;

  @NonNull
  public final AtomTextBody1Binding textVerify;

  /**
   * Holds the view model written by the subclass's setViewModel; getViewModel returns it, null
   * until set.
   */
  @Bindable
  public OrganismEmailVerificationPrompt mViewModel;

  public OrganismEmailVerificationPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AtomButtonImageOnlyBinding buttonClose,
      AtomButtonSecondaryBinding buttonVerify, AtomTextBody1Binding textVerify) {
    // The parent receives the local field count, the number of observed fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonVerify = buttonVerify;
    this.textVerify = textVerify;
  }

  public abstract void setViewModel(@Nullable OrganismEmailVerificationPrompt viewModel);

  @Nullable
  public OrganismEmailVerificationPrompt getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismEmailVerificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismEmailVerificationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganismEmailVerificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.organism_email_verification_prompt; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<OrganismEmailVerificationPromptBinding>inflateInternal(inflater, R.layout.organism_email_verification_prompt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganismEmailVerificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<OrganismEmailVerificationPromptBinding>inflateInternal(inflater, R.layout.organism_email_verification_prompt, null, false, component);
  }

  public static OrganismEmailVerificationPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismEmailVerificationPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return ViewDataBinding.<OrganismEmailVerificationPromptBinding>bind(component, view, R.layout.organism_email_verification_prompt);
  }
}
