/*
 * Binds a banner click listener, a programme click listener and a HomeCombinedItemViewState onto
 * the one HomeCombinedFeatureAndProgrammesView at the root of the home_combined_item layout. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies observers
 * and asks for a rebind. executeBindings later takes and clears the bits and pushes only the
 * values whose own bit, or the all-invalid bit 8, is set. The inflate overloads go through
 * DataBindingUtil or bind, and bind refuses any view whose tag does not match this layout.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState;
import com.valbelio.itvplayer.ui.main.home.views.HomeCombinedFeatureAndProgrammesView;

public class HomeCombinedItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks the banner listener, 2 the view state, 4 the programme listener and 8
     * everything. The starting value of -1 is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ItemClickListener mOnBannerClickListener;
    @Nullable
    private HomeCombinedItemViewState mViewState;
    @Nullable
    private ItemClickListener mOnProgrammeClickListener;
    @NonNull
    private final HomeCombinedFeatureAndProgrammesView mboundView0;

    public HomeCombinedItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Only one view is mapped. With no includes and no id table, that one entry is the root,
        // held in slot 0.
        Object[] bindings = mapBindings(component, view, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (HomeCombinedFeatureAndProgrammesView)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so that the first executeBindings pass pushes all three values
        // into the root view, even those that are still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here, because every mask in executeBindings
            // contains bit 8.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a value by numeric id: 4 goes to the banner listener, 10 to the view state and 6 to
     * the programme listener. Any other id returns false to report that this layout has no such
     * variable. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        if(4 == variableId) {
            this.setOnBannerClickListener((ItemClickListener)value);
        } else if(10 == variableId) {
            this.setViewState((HomeCombinedItemViewState)value);
        } else {
            if(6 != variableId) {
                return false;
            }

            this.setOnProgrammeClickListener((ItemClickListener)value);
        }

        return true;
    }

    public void setOnBannerClickListener(@Nullable ItemClickListener onBannerClickListener) {
        this.mOnBannerClickListener = onBannerClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers are notified before the rebind is scheduled. The other two setters follow the
        // same order, each with its own id and bit.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ItemClickListener getOnBannerClickListener() {
        return this.mOnBannerClickListener;
    }

    public void setViewState(@Nullable HomeCombinedItemViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HomeCombinedItemViewState getViewState() {
        return this.mViewState;
    }

    public void setOnProgrammeClickListener(@Nullable ItemClickListener onProgrammeClickListener) {
        this.mOnProgrammeClickListener = onProgrammeClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ItemClickListener getOnProgrammeClickListener() {
        return this.mOnProgrammeClickListener;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A setter that runs during the pass
        // therefore sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemClickListener onBannerClickListener = this.mOnBannerClickListener;
        HomeCombinedItemViewState viewState = this.mViewState;
        ItemClickListener onProgrammeClickListener = this.mOnProgrammeClickListener;
        // Each mask is one variable's bit plus 8. For example, flags 6 (view state and programme
        // listener changed) give bannerDirty 0, viewStateDirty 2 and 6 & 12 = 4, so only the
        // banner listener is not pushed again.
        long bannerDirty = dirtyFlags & 9L;
        long viewStateDirty = dirtyFlags & 10L;
        if((dirtyFlags & 12L) != 0L) {
            this.mboundView0.setItemClickListener(onProgrammeClickListener);
        }

        if(bannerDirty != 0L) {
            this.mboundView0.setBannerClickListener(onBannerClickListener);
        }

        if(viewStateDirty != 0L) {
            this.mboundView0.setViewState(viewState);
        }

    }

    @NonNull
    public static HomeCombinedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCombinedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeCombinedItemBinding)DataBindingUtil.inflate(inflater, R.layout.home_combined_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeCombinedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCombinedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.home_combined_item, null, false), component);
    }

    @NonNull
    public static HomeCombinedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCombinedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag comparison ties this binding to the home_combined_item layout. A view with no
        // tag also fails, because equals returns false for null.
        if(!"layout/home_combined_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeCombinedItemBinding(component, view);
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
