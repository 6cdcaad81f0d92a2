/*
 * Concrete binding for the mobile cookie item that owns two nested bindings from include tags and
 * keeps them in step. Invalidation, pending checks and the lifecycle owner are forwarded to both,
 * execution runs each one, and their change notices set bits in this binding's own dirty mask.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class ManageCookiesMobileItemBindingImpl extends ManageCookiesMobileItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 the root, 1 and 2 the included layouts, 3 and 4 the id-tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The includes sit under slot 0, with text_h5 in slot 1 and text_body1 in slot 2, matching the
    // casts in the private constructor.
    sIncludes.setIncludes(0, 
            new String[] {"text_h5", "text_body1"},
            new int[] {1, 2},
            new int[] {R.layout.text_h5,
                R.layout.text_body1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goToSingleCookiePreferenceImage, 3);
    sViewsWithIds.put(R.id.itemDivider, 4);
  }

  public ManageCookiesMobileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Java allows no statements before super, so the array is built here and passed to the private
    // constructor, whose super call casts its slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ManageCookiesMobileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (TextBody1Binding) bindings[2]
        , (TextH5Binding) bindings[1]
        );
    // Makes each nested binding contained by this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.manageCookieState);
    setContainedBinding(this.manageCookieTitle);
    ConstraintLayout _mboundView0 = (ConstraintLayout) bindings[0];
    _mboundView0.setTag(null);
    setRootTag(root);
    // Runs last because invalidateAll touches both nested bindings, which must already be
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind of this binding; the nested ones are invalidated separately.
        mDirtyFlags = 0x4L;
    }
    manageCookieTitle.invalidateAll();
    manageCookieState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (manageCookieTitle.hasPendingBindings()) {
        return true;
    }
    if (manageCookieState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.manageCookieTitle.setLifecycleOwner(lifecycleOwner);
    this.manageCookieState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeManageCookieTitle((TextH5Binding) object, fieldId);
        case 1 :
            return onChangeManageCookieState((TextBody1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeManageCookieTitle(TextH5Binding ManageCookieTitle, int fieldId) {
    // Only the catch-all BR._all notice is acted on; any other field id returns false and leaves
    // the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
              // A title notice followed by a state notice leaves mDirtyFlags at 0x1 | 0x2 = 0x3.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeManageCookieState(TextBody1Binding ManageCookieState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Own bits are cleared, then each nested binding is executed in turn to flush its own work.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(manageCookieTitle);
    executeBindingsOn(manageCookieState);
  }
  // dirty flag: 0x1L manageCookieTitle, 0x2L manageCookieState, 0x4L full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
