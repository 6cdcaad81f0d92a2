/*
 * Binds a HomeHeaderViewState to the single TextView of the home_header_item layout and shows the
 * state's title there. An instance comes from inflate or bind, which check the root view's tag
 * before the constructor maps the view and schedules a first full pass. setViewState and
 * setVariable store the state, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and writes the title. The dirty bits
 * are the only state the setters and the binding pass share: 0x1 marks a new view state and 0x2 a
 * full refresh.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.main.home.listitem.HomeHeaderViewState;

public class HomeHeaderItemBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; title is found through its binding tag at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private HomeHeaderViewState mViewState;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects one tagged view into bindings, and the title's tag is cleared once it
     * is found. setRootTag then links this binding to the root before invalidateAll schedules the
     * first pass.
     */
    public HomeHeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[0];
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit;
        // executeBindings still covers the view state because it tests the mask 0x3.
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: viewState
        if (10 == variableId) {
            setViewState((HomeHeaderViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable HomeHeaderViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear that property 10 changed; the rebind is only requested
        // here and runs later in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public HomeHeaderViewState getViewState() {
        return mViewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        HomeHeaderViewState viewState = mViewState;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title
        // is written; a later setViewState yields 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            String viewStateTitle = null;

            // With no view state the text is set to null, which clears whatever title was shown
            // before.
            if (viewState != null) {
                // read viewState.title
                viewStateTitle = viewState.getTitle();
            }

            TextViewBindingAdapter.setText(this.title, viewStateTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeHeaderItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.home_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so it meets the same
        // tag check as any other view.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_header_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeHeaderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view not inflated from home_header_item, throwing before any
        // fields are mapped.
        if (!"layout/home_header_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeaderItemBinding(bindingComponent, view);
    }
}
