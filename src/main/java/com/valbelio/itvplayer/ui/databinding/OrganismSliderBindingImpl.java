/*
 * Binds an OrganismSlider view model to a layout made of a ConstraintLayout root, a
 * NestedRecyclerView and two included layouts, the slider header and footer. Setters and
 * child-change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and pushes the model's header,
 * footer and background into the views. Invalidation, pending-binding checks and the lifecycle
 * owner are passed on to the header and footer bindings, and their bindings run at the end of each
 * pass.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;

public class OrganismSliderBindingImpl extends OrganismSliderBinding  {

    /**
     * In a four-slot binding array, the view in slot 0 includes the header layout into slot 2 and
     * the footer layout into slot 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"molecule_slider_header", "molecule_slider_footer"},
            new int[] {2, 3},
            new int[] {com.valbelio.itvplayer.ui.R.layout.molecule_slider_header,
                com.valbelio.itvplayer.ui.R.layout.molecule_slider_footer});
        sViewsWithIds = null;
    }

    /**
     * Pending work bits: 0x1 header changed, 0x2 footer changed, 0x4 viewModel set, 0x8 full
     * invalidation. The all-ones start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrganismSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sIncludes: 0 root ConstraintLayout, 1 recycler view, 2 header binding, 3 footer
     * binding. The 2 passed up is the number of local fields, header and footer.
     */
    public OrganismSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valbelio.itvplayer.ui.databinding.MoleculeSliderFooterBinding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valbelio.itvplayer.ui.template.engine.NestedRecyclerView) bindings[1]
            );
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        // Clears the tags left on these views for mapping, tags the root with this binding and
        // queues the first full bind.
        this.organismSliderRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 alone drives the next pass; the children are
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismSlider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding and 1 the footer; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.valbelio.itvplayer.ui.databinding.MoleculeSliderFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties (BR._all) marks 0x1 and returns true; single-field changes
     * are ignored. The footer callback below works the same way with 0x2.
     */
    public final boolean onChangeHeader(com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooter(com.valbelio.itvplayer.ui.databinding.MoleculeSliderFooterBinding Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags in one locked step means a change made during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomSliderBackground viewModelSliderBackground = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader viewModelHeader = null;
        int viewModelHeaderVisibilityViewGONEViewVISIBLE = 0;
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter viewModelFooter = null;
        int viewModelFooterVisibilityViewGONEViewVISIBLE = 0;
        com.valbelio.itvplayer.ui.organism.OrganismSlider viewModel = mViewModel;

        // 0xc is viewModel set or full invalidation. With a null model, header, footer and
        // background stay null, so both includes become GONE and the background adapter gets null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sliderBackground
                    viewModelSliderBackground = viewModel.sliderBackground;
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                    // read viewModel.footer
                    viewModelFooter = viewModel.footer;
                }


                    // read viewModel.header == null
                    boolean viewModelHeaderJavaLangObjectNull = (viewModelHeader) == (null);
                    // read viewModel.footer == null
                    boolean viewModelFooterJavaLangObjectNull = (viewModelFooter) == (null);
                // The 0x10 to 0x80 bits record which null branch was taken and live only in this
                // local copy.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHeaderJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelFooterJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.header == null ? View.GONE : View.VISIBLE
                    viewModelHeaderVisibilityViewGONEViewVISIBLE = ((viewModelHeaderJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.footer == null ? View.GONE : View.VISIBLE
                    viewModelFooterVisibilityViewGONEViewVISIBLE = ((viewModelFooterJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: header present and footer null gives a VISIBLE header root and a GONE footer
        // root; each include also receives its part of the model, null included.
        if ((dirtyFlags & 0xcL) != 0) {

            this.footer.getRoot().setVisibility(viewModelFooterVisibilityViewGONEViewVISIBLE);
            this.footer.setViewModel(viewModelFooter);
            this.header.getRoot().setVisibility(viewModelHeaderVisibilityViewGONEViewVISIBLE);
            this.header.setViewModel(viewModelHeader);
            com.valbelio.itvplayer.ui.organism.OrganismSliderKt.bindSliderBackground(this.organismSliderRoot, viewModelSliderBackground);
        }
        // The orientation is a fixed value, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valbelio.itvplayer.ui.template.engine.NestedRecyclerViewKt.setVerticalOrientation(this.recyclerView, false);
        }
        // Runs after the includes received their models above, so their views update in this same
        // pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }
}
