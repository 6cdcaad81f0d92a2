/*
 * Binding type for the atom_icon_text_body1 layout, with the same two bindable inputs as the plain
 * icon-text variant: a color and an AtomIconText view model. Component-free bind and inflate calls
 * substitute DataBindingUtil's default component. They then defer to the overloads that pass
 * R.layout.atom_icon_text_body1 to ViewDataBinding and cast the result. A concrete subclass
 * implements the two abstract setters and turns the stored values into view updates.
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
import com.valbelio.itvplayer.ui.atom.AtomIconText;

public abstract class AtomIconTextBody1Binding extends ViewDataBinding {
   /**
    * May stay null; the nullable accessors permit an unset color.
    */
   @Bindable
   public Integer mColor;
   @Bindable
   public AtomIconText mViewModel;

   public AtomIconTextBody1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Expects a view inflated from atom_icon_text_body1, not from another icon-text layout.
    */
   public static AtomIconTextBody1Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * When attachToRoot is true, the new tree is added under root; otherwise root only supplies
    * layout params.
    */
   @NonNull
   public static AtomIconTextBody1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Nullable
   public Integer getColor() {
      return this.mColor;
   }

   @Nullable
   public AtomIconText getViewModel() {
      return this.mViewModel;
   }

   @Deprecated
   public static AtomIconTextBody1Binding bind(@NonNull View view, @Nullable Object component) {
      return (AtomIconTextBody1Binding)bind(component, view, R.layout.atom_icon_text_body1);
   }

   @Deprecated
   @NonNull
   public static AtomIconTextBody1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AtomIconTextBody1Binding)inflateInternal(inflater, R.layout.atom_icon_text_body1, root, attachToRoot, component);
   }

   /**
    * The result has no parent, because null and false are passed through to inflateInternal.
    */
   @NonNull
   public static AtomIconTextBody1Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static AtomIconTextBody1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (AtomIconTextBody1Binding)inflateInternal(inflater, R.layout.atom_icon_text_body1, (ViewGroup)null, false, component);
   }

   public abstract void setColor(@Nullable Integer color);

   public abstract void setViewModel(@Nullable AtomIconText viewModel);
}
