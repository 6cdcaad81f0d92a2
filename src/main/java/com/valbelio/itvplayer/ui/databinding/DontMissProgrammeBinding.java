/*
 * Binds the dont_miss_programme layout, a RelativeLayout with an image, title, channel, divider
 * and date, and exposes each view as a final field. The layout has no variables, so the dirty bit
 * is only set by invalidateAll and cleared by executeBindings. All inflate and bind overloads pass
 * the default DataBindingComponent when none is given. bind checks the root's layout tag before it
 * constructs the binding.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class DontMissProgrammeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image and date ids come from the imported R class, and title, channel and divider
        // from the ui package R. Each number is an array slot, and slot 0 is kept for the root
        // container.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.title, 2);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.channel, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.divider, 4);
        sViewsWithIds.put(R.id.date, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView channel;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView date;
    /**
     * The divider is a TextView, not a plain View.
     */
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Starts with all bits set, and the constructor's invalidateAll reduces it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public DontMissProgrammeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 6 covers the root plus five views, and it must exceed the highest slot used,
        // 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.channel = (android.widget.TextView) bindings[3];
        this.container = (android.widget.RelativeLayout) bindings[0];
        // The root's layout marker tag is removed after mapping.
        this.container.setTag(null);
        this.date = (android.widget.TextView) bindings[5];
        this.divider = (android.widget.TextView) bindings[4];
        this.image = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true between construction or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps the pending state consistent with
            // hasPendingBindings; nothing is pushed to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DontMissProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent, so that parent's layout parameters apply
        // and the view is attached when attachToRoot is true.
        return (DontMissProgrammeBinding)android.databinding.DataBindingUtil.<DontMissProgrammeBinding>inflate(inflater, com.valbelio.itvplayer.ui.R.layout.dont_miss_programme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DontMissProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used here, so the root's layout_ attributes produce no layout parameters.
        return bind(inflater.inflate(com.valbelio.itvplayer.ui.R.layout.dont_miss_programme, null, false), bindingComponent);
    }

    @NonNull
    public static DontMissProgrammeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissProgrammeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views from any other layout, or with a null tag, are rejected with a RuntimeException
        // that shows the tag found.
        if (!"layout/dont_miss_programme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DontMissProgrammeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
