/*
 * Binds a MoleculeTagGroup view model to a LinearLayout holding three included atom_tag layouts,
 * one per position 0 to 2. Each included AtomTagBinding gets viewModel.tags[i] as its view model,
 * and its root is made VISIBLE or GONE from the ObservableBoolean viewModel.visibleTags[i].
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, pushes them to the includes and then runs the includes' own pending work.
 * Toggling one visibility flag re-evaluates only that tag.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeTagGroupBindingImpl extends MoleculeTagGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root LinearLayout, and indexes 1 to 3 are the three
        // atom_tag includes, declared by setIncludes as children of slot 0. No view is looked up
        // by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"atom_tag", "atom_tag", "atom_tag"},
            new int[] {1, 2, 3},
            new int[] {R.layout.atom_tag, R.layout.atom_tag, R.layout.atom_tag});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTagBinding mboundView0;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTagBinding mboundView02;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTagBinding mboundView03;
    @NonNull
    public final android.widget.LinearLayout mboundView01;

    public MoleculeTagGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a four-entry array in slot
        // order, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoleculeTagGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields, one per visibleTags entry; their ids 0, 1 and 2 are the
        // ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[1];
        // Links the include to this binding so its rebind requests are routed here and run in the
        // same pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings identify this view, now that the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        // Stores this binding on the root view so a later bind call on the same view finds it
        // instead of creating another.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit, so
        // the first pass fills every tag and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests (0x1f, 0x18, 0x19, 0x1a,
                // 0x1c), so a full invalidation recomputes the tags and all three visibilities.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their views are rebuilt even when their view model
        // object is unchanged.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include in turn, so pending
            // work anywhere below this binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing. A value of another type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask in executeBindings, so a new view model re-reads the tags and
            // all three visibility flags.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that any LiveData expressions in them observe with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow list order: id 0 watches visibleTags[2], id 1
        // visibleTags[0] and id 2 visibleTags[1], matching the updateRegistration calls in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleTags2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleTags0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleTags1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleTags2(androidx.databinding.ObservableBoolean ViewModelVisibleTags2, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, and that case sets bit 0x1, which
        // only the 0x19 mask includes, so only the third tag's visibility is recomputed. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleTags0(androidx.databinding.ObservableBoolean ViewModelVisibleTags0, int fieldId) {
        // Same pattern for visibleTags[0]: bit 0x2 appears only in mask 0x1a, so only the first
        // tag's visibility is re-evaluated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleTags1(androidx.databinding.ObservableBoolean ViewModelVisibleTags1, int fieldId) {
        // Same pattern for visibleTags[1]: bit 0x4 appears only in mask 0x1c, so only the second
        // tag's visibility is re-evaluated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change flagged while this pass runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleTags2Parent2 = 0;
        int viewModelVisibleTags0Parent0 = 0;
        androidx.databinding.ObservableBoolean viewModelVisibleTags0 = null;
        boolean viewModelVisibleTags0Get = false;
        int viewModelVisibleTags1Parent1 = 0;
        com.valbelio.itvplayer.ui.atom.AtomTag tag0 = null;
        androidx.databinding.ObservableBoolean viewModelVisibleTags1 = null;
        boolean viewModelVisibleTags1Get = false;
        com.valbelio.itvplayer.ui.atom.AtomTag tag1 = null;
        androidx.databinding.ObservableBoolean viewModelVisibleTags2 = null;
        boolean viewModelVisibleTags2Get = false;
        com.valbelio.itvplayer.ui.atom.AtomTag tag2 = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup viewModel = mViewModel;
        java.util.List<com.valbelio.itvplayer.ui.atom.AtomTag> viewModelTags = null;
        java.util.List<androidx.databinding.ObservableBoolean> viewModelVisibleTags = null;

        // 0x1f covers all five input bits: three observables, the view model and full
        // invalidation. With none set, no value is recomputed, but the includes still run their
        // own bindings at the end.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Tags are re-read only for a new view model or a full invalidation (bits 0x8 and
            // 0x10), not when a visibility flag toggles.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.tags;
                    }


                    // getFromList returns null for an index past the end, so a list with fewer
                    // than three tags leaves the missing view models null. A null viewModel or
                    // tags list gives null for all three.
                    if (viewModelTags != null) {
                        // read viewModel.tags[0]
                        tag0 = ViewDataBinding.getFromList(viewModelTags, 0);
                        // read viewModel.tags[1]
                        tag1 = ViewDataBinding.getFromList(viewModelTags, 1);
                        // read viewModel.tags[2]
                        tag2 = ViewDataBinding.getFromList(viewModelTags, 2);
                    }
            }
            // Runs when visibleTags[2] toggles (0x1), the view model changes (0x8) or everything
            // is invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleTags
                        viewModelVisibleTags = viewModel.visibleTags;
                    }


                if (viewModelVisibleTags != null) {
                    // read viewModel.visibleTags[2]
                    viewModelVisibleTags2 = ViewDataBinding.getFromList(viewModelVisibleTags, 2);
                }
                // Re-registering on each pass moves the listener from the previous
                // ObservableBoolean to the current one; passing null drops the old listener and
                // observes nothing.
                updateRegistration(0, viewModelVisibleTags2);


                // A missing or null flag leaves the value false, so the tag is hidden rather than
                // shown.
                if (viewModelVisibleTags2 != null) {
                    // read viewModel.visibleTags[2].get()
                    viewModelVisibleTags2Get = viewModelVisibleTags2.get();
                }
                // mark which branch of the visibility condition was taken
                dirtyFlags |= viewModelVisibleTags2Get ? 0x40L : 0x20L;
                // Example: visibleTags = [true, false] gives VISIBLE for index 0 and GONE for
                // index 1. Index 2 is also GONE, because getFromList returns null there.
                viewModelVisibleTags2Parent2 = viewModelVisibleTags2Get ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same steps for visibleTags[0], run on bit 0x2, 0x8 or 0x10 and registered as local
            // field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleTags
                        viewModelVisibleTags = viewModel.visibleTags;
                    }


                if (viewModelVisibleTags != null) {
                    // read viewModel.visibleTags[0]
                    viewModelVisibleTags0 = ViewDataBinding.getFromList(viewModelVisibleTags, 0);
                }
                updateRegistration(1, viewModelVisibleTags0);


                if (viewModelVisibleTags0 != null) {
                    // read viewModel.visibleTags[0].get()
                    viewModelVisibleTags0Get = viewModelVisibleTags0.get();
                }
                dirtyFlags |= viewModelVisibleTags0Get ? 0x400L : 0x200L;
                viewModelVisibleTags0Parent0 = viewModelVisibleTags0Get ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same steps for visibleTags[1], run on bit 0x4, 0x8 or 0x10 and registered as local
            // field 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleTags
                        viewModelVisibleTags = viewModel.visibleTags;
                    }


                if (viewModelVisibleTags != null) {
                    // read viewModel.visibleTags[1]
                    viewModelVisibleTags1 = ViewDataBinding.getFromList(viewModelVisibleTags, 1);
                }
                updateRegistration(2, viewModelVisibleTags1);


                if (viewModelVisibleTags1 != null) {
                    // read viewModel.visibleTags[1].get()
                    viewModelVisibleTags1Get = viewModelVisibleTags1.get();
                }
                dirtyFlags |= viewModelVisibleTags1Get ? 0x100L : 0x80L;
                viewModelVisibleTags1Parent1 = viewModelVisibleTags1Get ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each view write is guarded by the same mask as the value it uses, so toggling one
            // flag touches only that include's root visibility.
            this.mboundView0.getRoot().setVisibility(viewModelVisibleTags0Parent0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three includes get their view model together, null included, which replaces
            // whatever tag each held before.
            this.mboundView0.setViewModel(tag0);
            this.mboundView02.setViewModel(tag1);
            this.mboundView03.setViewModel(tag2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView02.getRoot().setVisibility(viewModelVisibleTags1Parent1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView03.getRoot().setVisibility(viewModelVisibleTags2Parent2);
        }
        // Runs each include's pending bindings after it has received its new view model and
        // visibility, within this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleTags[2]
        flag 1 (0x2L): viewModel.visibleTags[0]
        flag 2 (0x4L): viewModel.visibleTags[1]
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visibleTags[2].get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.visibleTags[2].get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.visibleTags[1].get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.visibleTags[1].get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.visibleTags[0].get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.visibleTags[0].get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
