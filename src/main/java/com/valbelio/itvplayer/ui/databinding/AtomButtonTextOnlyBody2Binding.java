/*
 * Gives typed access to the atom_button_text_only_body2 layout and its two bindable inputs, a
 * color and an AtomButtonTextOnly view model. The static bind and inflate entry points that take
 * no component fill in DataBindingUtil's default component and call the overloads that do take
 * one. Those overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type. The setters are abstract, so a concrete subclass decides how a new
 * color or view model reaches the views.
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
import com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly;

public abstract class AtomButtonTextOnlyBody2Binding extends ViewDataBinding {
   /**
    * Boxed Integer so the color can be absent; the nullable getter and setter allow null here.
    */
   @Bindable
   public Integer mColor;
   @Bindable
   public AtomButtonTextOnly mViewModel;

   public AtomButtonTextOnlyBody2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Wraps a view tree that was already inflated from atom_button_text_only_body2, rather than
    * inflating a new one.
    */
   public static AtomButtonTextOnlyBody2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The root argument supplies layout params, and it also becomes the parent of the new tree when
    * attachToRoot is true.
    */
   @NonNull
   public static AtomButtonTextOnlyBody2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Nullable
   public Integer getColor() {
      return this.mColor;
   }

   @Nullable
   public AtomButtonTextOnly getViewModel() {
      return this.mViewModel;
   }

   @Deprecated
   public static AtomButtonTextOnlyBody2Binding bind(@NonNull View view, @Nullable Object component) {
      return (AtomButtonTextOnlyBody2Binding)bind(component, view, R.layout.atom_button_text_only_body2);
   }

   @Deprecated
   @NonNull
   public static AtomButtonTextOnlyBody2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AtomButtonTextOnlyBody2Binding)inflateInternal(inflater, R.layout.atom_button_text_only_body2, root, attachToRoot, component);
   }

   /**
    * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    * to a container itself.
    */
   @NonNull
   public static AtomButtonTextOnlyBody2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static AtomButtonTextOnlyBody2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (AtomButtonTextOnlyBody2Binding)inflateInternal(inflater, R.layout.atom_button_text_only_body2, (ViewGroup)null, false, component);
   }

   public abstract void setColor(@Nullable Integer color);

   public abstract void setViewModel(@Nullable AtomButtonTextOnly viewModel);
}
