/*
 * Typed binding for the atom_image layout, holding six bindable inputs: an AtomImage view model
 * plus background, padding, minimum height and width, and an ImageView scale type. Entry points
 * without a component fill in DataBindingUtil's default component. They then defer to the
 * overloads that pass R.layout.atom_image to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type. Every setter is abstract, so a concrete subclass decides how each
 * changed input reaches the views.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;

public abstract class AtomImageBinding extends ViewDataBinding {
   @Bindable
   public Integer mBackground;
   @Bindable
   public Float mMinHeight;
   @Bindable
   public Float mMinWidth;
   @Bindable
   public Integer mPadding;
   @Bindable
   public ImageView.ScaleType mScaleType;
   @Bindable
   public AtomImage mViewModel;

   public AtomImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Attaches to a view tree already inflated from atom_image, using the default component.
    */
   public static AtomImageBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies layout params, and it becomes the parent of the inflated tree when attachToRoot
    * is true.
    */
   @NonNull
   public static AtomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Each getter only returns the stored field; nothing is read back from the views.
    */
   @Nullable
   public Integer getBackground() {
      return this.mBackground;
   }

   @Nullable
   public Float getMinHeight() {
      return this.mMinHeight;
   }

   @Nullable
   public Float getMinWidth() {
      return this.mMinWidth;
   }

   @Nullable
   public Integer getPadding() {
      return this.mPadding;
   }

   @Nullable
   public ImageView.ScaleType getScaleType() {
      return this.mScaleType;
   }

   @Nullable
   public AtomImage getViewModel() {
      return this.mViewModel;
   }

   @Deprecated
   public static AtomImageBinding bind(@NonNull View view, @Nullable Object component) {
      return (AtomImageBinding)bind(component, view, R.layout.atom_image);
   }

   @Deprecated
   @NonNull
   public static AtomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AtomImageBinding)inflateInternal(inflater, R.layout.atom_image, root, attachToRoot, component);
   }

   /**
    * Passes a null parent and false, so the returned root is detached and gets no layout params
    * from a parent.
    */
   @NonNull
   public static AtomImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static AtomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (AtomImageBinding)inflateInternal(inflater, R.layout.atom_image, (ViewGroup)null, false, component);
   }

   /**
    * Callers set inputs through these abstract setters, and the implementing subclass turns each
    * change into view updates.
    */
   public abstract void setBackground(@Nullable Integer background);

   public abstract void setMinHeight(@Nullable Float minHeight);

   public abstract void setMinWidth(@Nullable Float minWidth);

   public abstract void setPadding(@Nullable Integer padding);

   public abstract void setScaleType(@Nullable ImageView.ScaleType scaleType);

   public abstract void setViewModel(@Nullable AtomImage viewModel);
}
