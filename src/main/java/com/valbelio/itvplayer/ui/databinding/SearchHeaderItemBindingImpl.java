/*
 * Binds a search header's TextView to a SearchHeaderViewState. The setter stores the state, marks
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, passes the title and metadata
 * content description to the text binding adapter. Unlike the footer row, it reads these as fields
 * of the state rather than through getters.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class SearchHeaderItemBindingImpl extends SearchHeaderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // every binding starts out dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SearchHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root itself, which the constructor treats as the header
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SearchHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.searchHeader.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass applies the text
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings' 0x3 mask, so overwriting any
                // pending 0x1 bit loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewState is ignored and reported as not set.
        if (BR.viewState == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a concurrent setViewState sets
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState viewState = mViewState;
        java.lang.String viewStateTitle = null;
        java.lang.String viewStateMetadataContentDescription = null;

        // The 0x3 mask covers the state bit 0x1 and the invalidate bit 0x2; for example, 0x1 & 0x3
        // = 0x1 after a setViewState call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.title
                    viewStateTitle = viewState.title;
                    // read viewState.metadataContentDescription
                    viewStateMetadataContentDescription = viewState.metadataContentDescription;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs when the state is null, in which case the header receives null text
            // and a null description.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.searchHeader, viewStateTitle, viewStateMetadataContentDescription);
        }
    }
}
