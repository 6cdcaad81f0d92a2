/*
 * Binds a TemplateEngineViewModel to the template_engine layout, where the only bound value is the
 * load-retry view's secondary-button config. setViewModel raises bit 0x1, and invalidateAll
 * replaces the flags with 0x2. Either bit makes executeBindings read getLoadRetrySecondaryConfig
 * from the model and pass it to configureSecondaryButton.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class TemplateEngineBindingImpl extends TemplateEngineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler wrapper has no binding tag, so mapBindings finds it by its id and stores it
        // in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.templateRecyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TemplateEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 for the FrameLayout root, 1 for the tagged load-retry view and 2 for
        // the recycler found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TemplateEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model itself is not observed. Changes inside it do not
        // rebind; only a new setViewModel call does.
        super(bindingComponent, root, 0
            , (com.valbelio.itvplayer.ui.common.views.LoadRetryView) bindings[1]
            , (com.valbelio.itvplayer.ui.common.views.RecyclerViewWrapper) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only tagged views have their tags cleared; the recycler was found by id, so its tag is
        // left as it is.
        this.mboundView0.setTag(null);
        this.templateLoadRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1. The 0x3 mask in executeBindings still
                // covers 0x2, so the first pass configures the button even before a model is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel viewModel) {
        // The model is stored before the bit is raised, so the scheduled pass reads this value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and cleared under the lock, so a setViewModel that runs during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.common.views.LoadRetryView.LoadRetrySecondaryButtonConfig viewModelLoadRetrySecondaryConfig = null;
        com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the config stays null, and null is what
                // configureSecondaryButton receives.
                if (viewModel != null) {
                    // read viewModel.loadRetrySecondaryConfig
                    viewModelLoadRetrySecondaryConfig = viewModel.getLoadRetrySecondaryConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is called on every pass where 0x1 or 0x2 was set, including passes where
            // the config is null.
            com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapterKt.configureSecondaryButton(this.templateLoadRetry, viewModelLoadRetrySecondaryConfig);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
