/*
 * Binds the home_programme_view layout, an image view with title and subtitle text views, to one
 * HomeProgrammeViewState. setViewState stores the state, sets bit 0x1 and requests a rebind.
 * executeBindings then copies the flags, reads each value from the state once and passes them to
 * ImageViewBindingAdapter, the project's TextViewBindingAdapter and the library's
 * TextViewBindingAdapter. With a null state every value keeps its null or zero default, and those
 * defaults are still written to the views. Instances come from the static inflate and bind
 * factories, and bind checks the root's layout tag.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState;

/**
 * Unlike the item binding, this class sets no click callback, so clicks on this view are not
 * handled here.
 */
public class HomeProgrammeViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView programmeImageView;
    @NonNull
    public final TextView programmeNewTag;
    @NonNull
    public final TextView programmeSubtitle;
    @NonNull
    public final TextView programmeTitle;
    // variables
    @Nullable
    private HomeProgrammeViewState mViewState;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // programmeNewTag has an id but no binding expression, so it is registered here under slot
        // 4, where mapBindings finds it by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.programmeNewTag, 4);
    }

    public HomeProgrammeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the container, 1 the image, 2 the title and 3 the subtitle, all found
        // by tag, and 4 is the new-tag view found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.programmeImageView = (ImageView) bindings[1];
        this.programmeImageView.setTag(null);
        // This view is not cleared with setTag(null) because it was located by id, not through a
        // binding tag.
        this.programmeNewTag = (TextView) bindings[4];
        this.programmeSubtitle = (TextView) bindings[3];
        this.programmeSubtitle.setTag(null);
        this.programmeTitle = (TextView) bindings[2];
        this.programmeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 marks a full pass and 0x1 marks the state, and the mask 0x3 in
            // executeBindings accepts either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, routed to setViewState, belongs to this layout. Every other id returns
        // false, and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setViewState((HomeProgrammeViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable HomeProgrammeViewState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies with id 10, the same id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HomeProgrammeViewState getViewState() {
        return mViewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields are registered (the count is 0), so no change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock makes a concurrent setViewState set a
            // fresh bit and trigger another pass.
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the state is null: null strings, zero
        // ints and a null image loader.
        java.lang.String viewStateCaption = null;
        int viewStateFrameWidth = 0;
        int viewStateFrameColor = 0;
        java.lang.String viewStateProgrammeTitle = null;
        java.lang.String viewStateImageUrl = null;
        int viewStateTitleTextColor = 0;
        com.valbelio.itvplayer.ui.common.imageloader.ImageLoader viewStateImageLoader = null;
        int viewStateSubTitleTextColor = 0;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewState = mViewState;

        // Either bit passes, 0x1 from setViewState or 0x2 from invalidateAll. With flags of 0
        // nothing is read or written.
        if ((dirtyFlags & 0x3) != 0) {
            // A null state skips every read, so the defaults declared above are kept.
            if (viewState != null) {
                // read viewState.caption
                viewStateCaption = viewState.getCaption();
                // read viewState.frameWidth
                viewStateFrameWidth = viewState.getFrameWidth();
                // read viewState.frameColor
                viewStateFrameColor = viewState.getFrameColor();
                // read viewState.programmeTitle
                viewStateProgrammeTitle = viewState.getProgrammeTitle();
                // read viewState.imageUrl
                viewStateImageUrl = viewState.getImageUrl();
                // read viewState.titleTextColor
                viewStateTitleTextColor = viewState.getTitleTextColor();
                // read viewState.imageLoader
                viewStateImageLoader = viewState.getImageLoader();
                // read viewState.subTitleTextColor
                viewStateSubTitleTextColor = viewState.getSubTitleTextColor();
            }
        }
        // The same mask as the read block guarantees that every value read above is written in the
        // same pass, defaults included.
        if ((dirtyFlags & 0x3) != 0) {

            // The frame colour goes to setBackgroundColor and the frame width to setPadding, both
            // on the image view.
            ImageViewBindingAdapter.setBackgroundColor(this.programmeImageView, viewStateFrameColor);
            ImageViewBindingAdapter.setPadding(this.programmeImageView, viewStateFrameWidth);
            // The URL and the state's ImageLoader are passed together with the fixed arguments
            // false, 0.45f and false, which are the same on every pass.
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter.loadImage(this.programmeImageView, viewStateImageUrl, viewStateImageLoader, false, 0.45f, false);
            // The subtitle colour goes to the project's TextViewBindingAdapter.loadImage, while
            // the caption text goes through the library's setText on the next line.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapter.loadImage(this.programmeSubtitle, viewStateSubTitleTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programmeSubtitle, viewStateCaption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programmeTitle, viewStateProgrammeTitle);
            // The title gets the same pairing as the subtitle: its text through the library's
            // setText and its colour through the project's adapter.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapter.loadImage(this.programmeTitle, viewStateTitleTextColor);
        }
    }

    @NonNull
    public static HomeProgrammeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and returns the binding
     * created for it.
     */
    @NonNull
    public static HomeProgrammeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from air.ITVMobilePlayer.R, while the id used in the static block comes
        // from the imported com.valbelio.itvplayer.ui.R.
        return (HomeProgrammeViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.home_programme_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeProgrammeViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProgrammeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left detached, then checked and wrapped by bind.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_programme_view, null, false), bindingComponent);
    }

    @NonNull
    public static HomeProgrammeViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProgrammeViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/home_programme_view_0. A different or null tag throws
        // before construction.
        if (!"layout/home_programme_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeProgrammeViewBinding(bindingComponent, view);
    }

}
