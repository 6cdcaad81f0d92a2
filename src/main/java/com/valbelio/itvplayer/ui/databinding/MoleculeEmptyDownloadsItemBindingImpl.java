/*
 * Wires the views of a downloads empty-state layout and fills them with fixed strings. The layout
 * is a scroll view holding a constraint layout with one heading include and three body-text
 * includes. The constructor maps the inflated hierarchy, links each child binding to this one, and
 * calls invalidateAll, which marks a full rebind and schedules executeBindings. A long bit mask
 * guarded by the instance lock records what is stale: one bit per child binding, plus 0x10 for a
 * full refresh. executeBindings snapshots and clears that mask, pushes text, color and alignment
 * into the children when 0x10 is set, then runs each child's own pending bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeEmptyDownloadsItemBindingImpl extends MoleculeEmptyDownloadsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the scroll root, 1 the constraint layout, and 2 to 5 the
        // included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The four includes sit inside slot 1 and land in slots 2 to 5 in this order, so slot 2
        // holds the heading and slots 3 to 5 the body texts; the constructor's casts rely on this.
        sIncludes.setIncludes(1, 
            new String[] {"atom_text_h3", "atom_text_body1", "atom_text_body1", "atom_text_body1"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.atom_text_h3, R.layout.atom_text_body1, R.layout.atom_text_body1,
                R.layout.atom_text_body1});
        // No view needs an id lookup, so only the include table guides mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MoleculeEmptyDownloadsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the six-slot array that the other constructor reads;
        // the count here must match the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MoleculeEmptyDownloadsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per child binding, matching the ids 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[5]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) bindings[2]
            );
        // Linking each child to this binding lets the child's changes reach onFieldChange here and
        // lets it be bound as part of this binding.
        this.emptyDescription1.setContainingBinding(this);
        this.emptyDescription2.setContainingBinding(this);
        this.emptyDescription3.setContainingBinding(this);
        this.emptyMyListTitle.setContainingBinding(this);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the layout markers that were used while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last, after every view is assigned, because it writes to the children and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-child bits, since 0x10 alone already
                // causes every value to be rewritten.
                mDirtyFlags = 0x10L;
        }
        emptyMyListTitle.invalidateAll();
        emptyDescription1.invalidateAll();
        emptyDescription2.invalidateAll();
        emptyDescription3.invalidateAll();
        // This only schedules the rebind; values change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while any nested binding still has its own, even when this mask
        // is zero.
        if (emptyMyListTitle.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription1.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription2.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so nothing is stored and every id is reported as
            // accepted.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyMyListTitle.setLifecycleOwner(lifecycleOwner);
        emptyDescription1.setLifecycleOwner(lifecycleOwner);
        emptyDescription2.setLifecycleOwner(lifecycleOwner);
        emptyDescription3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as 0 third description, 1 title, 2 first description and
        // 3 second description; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDescription3((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangeEmptyMyListTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) object, fieldId);
            case 2 :
                return onChangeEmptyDescription1((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 3 :
                return onChangeEmptyDescription2((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyDescription3(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding EmptyDescription3, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks it dirty; other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyMyListTitle(com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding EmptyMyListTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyDescription1(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding EmptyDescription1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyDescription2(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding EmptyDescription2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change flagged during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit triggers assignment, and the per-child bits 0x1 to 0x8 are
        // cleared above with no further effect here. For example, a mask of 0x12 writes all
        // values, while 0x2 alone writes none.
        if ((dirtyFlags & 0x10L) != 0) {
                    this.emptyDescription1.setColor(getColorFromResource(getRoot(), R.color.text_secondary));
                    this.emptyDescription1.setStaticText(getRoot().getResources().getString(R.string.downloads_empty_bullet_point_1));
                    this.emptyDescription1.setTextAlign(android.view.Gravity.CENTER);
                    this.emptyDescription2.setColor(getColorFromResource(getRoot(), R.color.text_secondary));
                    this.emptyDescription2.setStaticText(getRoot().getResources().getString(R.string.downloads_empty_bullet_point_2));
                    this.emptyDescription2.setTextAlign(android.view.Gravity.CENTER);
                    this.emptyDescription3.setColor(getColorFromResource(getRoot(), R.color.text_secondary));
                    this.emptyDescription3.setStaticText(getRoot().getResources().getString(R.string.downloads_empty_bullet_point_3));
                    this.emptyDescription3.setTextAlign(android.view.Gravity.CENTER);
                    // The heading gets text and centering but no color, unlike the three
                    // descriptions.
                    this.emptyMyListTitle.setStaticText(getRoot().getResources().getString(R.string.downloads_empty));
                    this.emptyMyListTitle.setTextAlign(android.view.Gravity.CENTER);
        }
        // Each child's bindings run immediately, so the values just set reach its views in this
        // same pass.
        executeBindingsOn(this.emptyMyListTitle);
        executeBindingsOn(this.emptyDescription1);
        executeBindingsOn(this.emptyDescription2);
        executeBindingsOn(this.emptyDescription3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDescription3
        flag 1 (0x2L): emptyMyListTitle
        flag 2 (0x4L): emptyDescription1
        flag 3 (0x8L): emptyDescription2
        flag 4 (0x10L): null
    flag mapping end*/
}
