/*
 * Tracks what needs refreshing in mDirtyFlags and applies OrganismViewPager state to the tab
 * header. A new view model, invalidateAll, or a whole-object change in the nested headerTabs
 * binding sets a bit and requests a rebind. executeBindings snapshots and clears the mask, shows
 * the header only when the model has headerTabs, and passes that object to the nested binding. The
 * header padding comes from dimension resources and is applied only on a full invalidation. The
 * view pager is located here, but no values are bound to it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismPagerBindingImpl extends OrganismPagerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the included molecule_tab_layout at 1, and the
        // view pager at 2, which is found by its id through sViewsWithIds.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"molecule_tab_layout"},
            new int[] {1},
            new int[] {R.layout.molecule_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamicHeightViewPager, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrganismPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OrganismPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observer slot, id 0, which onFieldChange maps to
        // headerTabs.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.main.episodepage.views.DynamicHeightViewPager2) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeTabLayoutBinding) bindings[1]
            );
        setContainedBinding(this.headerTabs);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so padding and visibility are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone is enough: it triggers the padding block and also lies inside
                // mask 0x6, which the model block tests.
                mDirtyFlags = 0x4L;
        }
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
        if (headerTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismViewPager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismViewPager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) lies inside mask 0x6, so visibility and the nested model are recomputed.
            // It is not in 0x4, so the padding is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTabs((com.valbelio.itvplayer.ui.databinding.MoleculeTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderTabs(com.valbelio.itvplayer.ui.databinding.MoleculeTabLayoutBinding HeaderTabs, int fieldId) {
        // Only BR._all is recorded, as bit 0. It causes a rebind but no local view update, because
        // bit 0 is outside masks 0x4 and 0x6, so executeBindingsOn does the work.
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
        // The mask is copied and cleared under the lock, so a flag raised during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeTabHeaders viewModelHeaderTabs = null;
        com.valbelio.itvplayer.ui.organism.OrganismViewPager viewModel = mViewModel;
        int viewModelHeaderTabsViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers bit 1 (model replaced) and bit 2 (invalidate all). A null model leaves
        // viewModelHeaderTabs null, so the header is GONE. A model with headerTabs set gives
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerTabs
                    viewModelHeaderTabs = viewModel.headerTabs;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHeaderTabs != null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.headerTabs != null ? View.VISIBLE : View.GONE
                viewModelHeaderTabsViewVISIBLEViewGONE = ((viewModelHeaderTabs != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Padding is read from dimension resources and applied to the header's root only on a full
        // invalidation. Replacing the model alone leaves the padding as it was first set.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingBottom(this.headerTabs.getRoot(), getRoot().getResources().getDimension(R.dimen.organism_episode_list_view_pager_tab_padding_bottom));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingLeft(this.headerTabs.getRoot(), getRoot().getResources().getDimension(R.dimen.organism_episode_list_view_pager_tab_padding_left));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingRight(this.headerTabs.getRoot(), getRoot().getResources().getDimension(R.dimen.organism_episode_list_view_pager_tab_padding_right));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingTop(this.headerTabs.getRoot(), getRoot().getResources().getDimension(R.dimen.organism_episode_list_view_pager_tab_padding_top));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set on the nested binding's root view before its model is replaced,
            // and a null headerTabs is passed down as is.
            this.headerTabs.getRoot().setVisibility(viewModelHeaderTabsViewVISIBLEViewGONE);
            this.headerTabs.setViewModel(viewModelHeaderTabs);
        }
        // The nested header runs its pending bindings on every pass, including when only bit 0 was
        // set.
        executeBindingsOn(headerTabs);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll makes it 0x4. Every later
     * read and write in this class holds the lock on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTabs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.headerTabs != null ? View.VISIBLE : View.GONE (tabs absent)
        flag 4 (0x10L): viewModel.headerTabs != null ? View.VISIBLE : View.GONE (tabs present)
    flag mapping end*/
}
