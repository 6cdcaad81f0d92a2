/*
 * Binds the sponsorship layout: a root LinearLayout holding two included image layouts and two
 * included text layouts, shown either as a splash pair or as a toolbar pair. The view model and
 * size setters record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. The size picks which pair is
 * visible and how the root is oriented, the view model's image and text feed both pairs, and a
 * click on the root runs the view model's callback.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship;
import com.valbelio.itvplayer.ui.molecule.SponsorshipSize;

public class MoleculeSponsorshipBindingImpl extends MoleculeSponsorshipBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped. Index 0 is the root, and indices 1 to 4 receive the included
        // toolbar text, toolbar image, splash text and splash image bindings in that order,
        // matching the casts in the three-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_body3", "atom_image", "atom_text_body2", "atom_image"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.atom_text_body3,
                R.layout.atom_image,
                R.layout.atom_text_body2,
                R.layout.atom_image});
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 splashText, 0x2 toolbarImage, 0x4 splashImage and 0x8 toolbarText record
     * changes from the included bindings, 0x10 is the view model, 0x20 the size, and 0x40 marks a
     * full invalidate that also reapplies the fixed setup.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public MoleculeSponsorshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MoleculeSponsorshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields observed, one per included binding, numbered as
        // onFieldChange expects.
        super(bindingComponent, root, 4
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody3Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one, so a rebind request from a child is routed up
        // through this binding.
        setContainedBinding(this.splashImage);
        setContainedBinding(this.splashText);
        setContainedBinding(this.toolbarImage);
        setContainedBinding(this.toolbarText);
        setRootTag(root);
        // listeners
        mCallback7 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings applies the fixed setup, the
        // size and the view model together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone is enough, because both masks 0x50 and 0x60
                // include it, so the size and view model branches run too.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, since their bindings are executed at the end of
        // this binding's executeBindings.
        toolbarText.invalidateAll();
        toolbarImage.invalidateAll();
        splashText.invalidateAll();
        splashImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here, or a pending binding in any child, means a rebind is still due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship) variable);
        }
        else if (BR.size == variableId) {
            setSize((com.valbelio.itvplayer.ui.molecule.SponsorshipSize) variable);
        }
        else {
            // An id that is neither viewModel nor size is left alone and reported as not set, so
            // callers can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable com.valbelio.itvplayer.ui.molecule.SponsorshipSize Size) {
        this.mSize = Size;
        synchronized(this) {
            // Only the size bit is added, so the next pass reapplies visibility and orientation
            // but leaves the child view models untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x10 is added, so the next pass rewires the child view models without rerunning
            // the size branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so they all follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarText.setLifecycleOwner(lifecycleOwner);
        toolbarImage.setLifecycleOwner(lifecycleOwner);
        splashText.setLifecycleOwner(lifecycleOwner);
        splashImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the splash text, 1 the toolbar image, 2 the splash image and 3 the
        // toolbar text; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashText((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 1 :
                return onChangeToolbarImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 2 :
                return onChangeSplashImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 3 :
                return onChangeToolbarText((com.valbelio.itvplayer.ui.databinding.AtomTextBody3Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSplashText(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding SplashText, int fieldId) {
        // Only a whole-binding change (BR._all) from the child is recorded, and the true result
        // tells the base class a rebind is needed; a change to a single named property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding ToolbarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSplashImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding SplashImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarText(com.valbelio.itvplayer.ui.databinding.AtomTextBody3Binding ToolbarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called while the views
            // are being updated sets fresh bits and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoleculeSponsorship viewModel = mViewModel;
        SponsorshipSize size = mSize;
        AtomImage viewModelImage = null;
        AtomText viewModelText = null;
        boolean sizeIsSplash = false;
        boolean sizeIsToolbar = false;
        int splashVisibility = 0;
        int toolbarVisibility = 0;
        int orientation = 0;

        // When the view model changed or on a full invalidate, image and text are read once; both
        // stay null when the view model is null, so every child is cleared.
        if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
        }
        // Example: for SPLASH, sizeIsSplash is true, so splashVisibility is VISIBLE,
        // toolbarVisibility GONE and orientation VERTICAL. TOOLBAR gives the reverse with
        // HORIZONTAL. A null size or any other value hides both pairs and stacks vertically.
        if ((dirtyFlags & 0x60L) != 0) {

                // read size == SponsorshipSize.SPLASH
                sizeIsSplash = size == SponsorshipSize.SPLASH;
                // read size == SponsorshipSize.TOOLBAR
                sizeIsToolbar = size == SponsorshipSize.TOOLBAR;

                if (sizeIsSplash) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                if (sizeIsToolbar) {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x800L;
                }

                splashVisibility = sizeIsSplash ? View.VISIBLE : View.GONE;
                toolbarVisibility = sizeIsToolbar ? View.VISIBLE : View.GONE;
                // the toolbar variant lays out in a row, every other size stacks vertically
                orientation = sizeIsToolbar ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        }

        // Runs only on a full invalidate, since no variable affects the click listener, the
        // talkback action string from resources or the FIT_CENTER scale type.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.mboundView0, mboundView0.getResources().getString(R.string.talkback_action_sponsored_by));
            this.splashImage.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            this.toolbarImage.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is set on each included layout's root, and GONE means a hidden pair takes
            // no space in the row or column.
            this.mboundView0.setOrientation(orientation);
            this.splashImage.getRoot().setVisibility(splashVisibility);
            this.splashText.getRoot().setVisibility(splashVisibility);
            this.toolbarImage.getRoot().setVisibility(toolbarVisibility);
            this.toolbarText.getRoot().setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Both pairs always receive the same image and text; only the visibility set above
                // decides which pair is seen.
                this.splashImage.setViewModel(viewModelImage);
                this.splashText.setViewModel(viewModelText);
                this.toolbarImage.setViewModel(viewModelImage);
                this.toolbarText.setViewModel(viewModelText);
        }
        // The children run last so their bindings see the view models assigned just above.
        executeBindingsOn(toolbarText);
        executeBindingsOn(toolbarImage);
        executeBindingsOn(splashText);
        executeBindingsOn(splashImage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship viewModel = mViewModel;
        // viewModel.callback != null
        boolean viewModelCallbackJavaLangObjectNull = false;
        // viewModel.callback
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCallback = null;



        // mViewModel is read once into a local, so the null checks and the invoke use the same
        // object even if the view model is replaced meanwhile. Nothing happens when the view model
        // or its callback is null, and sourceId is not checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelCallback = viewModel.callback;

            viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
            if (viewModelCallbackJavaLangObjectNull) {




                viewModelCallback.invoke();
            }
        }
    }
}
