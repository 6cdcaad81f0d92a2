/*
 * Implements the no-results binding: it maps the layout's five views, records changed inputs in a
 * dirty bit mask, and applies the view state on the next rebind. Setting the view state ORs 0x1
 * into mDirtyFlags and requests a rebind, while invalidateAll replaces the mask with 0x4.
 * executeBindings takes and clears the mask under the lock. If either bit is set, it reads
 * noSearchResultsErrorVisibility from the state and applies it to all four text views through
 * mappedVisibility. The view model is stored, but binding never reads it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class SearchNoResultsViewBindingImpl extends SearchNoResultsViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so all five views come
        // from tagged positions in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchNoResultsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: slot 0 is the root ConstraintLayout and slots 1 to 4 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchNoResultsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered. The array order runs
        // from the title at slot 1 to the categories text at slot 4, the reverse of the parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags from each view, then tags the root with this binding so
        // a later bind() call can find it.
        this.mboundView0.setTag(null);
        this.noResultsErrorTextLookAtOurCategories.setTag(null);
        this.noResultsErrorTextPleaseTryAgain.setTag(null);
        this.noResultsErrorTextWithQuery.setTag(null);
        this.noResultsErrorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass, because executeBindings tests 0x5, which
                // covers both 0x4 and the view-state bit 0x1.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.search.SearchViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.SearchViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // The bit is set before the rebind request so the scheduled executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.main.search.SearchViewModel ViewModel) {
        // Only stored: no dirty bit and no rebind, since no binding step here reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.library.views.Visibility viewStateNoSearchResultsErrorVisibility = null;
        com.valbelio.itvplayer.ui.main.search.SearchViewState viewState = mViewState;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null state the visibility stays null, and mappedVisibility receives null
                // for every view.
                if (viewState != null) {
                    // read viewState.noSearchResultsErrorVisibility
                    viewStateNoSearchResultsErrorVisibility = viewState.noSearchResultsErrorVisibility;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four texts share one visibility value, so they show and hide together.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.noResultsErrorTextLookAtOurCategories, viewStateNoSearchResultsErrorVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.noResultsErrorTextPleaseTryAgain, viewStateNoSearchResultsErrorVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.noResultsErrorTextWithQuery, viewStateNoSearchResultsErrorVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.noResultsErrorTitle, viewStateNoSearchResultsErrorVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
