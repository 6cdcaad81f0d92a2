/*
 * Concrete binding for atom_icon_text_body1 that drives the layout's single root TextView from an
 * AtomIconText and a color via TextViewBindingAdapterKt. setViewModel and setColor record their
 * change as bits 1 and 2 in mDirtyFlags, notify property observers and ask for a rebind.
 * invalidateAll marks bit 4 to force a full refresh. executeBindings swaps the mask for zero, then
 * updates color and tint only when bit 2 or 4 is set, and icon and text only when bit 1 or 4 is
 * set.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.atom.AtomIconText;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt;

public class AtomIconTextBody1BindingImpl extends AtomIconTextBody1Binding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   /**
    * Holds the bits of changes not yet applied to the view; executeBindings and hasPendingBindings
    * access it under synchronized(this).
    */
   public long mDirtyFlags;
   @NonNull
   public final TextView mboundView0;

   public AtomIconTextBody1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A binding count of 1 makes mapBindings return an array whose slot 0 is the root TextView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public AtomIconTextBody1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (TextView)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Sets the full-refresh bit, so the first binding pass applies every input even if none was
      // set.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Replaces the mask with 4 instead of adding to it; bit 4 alone satisfies both the 5 and
         // 6 tests later.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Ids other than viewModel and color are rejected with false rather than an exception.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if(com.valbelio.itvplayer.ui.BR.viewModel == variableId){
         this.setViewModel((AtomIconText)variable);
      }else {
         if(com.valbelio.itvplayer.ui.BR.color != variableId) {
            variableSet = false;
         } else {
            this.setColor((Integer)variable);
         }
      }
      return variableSet;
   }

   public void setViewModel(@Nullable AtomIconText ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(com.valbelio.itvplayer.ui.BR.viewModel);
      super.requestRebind();
   }

   public void setColor(@Nullable Integer Color) {
      this.mColor = Color;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(com.valbelio.itvplayer.ui.BR.color);
      super.requestRebind();
   }

   /**
    * Nothing is observed through local fields (count 0 in the constructor), so this always reports
    * no change.
    */
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void executeBindings() {
      long dirtyFlags = 0L;
      int viewModelIcon = 0;
      String viewModelText = null;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Taking and clearing the mask in one locked step means a concurrent setter's bit
         // survives for the following pass instead of being lost.
         this.mDirtyFlags = 0L;
      }

      AtomIconText viewModel = this.mViewModel;
      Integer color = this.mColor;
      // Example: after setViewModel alone the mask is 1, so 1 & 5 is 1 and 1 & 6 is 0, and only
      // the icon and text are rebound.
      long viewModelDirty = dirtyFlags & 5L;

      // If the view model is null, icon stays 0 and text stays null, and those defaults are still
      // passed to the adapters below.
      if (viewModelDirty != 0L && viewModel != null) {
         viewModelIcon = viewModel.getIcon();
         viewModelText = viewModel.getText();
      }

      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapterKt.withColor(this.mboundView0, color);
         TextViewBindingAdapterKt.setLeftDrawableTint(this.mboundView0, color);
      }

      if (viewModelDirty != 0L) {
         TextViewBindingAdapterKt.setLeftDrawable(this.mboundView0, viewModelIcon);
         TextViewBindingAdapterKt.text(this.mboundView0, viewModelText, viewModelText);
      }

   }
}
