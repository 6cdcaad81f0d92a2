/*
 * Binds the dont_miss_hero layout, a RelativeLayout holding image, curve, logo, title and date
 * views, and exposes each of them as a final field. No variables or expressions exist, so all that
 * binding does is find these views and keep one dirty bit. The static inflate and bind overloads
 * pass the default DataBindingComponent when none is given, and bind checks the root's layout tag
 * before it constructs the binding.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class DontMissHeroBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image and date ids come from the imported R class, while curve, logo and title come
        // from the ui package R. The numbers are slots in the bindings array, and slot 0 is kept
        // for the root container.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.curve, 2);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.logo, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.title, 4);
        sViewsWithIds.put(R.id.date, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView curve;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView title;

    /**
     * All bits are set at first, and invalidateAll in the constructor then leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    public DontMissHeroBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, covering the root plus five mapped views; a smaller count would make the
        // reads of bindings[5] fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        // The root's layout marker tag is cleared once mapping is done.
        this.container.setTag(null);
        this.curve = (android.widget.ImageView) bindings[2];
        this.date = (android.widget.TextView) bindings[5];
        this.image = (android.widget.ImageView) bindings[1];
        this.logo = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        // Marks the root view as belonging to this binding before the rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A rebind is scheduled, and it ends in executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id with true and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock so that a concurrent invalidateAll is
            // not lost; nothing else is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DontMissHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the optional parent, which supplies layout
        // parameters and attaches the view when attachToRoot is true.
        return (DontMissHeroBinding)android.databinding.DataBindingUtil.<DontMissHeroBinding>inflate(inflater, com.valbelio.itvplayer.ui.R.layout.dont_miss_hero, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DontMissHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes yield no layout parameters.
        return bind(inflater.inflate(com.valbelio.itvplayer.ui.R.layout.dont_miss_hero, null, false), bindingComponent);
    }

    @NonNull
    public static DontMissHeroBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissHeroBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals "layout/dont_miss_hero_0" is accepted, and any other tag,
        // null included, throws.
        if (!"layout/dont_miss_hero_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DontMissHeroBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
