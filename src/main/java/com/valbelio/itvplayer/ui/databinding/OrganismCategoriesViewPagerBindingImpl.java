/*
 * Binds a LinearLayout root that holds an included tab-header binding and a ViewPager2 to an
 * OrganismViewPager view model. mapBindings fills a three-slot array (root at 0, tab header at 1,
 * pager at 2), which the second constructor casts and hands to the parent. Setting the view model
 * sets a dirty bit and schedules a rebind. executeBindings then takes the bits under the lock,
 * passes the view model's headerTabs to the included binding and runs that binding's pending work.
 * invalidateAll and the lifecycle owner are also forwarded to the included binding.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismCategoriesViewPagerBindingImpl extends OrganismCategoriesViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three bound views; slot 0 (the root) includes the white-underline
        // tab layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"molecule_tab_layout_white_underline"},
            new int[] {1},
            new int[] {R.layout.molecule_tab_layout_white_underline});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by id rather than by include, so slot 2 is the one the constructor
        // casts to ViewPager2.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrganismCategoriesViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OrganismCategoriesViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the header binding, which reports as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.databinding.MoleculeTabLayoutWhiteUnderlineBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Registers headerTabs as a child, so its changes arrive through onFieldChange and its
        // bindings run with this one.
        setContainedBinding(this.headerTabs);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-refresh bit; 0x4 & 0x6 = 0x4, so the next
                // executeBindings still reapplies headerTabs.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are redrawn in the same pass.
        headerTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included header has dirty bits.
        if (headerTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismViewPager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismViewPager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, which the 0x6 test in executeBindings picks
            // up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its live data is observed on the same
        // lifecycle.
        headerTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTabs((com.valbelio.itvplayer.ui.databinding.MoleculeTabLayoutWhiteUnderlineBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderTabs(com.valbelio.itvplayer.ui.databinding.MoleculeTabLayoutWhiteUnderlineBinding HeaderTabs, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-field change returns false
        // and leaves the bits as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change arriving during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.organism.OrganismViewPager viewModel = mViewModel;
        com.valbelio.itvplayer.ui.molecule.MoleculeTabHeaders viewModelHeaderTabs = null;

        // 0x6 is true for a new view model (0x2) or a full refresh (0x4); a header-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerTabs
                    viewModelHeaderTabs = viewModel.headerTabs;
                }

                // A null view model passes null to the header binding, clearing its data.
                this.headerTabs.setViewModel(viewModelHeaderTabs);
        }
        // Runs the header binding's own pending work whether or not this block ran.
        executeBindingsOn(headerTabs);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTabs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
