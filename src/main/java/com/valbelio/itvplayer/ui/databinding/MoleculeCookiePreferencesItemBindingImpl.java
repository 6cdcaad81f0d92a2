/*
 * Concrete binding for molecule_cookie_preferences_item. The constructor maps a five-slot view
 * array, links the H5 title and body1 state bindings as children, and forces a first bind. It
 * declares no variables of its own. A rebind clears mDirtyFlags and flushes the two nested
 * bindings, and the dirty bits set by child changes mainly keep hasPendingBindings true until that
 * flush.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class MoleculeCookiePreferencesItemBindingImpl extends MoleculeCookiePreferencesItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included H5 title at 1, the body1 state at 2, the image
        // at 3 and the divider at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_h5", "atom_text_body1"},
            new int[] {1, 2},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_h5,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body1});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the divider are plain views found by id, not included layouts, so they get
        // no nested binding.
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.goToSingleCookiePreferenceImage, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.itemDivider, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeCookiePreferencesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-element array by those slot numbers, and the next constructor
        // casts each element by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MoleculeCookiePreferencesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the title as id 0 and the state as id 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Links both nested bindings as children, so their rebind requests pass up through this
        // binding.
        setContainedBinding(this.cookiePreferenceState);
        setContainedBinding(this.cookiePreferenceTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root once it has been mapped. Then setRootTag stores this
        // binding on the root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2, the full-invalidation bit, is set, because no variable needs a
                // separate flag.
                mDirtyFlags = 0x4L;
        }
        cookiePreferenceTitle.invalidateAll();
        cookiePreferenceState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any dirty bit, or if either nested binding still has work.
        if (cookiePreferenceTitle.hasPendingBindings()) {
            return true;
        }
        if (cookiePreferenceState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cookiePreferenceTitle.setLifecycleOwner(lifecycleOwner);
        cookiePreferenceState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by field id: 0 is the title and 1 is the state. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCookiePreferenceTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) object, fieldId);
            case 1 :
                return onChangeCookiePreferenceState((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCookiePreferenceTitle(com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding CookiePreferenceTitle, int fieldId) {
        // A whole-object change to the title (BR._all) sets bit 0. Other property ids are not
        // tracked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCookiePreferenceState(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding CookiePreferenceState, int fieldId) {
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
        // Nothing is read from the flags: with no variables there is nothing to push, so clearing
        // them is all the bookkeeping needed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the title binding, then the state binding, so text changed inside either one is
        // applied in this pass.
        executeBindingsOn(cookiePreferenceTitle);
        executeBindingsOn(cookiePreferenceState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cookiePreferenceTitle
        flag 1 (0x2L): cookiePreferenceState
        flag 2 (0x4L): null
    flag mapping end*/
}
