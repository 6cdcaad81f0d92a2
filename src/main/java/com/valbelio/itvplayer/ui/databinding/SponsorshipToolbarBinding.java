/*
 * Binds a toolbar layout that holds a SponsorshipView and an included common_toolbar layout, which
 * has its own binding. Every full refresh cascades into the included binding: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass the call on to toolbarLayout.
 * On its own side, executeBindings only sizes the sponsorship label and image from dimension
 * resources when the full-refresh bit is set. A change reported by the included binding sets bit
 * 0x1, which triggers a rebind pass; the only work that pass does is run the child's bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipView;

public class SponsorshipToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SponsorshipView mboundView1;
    // variables
    @Nullable
    public final CommonToolbarBinding toolbarLayout;
    static {
        // Three binding slots: 0 is the root RelativeLayout, 1 is the SponsorshipView, and 2 is
        // the included toolbar binding. This matches the count of 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under root slot 0, the common_toolbar include is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = null;
    }
    

    public SponsorshipToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which is the included toolbar binding and
        // is handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SponsorshipView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarLayout = (CommonToolbarBinding) bindings[2];
        // Registers the child so its own bindings run inside this binding's pass and not
        // separately.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and the only one that executeBindings acts on. The
            // child is then invalidated as well, so both bindings fully refresh together.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, because this binding
        // runs the child's bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id returns true without changing any state.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar's lifecycle-aware bindings follow the same
        // owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(CommonToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true to request a rebind. Other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These sizes come only from resources, so they are applied on a full refresh only. When
        // just the child changed, the flags are 0x1 and 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Label text size comes from the body2 dimension, and the image width and height come
            // from the toolbar sponsorship dimensions.
            com.valbelio.itvplayer.ui.common.bindingadapters.SponsorshipViewBindingAdapter.setLabelTextSize(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.body2));
            com.valbelio.itvplayer.ui.common.bindingadapters.SponsorshipViewBindingAdapter.setImageSize(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.toolbar_sponsorship_image_width), this.mboundView1.getResources().getDimension(R.dimen.toolbar_sponsorship_image_height));
        }
        // Runs on every pass, whatever the flags are, so the included toolbar is refreshed each
        // time.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static SponsorshipToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SponsorshipToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SponsorshipToolbarBinding>inflate(inflater, R.layout.sponsorship_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SponsorshipToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SponsorshipToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sponsorship_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static SponsorshipToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SponsorshipToolbarBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from sponsorship_toolbar, because the slot
        // mapping in the constructor depends on that layout.
        if (!"layout/sponsorship_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SponsorshipToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
