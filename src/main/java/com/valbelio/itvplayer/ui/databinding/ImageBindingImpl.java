/*
 * Applies six bound values to one ImageView root: padding, background, scale type, minimum width,
 * minimum height and an Image view model. Each setter stores its value, sets one dirty bit and
 * asks for a rebind. executeBindings then applies only the values whose bit, or the invalidateAll
 * bit 0x40, is set. Nothing is observed, so values change only through the setters.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt;

public class ImageBindingImpl extends ImageBinding {

    // views
    @NonNull
    public final ImageView mboundView0;

    public ImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a one-slot array holding just the root, with no includes and no lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable ids, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full pass re-applies all six
                // values.
                mDirtyFlags = 0x40L;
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
        // Dispatches on the BR id, and unknown ids return false. A value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.padding == variableId) {
            setPadding((java.lang.Integer) variable);
        }
        else if (BR.background == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (BR.scaleType == variableId) {
            setScaleType((android.widget.ImageView.ScaleType) variable);
        }
        else if (BR.minWidth == variableId) {
            setMinWidth((java.lang.Float) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.common.views.common.Image) variable);
        }
        else if (BR.minHeight == variableId) {
            setMinHeight((java.lang.Float) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPadding(@Nullable java.lang.Integer Padding) {
        // All six setters follow the same steps: store the value, set its bit (from padding 0x1 up
        // to minHeight 0x20), notify and rebind.
        this.mPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.padding);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable java.lang.Integer Background) {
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
    public void setMinWidth(@Nullable java.lang.Float MinWidth) {
        this.mMinWidth = MinWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.minWidth);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.common.views.common.Image ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMinHeight(@Nullable java.lang.Float MinHeight) {
        this.mMinHeight = MinHeight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.minHeight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer padding = mPadding;
        int paddingInt = 0;
        java.lang.Integer background = mBackground;
        int backgroundInt = 0;
        boolean canDownload = false;
        android.widget.ImageView.ScaleType scaleType = mScaleType;
        java.lang.Float minWidth = mMinWidth;
        android.graphics.drawable.Drawable viewModelImage = null;
        com.valbelio.itvplayer.ui.common.views.common.Image viewModel = mViewModel;
        java.lang.Float minHeight = mMinHeight;
        boolean viewModelHasPlaceholder = false;
        java.lang.String viewModelUrl = null;
        com.valbelio.itvplayer.ui.common.imageloader.ImageLoader viewModelImageLoader = null;
        java.lang.String viewModelFilePath = null;

        // Each mask pairs a value's bit with 0x40; for example padding gives 0x1 | 0x40 = 0x41.
        if ((dirtyFlags & 0x41L) != 0) {
                // read safeUnbox(padding)
                paddingInt = ViewDataBinding.safeUnbox(padding);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read safeUnbox(background)
                backgroundInt = ViewDataBinding.safeUnbox(background);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // With no view model, every image input stays null or false, and those values are
                // passed to the view below.
                if (viewModel != null) {
                    // read viewModel.getImage
                    viewModelImage = viewModel.getImage();
                    // read viewModel.hasPlaceholder
                    viewModelHasPlaceholder = viewModel.getHasPlaceholder();
                    // read viewModel.canDownload
                    canDownload = viewModel.getCanDownload();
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

            // The drawable is set first, and then loadImage gets the URL, file path, loader and
            // the two flags. Its last argument is always null here.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView0, viewModelImage);
            com.valbelio.itvplayer.ui.atom.AtomImageKt.loadImage(this.mboundView0, viewModelUrl, viewModelFilePath, viewModelImageLoader, viewModelHasPlaceholder, canDownload, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.setBackgroundColorRes(this.mboundView0, backgroundInt);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The Float is passed without unboxing, so a null minWidth reaches the adapter as
            // null; minHeight is treated the same.
            ViewBindingAdapterKt.setMinWidth(this.mboundView0, minWidth);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapterKt.setMinHeight(this.mboundView0, minHeight);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.setPadding(this.mboundView0, paddingInt);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null scaleType is passed through as well.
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
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
