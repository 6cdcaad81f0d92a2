/*
 * Binds a sponsorship view model and a size choice onto a LinearLayout that holds four included
 * child bindings: a toolbar text and image, and a splash text and image. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears those bits
 * and updates only what changed: the shared image and text go to all four children, and the size
 * picks which pair is visible and how the row is oriented. Clicks on the root go through
 * mCallback1 to the view model's callback.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.common.views.common.Image;
import com.valbelio.itvplayer.ui.common.views.common.Text;
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship;
import com.valbelio.itvplayer.ui.molecule.SponsorshipSize;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SponsorshipBindingImpl extends SponsorshipBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 0 (the root) includes four layouts, placed at binding indices 1 to 4: toolbar
     * text, toolbar image, splash text and splash image, in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"text_body3", "image", "text_body2", "image"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.text_body3, R.layout.image, R.layout.text_body2, R.layout.image});
    }

    /**
     * Bit layout: 0x1 splashText, 0x2 toolbarImage, 0x4 splashImage, 0x8 toolbarText, 0x10
     * viewModel, 0x20 size, and 0x40 for a full rebind. Starting at -1 marks everything dirty
     * until invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final OnClickListener mCallback1;

    public SponsorshipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    /**
     * The 4 passed to super is the number of observed local fields, ids 0 to 3, which match the
     * cases in onFieldChange. The bindings array indices follow the slots in sIncludes, so
     * bindings[4] is the splash image and bindings[1] is the toolbar text.
     */
    private SponsorshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.valbelio.itvplayer.ui.databinding.ImageBinding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.TextBody2Binding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.ImageBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.TextBody3Binding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag cannot be mistaken
        // for binding data later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.splashImage);
        setContainedBinding(this.splashText);
        setContainedBinding(this.toolbarImage);
        setContainedBinding(this.toolbarText);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Running this last means the first executeBindings applies every block, including the
        // one-time setup guarded by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of both the 0x50 and 0x60 masks, so one bit forces the view model
            // block, the size block and the setup block to run again.
            mDirtyFlags = 64;
        }
        toolbarText.invalidateAll();
        toolbarImage.invalidateAll();
        splashText.invalidateAll();
        splashImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarText.hasPendingBindings()) {
            return true;
        }
        if (toolbarImage.hasPendingBindings()) {
            return true;
        }
        if (splashText.hasPendingBindings()) {
            return true;
        }
        if (splashImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship) variable);
        } else if (BR.size == variableId) {
            setSize((com.valbelio.itvplayer.ui.molecule.SponsorshipSize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship ViewModel) {
        // The field is written before its bit is set, so a rebind that sees 0x10 also reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSize(com.valbelio.itvplayer.ui.molecule.SponsorshipSize Size) {
        this.mSize = Size;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarText.setLifecycleOwner(lifecycleOwner);
        toolbarImage.setLifecycleOwner(lifecycleOwner);
        splashText.setLifecycleOwner(lifecycleOwner);
        splashImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSplashText((com.valbelio.itvplayer.ui.databinding.TextBody2Binding) object, fieldId);
            }
            case 1: {
                return onChangeToolbarImage((com.valbelio.itvplayer.ui.databinding.ImageBinding) object, fieldId);
            }
            case 2: {
                return onChangeSplashImage((com.valbelio.itvplayer.ui.databinding.ImageBinding) object, fieldId);
            }
            case 3: {
                return onChangeToolbarText((com.valbelio.itvplayer.ui.databinding.TextBody3Binding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSplashText(com.valbelio.itvplayer.ui.databinding.TextBody2Binding SplashText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarImage(com.valbelio.itvplayer.ui.databinding.ImageBinding ToolbarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashImage(com.valbelio.itvplayer.ui.databinding.ImageBinding SplashImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarText(com.valbelio.itvplayer.ui.databinding.TextBody3Binding ToolbarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during the rebind
        // then sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sponsorship viewModel = mViewModel;
        SponsorshipSize size = mSize;
        Image viewModelImage = null;
        Text viewModelText = null;
        int orientation = 0;
        int splashVisibility = 0;
        int toolbarVisibility = 0;

        // The image and text are read only when the model changed or on a full rebind. A null
        // model leaves both null, which clears the children.
        if ((dirtyFlags & 0x50L) != 0) {
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.getImage();
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
        }
        // Example: with size SPLASH, both splash views are VISIBLE, both toolbar views are GONE
        // and the layout is VERTICAL. With size TOOLBAR it is the reverse, and the layout is
        // HORIZONTAL. A null size hides all four views and stays VERTICAL.
        if ((dirtyFlags & 0x60L) != 0) {
            // read size == SPLASH
            boolean sizeSplash = size == SponsorshipSize.SPLASH;
            // read size == TOOLBAR
            boolean sizeToolbar = size == SponsorshipSize.TOOLBAR;
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= sizeSplash ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= sizeToolbar ? 0x1100L : 0x880L;
            }
            splashVisibility = sizeSplash ? View.VISIBLE : View.GONE;
            // horizontal in the toolbar, vertical otherwise
            orientation = sizeToolbar ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
            toolbarVisibility = sizeToolbar ? View.VISIBLE : View.GONE;
        }
        // This block runs only on a full rebind: the click listener, the accessibility action
        // label, the scale types and the toolbar text colour do not depend on either variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            ViewBindingAdapterKt.talkbackAction(this.mboundView0, this.mboundView0.getResources().getString(R.string.talkback_action_sponsored_by));
            this.splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.toolbarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.toolbarText.setColor(getColorFromResource(getRoot(), R.color.neutral_300));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setOrientation(orientation);
            this.splashImage.getRoot().setVisibility(splashVisibility);
            this.splashText.getRoot().setVisibility(splashVisibility);
            this.toolbarImage.getRoot().setVisibility(toolbarVisibility);
            this.toolbarText.getRoot().setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.splashImage.setViewModel(viewModelImage);
            this.splashText.setViewModel(viewModelText);
            this.toolbarImage.setViewModel(viewModelImage);
            this.toolbarText.setViewModel(viewModelText);
        }
        // Each child runs its own pending bindings after receiving its new model and visibility.
        // This happens on every pass, whichever bits were set.
        executeBindingsOn(toolbarText);
        executeBindingsOn(toolbarImage);
        executeBindingsOn(splashText);
        executeBindingsOn(splashImage);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        Sponsorship viewModel = mViewModel;
        if (viewModel != null) {
            Function0<Unit> callback = viewModel.getCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
