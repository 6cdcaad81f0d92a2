/*
 * Concrete binding for atom_icon_text whose only view is the root TextView, pushing an
 * AtomIconText's icon and text and an optional color into it through TextViewBindingAdapterKt.
 * Each setter stores its value, ORs a bit into mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears that mask and reapplies only the view properties
 * tied to the set bits. Bit 1 means the view model changed, bit 2 the color, and bit 4, set by
 * invalidateAll, forces both groups.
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

public class AtomIconTextBindingImpl extends AtomIconTextBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   /**
    * Pending-change bitmask that executeBindings and hasPendingBindings read under this object's
    * monitor.
    */
   public long mDirtyFlags;
   @NonNull
   public final TextView mboundView0;

   public AtomIconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings is asked for one slot, so bindings[0] holds the root TextView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public AtomIconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (TextView)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Leaves the mask at 4 so that the first executeBindings pass fills the view from whatever
      // values are set by then.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: 4 on its own passes both the 5 and the 6 masks tested in
         // executeBindings.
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
    * Returns false for any id other than viewModel or color, telling the caller this layout has no
    * such variable.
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
    * No local observable fields are registered (the count passed up is 0), so there is never a
    * change to react to.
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
         // Snapshot and clear inside the lock, so a setter that runs while the views are updating
         // sets its bit again for the next pass.
         this.mDirtyFlags = 0L;
      }

      AtomIconText viewModel = this.mViewModel;
      Integer color = this.mColor;
      // Example: after setColor alone the mask is 2, so 2 & 5 is 0 and 2 & 6 is 2, and only the
      // color adapters run.
      long viewModelDirty = dirtyFlags & 5L;

      // With a null view model the adapters below still run, receiving icon 0 and null text.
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
