/*
 * Holds direct references to the views of the episode_item layout and, on its first binding pass,
 * paints the watched-progress line with an accent colour. A view is wrapped either through the
 * inflate overloads or through bind, which checks the root's layout tag before calling the
 * constructor. The constructor maps the view tree into an eight-slot array, stores each slot in a
 * field and calls invalidateAll, which marks bit 0 dirty and requests a rebind; executeBindings
 * later consumes that bit. The class declares no binding variables, so that colour is the only
 * value it ever binds.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.library.bindingadapters.ProgressLineBindingAdapter;
import com.valbelio.itvplayer.ui.library.views.ProgressLine;

public class EpisodeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.watched_progress_layout, 4);
        sViewsWithIds.put(R.id.episode_name_active, 5);
        sViewsWithIds.put(R.id.episode_name_inactive, 6);
        sViewsWithIds.put(R.id.date, 7);
    }

    /**
     * Bit 0 means the progress colour must be reapplied. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the
     * flags to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView episodeNameActive;
    @NonNull
    public final TextView episodeNameInactive;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ProgressLine watchedProgress;
    @NonNull
    public final FrameLayout watchedProgressLayout;
    @NonNull
    public final ConstraintLayout containerLayout;

    public EpisodeItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // 8 is the slot count, one more than the highest index, 7, used in sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        this.containerLayout = (ConstraintLayout) bindings[0];
        // The root and watchedProgress, the two slots without an id entry, have their tags cleared
        // once captured.
        this.containerLayout.setTag((Object) null);
        this.date = (TextView) bindings[7];
        this.episodeNameActive = (TextView) bindings[5];
        this.episodeNameInactive = (TextView) bindings[6];
        this.image = (ImageView) bindings[3];
        this.imageLayout = (FrameLayout) bindings[2];
        this.watchedProgress = (ProgressLine) bindings[1];
        this.watchedProgress.setTag((Object) null);
        this.watchedProgressLayout = (FrameLayout) bindings[4];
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

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and reset inside the lock, so a concurrent invalidateAll either
            // lands before the snapshot or leaves bit 0 set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ProgressLineBindingAdapter.setProgressColor(this.watchedProgress, this.getColorFromResource(this.watchedProgress, R.color.itv_accent_blue));
        }

    }

    /**
     * There are no variables, so every id is accepted and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EpisodeItemBinding) DataBindingUtil.inflate(inflater, com.valbelio.itvplayer.ui.R.layout.episode_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valbelio.itvplayer.ui.R.layout.episode_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static EpisodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's marker; an untagged view or one from another layout
        // throws instead of being cast into the wrong fields.
        if (!"layout/episode_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EpisodeItemBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
