/*
 * Binding type for the atom_icon_text layout, exposing a bindable text color and an AtomIconText
 * view model that supplies the icon and the text. The static bind and inflate calls without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads give ViewDataBinding the atom_icon_text layout id and cast what comes back. Only the
 * setters are abstract; getters read the protected-by-convention fields directly.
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

public abstract class AtomIconTextBinding extends ViewDataBinding {
   @Bindable
   public Integer mColor;
   @Bindable
   public AtomIconText mViewModel;

   public AtomIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Use on a view whose tree came from atom_icon_text, so that the layout id matches.
    */
   public static AtomIconTextBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AtomIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
   public static AtomIconTextBinding bind(@NonNull View view, @Nullable Object component) {
      return (AtomIconTextBinding)bind(component, view, R.layout.atom_icon_text);
   }

   @Deprecated
   @NonNull
   public static AtomIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AtomIconTextBinding)inflateInternal(inflater, R.layout.atom_icon_text, root, attachToRoot, component);
   }

   /**
    * Produces a detached root with no parent layout params, because a null parent and false are
    * passed down.
    */
   @NonNull
   public static AtomIconTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static AtomIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (AtomIconTextBinding)inflateInternal(inflater, R.layout.atom_icon_text, (ViewGroup)null, false, component);
   }

   public abstract void setColor(@Nullable Integer color);

   public abstract void setViewModel(@Nullable AtomIconText viewModel);
}
