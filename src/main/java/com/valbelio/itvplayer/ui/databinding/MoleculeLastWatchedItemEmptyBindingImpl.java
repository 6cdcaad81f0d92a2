/*
 * Binds an empty-state item: a ConstraintLayout root that includes one atom_text_h3 title and two
 * atom_text_body1 descriptions. It fills them with fixed strings, gives the descriptions a
 * secondary text colour and centres all three. Construction maps the four views, wires the three
 * includes as child bindings and calls invalidateAll, which sets the one flag that makes
 * executeBindings push those fixed values. Later changes reported by a child only mark that
 * child's own bit, yet each executeBindings pass still rebinds all three children. The methods
 * here read and write mDirtyFlags only inside synchronized blocks.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeLastWatchedItemEmptyBindingImpl extends MoleculeLastWatchedItemEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 is the size of the bindings array: the root at index 0 and three includes.
        // setIncludes puts the title at slot 1 and the descriptions at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_h3", "atom_text_body1", "atom_text_body1"},
            new int[] {1, 2, 3},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_h3,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body1,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body1});
        // With no id table, only the root and the three included layouts are mapped into the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeLastWatchedItemEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 whose slots follow sIncludes: 0 is the root
        // ConstraintLayout, 1 is the title binding, and 2 and 3 are the two description bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoleculeLastWatchedItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per child binding, matching ids 0 to 2 in
        // onFieldChange. bindings[1] is the only H3 binding and becomes emptyLastWatchTitle, while
        // slots 2 and 3 are the two body bindings.
        super(bindingComponent, root, 3
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) bindings[1]
            );
        // Each include is made to report to this binding, so a rebind requested by a child is
        // handled through this parent rather than on its own.
        setContainedBinding(this.emptyDescription1);
        setContainedBinding(this.emptyDescription2);
        setContainedBinding(this.emptyLastWatchTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind() and DataBindingUtil can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass that applies
        // the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending child bits 0x1 to 0x4 are dropped;
                // the children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well so the next pass rebinds them, and requestRebind
        // then schedules executeBindings.
        emptyLastWatchTitle.invalidateAll();
        emptyDescription1.invalidateAll();
        emptyDescription2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child is asked in turn; the
            // first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLastWatchTitle.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription1.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here: any id and value are accepted, ignored and reported as
        // handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps 0 to the first description, 1 to the title and 2 to the second
        // description; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDescription1((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangeEmptyLastWatchTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) object, fieldId);
            case 2 :
                return onChangeEmptyDescription2((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyDescription1(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding EmptyDescription1, int fieldId) {
        // Only a whole-binding change (BR._all) marks the bit. Any other field id returns false,
        // meaning the change was not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyLastWatchTitle(com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding EmptyLastWatchTitle, int fieldId) {
        // Same rule as above, with bit 0x2 for the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyDescription2(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding EmptyDescription2, int fieldId) {
        // Same rule again, with bit 0x4 for the second description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe LiveData with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLastWatchTitle.setLifecycleOwner(lifecycleOwner);
        emptyDescription1.setLifecycleOwner(lifecycleOwner);
        emptyDescription2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change reported while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x8 writes the fixed values; bits 0x1, 0x2 and 0x4 from child changes skip this
        // block. For example, after construction the flags are 0x8, so the strings and colours are
        // set once. A later BR._all change on the title sets 0x2, so this block is skipped and
        // only the children below run.
        if ((dirtyFlags & 0x8L) != 0) {
                this.emptyDescription1.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_secondary));
                this.emptyDescription1.setStaticText(getRoot().getResources().getString(R.string.continue_watching_empty_description_1));
                this.emptyDescription1.setTextAlign(android.view.Gravity.CENTER);
                this.emptyDescription2.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_secondary));
                this.emptyDescription2.setStaticText(getRoot().getResources().getString(R.string.continue_watching_empty_description_2));
                this.emptyDescription2.setTextAlign(android.view.Gravity.CENTER);
                this.emptyLastWatchTitle.setStaticText(getRoot().getResources().getString(R.string.continue_watching_empty_title));
                this.emptyLastWatchTitle.setTextAlign(android.view.Gravity.CENTER);
        }
        // The children are executed on every pass whatever the flags, so each gets the chance to
        // flush its own pending changes.
        executeBindingsOn(emptyLastWatchTitle);
        executeBindingsOn(emptyDescription1);
        executeBindingsOn(emptyDescription2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDescription1
        flag 1 (0x2L): emptyLastWatchTitle
        flag 2 (0x4L): emptyDescription2
        flag 3 (0x8L): null
    flag mapping end*/
}
