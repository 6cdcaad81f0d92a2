/*
 * Binds the value_proposition_fragment layout. The abstract class holds five included child
 * bindings: the title, the description, the sign-in button, the sign-up text and the sign-up
 * button. It also holds a bindable ValuePropositionViewModel and leaves setViewModel to
 * ValuePropositionFragmentBindingImpl. The static factories either inflate the layout or bind a
 * view that already exists. Overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads, which hand the layout id to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionViewModel;

public abstract class ValuePropositionFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AtomTextBody1Binding valuePropositionDescriptionTextView;

  @NonNull
  public final AtomButtonPrimaryBinding valuePropositionSignInButton;

  @NonNull
  public final AtomButtonTextOnlyBody1Binding valuePropositionSignUpButton;

  @NonNull
  public final AtomTextBody1Binding valuePropositionSignUpText;

  @NonNull
  public final AtomTextH1Binding valuePropositionTitleTextView;

  /**
   * A public field so that the subclass's setViewModel can store the model and executeBindings can
   * read it. getViewModel returns it as is, so it stays null until a model is set.
   */
  @Bindable
  public ValuePropositionViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to the base class as the number of observed child slots. The
   * five child bindings arrive already built and are stored in final fields.
   */
  public ValuePropositionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtomTextBody1Binding valuePropositionDescriptionTextView,
      AtomButtonPrimaryBinding valuePropositionSignInButton,
      AtomButtonTextOnlyBody1Binding valuePropositionSignUpButton,
      AtomTextBody1Binding valuePropositionSignUpText,
      AtomTextH1Binding valuePropositionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valuePropositionDescriptionTextView = valuePropositionDescriptionTextView;
    this.valuePropositionSignInButton = valuePropositionSignInButton;
    this.valuePropositionSignUpButton = valuePropositionSignUpButton;
    this.valuePropositionSignUpText = valuePropositionSignUpText;
    this.valuePropositionTitleTextView = valuePropositionTitleTextView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted,
   * and the button children then get null models.
   */
  public abstract void setViewModel(@Nullable ValuePropositionViewModel viewModel);

  @Nullable
  public ValuePropositionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ValuePropositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValuePropositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ValuePropositionFragmentBinding>inflateInternal(inflater, R.layout.value_proposition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ValuePropositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValuePropositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false mean the view is inflated on its own, with no parent layout params.
    return androidx.databinding.ViewDataBinding.<ValuePropositionFragmentBinding>inflateInternal(inflater, R.layout.value_proposition_fragment, null, false, component);
  }

  public static ValuePropositionFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValuePropositionFragmentBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind works from the value_proposition_fragment id and returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (ValuePropositionFragmentBinding)bind(component, view, R.layout.value_proposition_fragment);
  }
}
