/*
 * Binds a HomeLargeFeatureViewState to the home_large_feature_image layout. It loads the state's
 * image URL into programmeImage with the state's ImageLoader and sets how the
 * BlurredGradientOverlay gradient is aligned. The gradient colour comes from a colour resource
 * rather than the state and is set only on a full refresh. setViewState marks bit 0x1 and
 * invalidateAll marks 0x2; executeBindings takes and clears the bits under the lock and applies
 * each update only when its mask matches. HomeLargeFeatureLabelBinding takes the same view state
 * type, so one state object can drive both the image and the label layouts.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.valbelio.itvplayer.ui.common.bindingadapters.BlurredGradientOverlayBindingAdapter;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.common.views.BlurredGradientOverlay;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState;

public class HomeLargeFeatureImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through their binding tags, at slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final BlurredGradientOverlay blurredGradientOverlay;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView programmeImage;
    // variables
    @Nullable
    private HomeLargeFeatureViewState mViewState;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The container, image and overlay have their tags cleared after mapping, and invalidateAll
     * then schedules the first full pass.
     */
    public HomeLargeFeatureImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blurredGradientOverlay = (BlurredGradientOverlay) bindings[2];
        this.blurredGradientOverlay.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.programmeImage = (ImageView) bindings[1];
        this.programmeImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards older bits and enables the colour step, which no setter
                // triggers.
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
        // Only id 10, the view state, is accepted; any other id returns false.
        boolean variableSet = true;
        // 10: viewState
        if (10 == variableId) {
            setViewState((HomeLargeFeatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable HomeLargeFeatureViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public HomeLargeFeatureViewState getViewState() {
        return mViewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are what the views receive when the view state is null: no URL, no loader
        // and, below, left alignment off.
        int viewStateGradientColorColorItvDuskBlue = 0;
        String viewStateImageUrl = null;
        ImageLoader viewStateImageLoader = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        HomeLargeFeatureViewState viewState = mViewState;
        boolean viewStateAlignGradientToLeft = false;

            // Example: after setViewState the flags are 0x1. Since 0x1 & 0x3 is nonzero, the state
            // is read, but 0x1 & 0x2 is zero, so the colour is left as it was.
            if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read viewState.imageUrl
                    viewStateImageUrl = viewState.getImageUrl();

                    // read viewState.alignGradientToLeft
                    viewStateAlignGradientToLeft = viewState.getAlignGradientToLeft();

                    // read viewState.imageLoader
                    viewStateImageLoader = viewState.getImageLoader();
                }
            }
        // The colour does not depend on the view state, so it is resolved through the overlay
        // view's resources only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @color/itv_dusk_blue
                viewStateGradientColorColorItvDuskBlue = getColorFromResource(blurredGradientOverlay, R.color.itv_dusk_blue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valbelio.itvplayer.ui.common.bindingadapters.BlurredGradientOverlayBindingAdapter.setGradientColor(this.blurredGradientOverlay, viewStateGradientColorColorItvDuskBlue);
        }
        // Alignment and image are reapplied together whenever the state changes or a full refresh
        // runs, even if only one of the values differs.
        if ((dirtyFlags & 0x3L) != 0) {

            BlurredGradientOverlayBindingAdapter.setGradientAlignment(blurredGradientOverlay, viewStateAlignGradientToLeft);
                // The flag arguments and the 0.9f value are fixed here and do not come from the
                // view state; only the URL and loader vary.
                com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter.loadImage(this.programmeImage, viewStateImageUrl, viewStateImageLoader, false, 0.9f, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HomeLargeFeatureImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLargeFeatureImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeLargeFeatureImageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.home_large_feature_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeLargeFeatureImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLargeFeatureImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_large_feature_image, null, false), bindingComponent);
    }
    @NonNull
    public static HomeLargeFeatureImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLargeFeatureImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the home_large_feature_image marker is rejected with a
        // RuntimeException.
        if (!"layout/home_large_feature_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLargeFeatureImageBinding(bindingComponent, view);
    }
}
