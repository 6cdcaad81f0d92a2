/*
 * Binds an AtomImage view model and five plain variables (padding, background, scale type, min
 * width and min height) onto one ImageView. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and pushes only the changed values to the view through binding adapters. Bit 0x40 is
 * set only by invalidateAll and is part of every mask, so a full invalidation reapplies every
 * property. The lock guards the flag word only; the stored variables are read without it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class AtomImageBindingImpl extends AtomImageBinding {

    /**
     * Both tables are null because the layout has no included layouts and no child views with ids,
     * so mapBindings returns a one-slot array holding the root ImageView.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView0;

    /**
     * Maps the root into a one-element array, then delegates to the array constructor.
     */
    public AtomImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, because none of the variables here is observed, which
        // is why onFieldChange handles nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the view's tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; without it the view would
        // stay unbound until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is tested by every mask in executeBindings, so
                // this one bit triggers all six updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidation is still waiting for executeBindings to clear
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for ids this layout
        // doesn't declare; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.padding == variableId) {
            setPadding((Integer) variable);
        }
        else if (BR.background == variableId) {
            setBackground((Integer) variable);
        }
        else if (BR.scaleType == variableId) {
            setScaleType((android.widget.ImageView.ScaleType) variable);
        }
        else if (BR.minWidth == variableId) {
            setMinWidth((Float) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomImage) variable);
        }
        else if (BR.minHeight == variableId) {
            setMinHeight((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPadding(@Nullable Integer Padding) {
        // Each setter stores the value, sets its own bit (padding 0x1, background 0x2, scaleType
        // 0x4, minWidth 0x8, viewModel 0x10, minHeight 0x20), notifies observers and schedules a
        // rebind; setting an equal value again still marks it dirty.
        this.mPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.padding);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable Integer Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable android.widget.ImageView.ScaleType ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scaleType);
        super.requestRebind();
    }
    @Override
    public void setMinWidth(@Nullable Float MinWidth) {
        this.mMinWidth = MinWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.minWidth);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomImage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMinHeight(@Nullable Float MinHeight) {
        this.mMinHeight = MinHeight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.minHeight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null view model or null boxed value reaches the
        // view as that default.
        android.graphics.drawable.Drawable viewModelImage = null;
        boolean viewModelHasPlaceholder = false;
        boolean viewModelCanDownload = false;
        java.lang.Integer padding = mPadding;
        java.lang.Integer background = mBackground;
        android.widget.ImageView.ScaleType scaleType = mScaleType;
        int androidxDatabindingViewDataBindingSafeUnboxPadding = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBackground = 0;
        java.lang.Float minWidth = mMinWidth;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModel = mViewModel;
        java.lang.Float minHeight = mMinHeight;
        com.valbelio.itvplayer.ui.common.imageloader.ImageLoader viewModelImageLoader = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelFilePath = null;

        // Padding is unboxed only when bit 0x1 or 0x40 is set; a null padding leaves 0, so the
        // adapter receives 0.
        if ((dirtyFlags & 0x41L) != 0) {
            if (padding != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(padding)
                androidxDatabindingViewDataBindingSafeUnboxPadding = androidx.databinding.ViewDataBinding.safeUnbox(padding);
            }
        }
        // Same rule for background: a null value leaves colour resource 0 for
        // setBackgroundColorRes.
        if ((dirtyFlags & 0x42L) != 0) {
            if (background != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(background)
                androidxDatabindingViewDataBindingSafeUnboxBackground = androidx.databinding.ViewDataBinding.safeUnbox(background);
            }
        }
        // Example: after setViewModel alone the flags are 0x10, and 0x10 & 0x50 is nonzero, so all
        // six view model properties are read; a null view model leaves them null or false.
        if ((dirtyFlags & 0x50L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.hasPlaceholder
                    viewModelHasPlaceholder = viewModel.getHasPlaceholder();
                    // read viewModel.canDownload
                    viewModelCanDownload = viewModel.getCanDownload();
                    // read viewModel.imageLoader
                    viewModelImageLoader = viewModel.getImageLoader();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.getFilePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // The drawable is set before loadImage runs; with a null view model the image is
            // cleared and loadImage gets null url, path and loader with both flags false.
            this.mboundView0.setImageDrawable(viewModelImage);
            com.valbelio.itvplayer.ui.atom.AtomImageKt.loadImage(this.mboundView0, viewModelUrl, viewModelFilePath, viewModelImageLoader, viewModelHasPlaceholder, viewModelCanDownload, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.setBackgroundColorRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxBackground);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.setPadding(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxPadding);
        }
        // Min width and min height stay boxed, so a null reaches the adapter unchanged, unlike
        // padding and background.
        if ((dirtyFlags & 0x48L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setMinWidth(this.mboundView0, minWidth);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setMinHeight(this.mboundView0, minHeight);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Scale type may be null and is handed to the adapter as is.
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.scaleType(this.mboundView0, scaleType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): padding
        flag 1 (0x2L): background
        flag 2 (0x4L): scaleType
        flag 3 (0x8L): minWidth
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): minHeight
        flag 6 (0x40L): null
    flag mapping end*/
}
