/*
 * Gives typed access to the toolbar, recycler view and load/retry view of the
 * episode_page_fragment layout without binding any data to them. Instances come from the inflate
 * overloads or from bind, which rejects a view whose tag is not this layout's marker. The
 * constructor fills a four-slot array from the view tree, keeps the root, whose tag it clears, and
 * calls invalidateAll; executeBindings then only resets the dirty flags, since no expression or
 * variable exists here.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;

public class EpisodePageFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indices: toolbar 1, recyclerView 2, loadRetry 3; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.loadRetry, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LoadRetryView loadRetry;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public EpisodePageFragmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // 4 is the slot count, covering indices 0 through 3.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.loadRetry = (LoadRetryView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Clearing the flags under the lock is the whole pass; it is what makes hasPendingBindings
     * return false afterwards, until invalidateAll sets bit 0 again.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * With no variables declared, any id is reported as handled and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static EpisodePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EpisodePageFragmentBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.episode_page_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EpisodePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the layout-tag check
        // still applies.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.episode_page_fragment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static EpisodePageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodePageFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/episode_page_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EpisodePageFragmentBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
