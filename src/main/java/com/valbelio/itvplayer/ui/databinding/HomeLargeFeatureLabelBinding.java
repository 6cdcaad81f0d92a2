/*
 * Binds a HomeLargeFeatureViewState to the home_large_feature_label layout: a background drawn
 * from a resource id, a logo loaded from a URL through the state's ImageLoader, and the programme
 * title and caption texts. Setting the state marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings takes and clears those bits under the lock and, when either is set, reads all
 * five values and writes all four bound views together. textContainer is mapped so callers can
 * reach it, but no state value is written to it. inflate and bind check the root view's tag before
 * the constructor maps the views.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState;

public class HomeLargeFeatureLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textContainer is the only view found by id, at slot 5; the other five are found by
        // binding tag at slots 0 to 4.
        sViewsWithIds.put(R.id.textContainer, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView featureLabelBackground;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView programmeCaption;
    @NonNull
    public final TextView programmeTitle;
    @NonNull
    public final LinearLayout textContainer;
    // variables
    @Nullable
    private HomeLargeFeatureViewState mViewState;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Mapping fills six slots. Tagged views have their tags cleared, while textContainer, found by
     * id, keeps its own.
     */
    public HomeLargeFeatureLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.featureLabelBackground = (ImageView) bindings[1];
        this.featureLabelBackground.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.programmeCaption = (TextView) bindings[4];
        this.programmeCaption.setTag(null);
        this.programmeTitle = (TextView) bindings[3];
        this.programmeTitle.setTag(null);
        this.textContainer = (LinearLayout) bindings[5];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces any pending bits and still passes the
                // 0x3 mask used in executeBindings.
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
        // The state is stored before the bit is set and the rebind requested, so the pass that
        // follows reads the new state.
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
        // Defaults for a null view state: resource 0, null texts, no logo URL and no loader.
        int viewStateLabelBackgroundResource = 0;
        String viewStateCaption = null;
        String viewStateProgrammeTitle = null;
        String viewStateLogoUrl = null;
        ImageLoader viewStateImageLoader = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        HomeLargeFeatureViewState viewState = mViewState;

            // Example: a new state sets 0x1, and 0x1 & 0x3 is nonzero, so all five values are
            // read; the first full pass with 0x2 does the same.
            if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read viewState.labelBackgroundResource
                    viewStateLabelBackgroundResource = viewState.getLabelBackgroundResource();
                    // read viewState.caption
                    viewStateCaption = viewState.getCaption();
                    // read viewState.programmeTitle
                    viewStateProgrammeTitle = viewState.getProgrammeTitle();
                    // read viewState.logoUrl
                    viewStateLogoUrl = viewState.getLogoUrl();
                    // read viewState.imageLoader
                    viewStateImageLoader = viewState.getImageLoader();
                }
            }
        // Every bound view is rewritten whenever the mask matches, even if only one value in the
        // state changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background comes from a resource id, while the logo below is loaded by URL
            // through the state's loader.
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter.loadImageResource(this.featureLabelBackground, viewStateLabelBackgroundResource);
                // The true, 0f and false arguments are fixed here and differ from those the large
                // feature image binding passes for its programme image.
                com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter.loadImage(this.logoImage, viewStateLogoUrl, viewStateImageLoader, true, 0f, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programmeCaption, viewStateCaption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programmeTitle, viewStateProgrammeTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HomeLargeFeatureLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLargeFeatureLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeLargeFeatureLabelBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.home_large_feature_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeLargeFeatureLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLargeFeatureLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_large_feature_label, null, false), bindingComponent);
    }
    @NonNull
    public static HomeLargeFeatureLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLargeFeatureLabelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the home_large_feature_label marker is rejected with a
        // RuntimeException.
        if (!"layout/home_large_feature_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLargeFeatureLabelBinding(bindingComponent, view);
    }
}
