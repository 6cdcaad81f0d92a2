/*
 * Drives the views of one slider item from a MoleculeSliderItem, filling a title, a second title
 * text, the main image, a tag, an action image and a progress bar with text, each through an
 * included child binding, and sizing the root from the item's observable width. setViewModel,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and applies only the
 * groups they mark. Included bindings are flushed at the end of each pass, and lifecycle owner and
 * pending-binding checks are forwarded to them.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImportantForAccessibilityMode;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItemKt;
import com.valbelio.itvplayer.ui.molecule.MoleculeWithTag;

public class MoleculeSliderItemMetadataFreeBindingImpl extends MoleculeSliderItemMetadataFreeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes a tag at slot 3, an action image at 4, the progress bar text
        // at 5 and two body text layouts at 6 and 7; the image card (slot 1) includes the main
        // image at 2. That makes eight slots, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"atom_tag", "atom_image", "molecule_progress_bar_text", "atom_text_body1", "atom_text_body1"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.atom_tag,
                R.layout.atom_image, R.layout.molecule_progress_bar_text,
                R.layout.atom_text_body1, R.layout.atom_text_body1});
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {2},
            new int[] {R.layout.atom_image});
        // No views are looked up by id; every slot is reached through a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTagBinding mboundView01;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomImageBinding mboundView02;

    public MoleculeSliderItemMetadataFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array indexed by the slot
        // numbers above, and the second constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderItemMetadataFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-object slots, ids 0 to 4 in onFieldChange. bindings[7]
        // becomes fakeTitle and bindings[6] becomes title, and both come from the same
        // atom_text_body1 layout.
        super(bindingComponent, root, 5
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[7]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding) bindings[5]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[6]
            );
        // Marks each included binding as contained by this one, so its rebinds are driven from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.fakeTitle);
        setContainedBinding(this.image);
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.progressBarText);
        setContainedBinding(this.title);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // This call comes last, after every field it uses is assigned: it replaces the all-ones
        // initial flags with the single full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so the next pass rewrites all bound values. The children are invalidated as
                // well, because this pass only hands them their view models.
                mDirtyFlags = 0x40L;
        }
        image.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        progressBarText.invalidateAll();
        title.invalidateAll();
        fakeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has dirty bits or any included binding does; the lock
            // guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (progressBarText.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (fakeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed object changed: 0 image, 1 progress bar text, 2
        // view-model width, 3 second title, 4 title. A true result means a rebind is needed; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarText((com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFakeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 4 :
                return onChangeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding ImageBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
        // Bits 0x1, 0x2, 0x8 and 0x10 fall outside every mask in executeBindings, so they make
        // hasPendingBindings true and cause a pass in which executeBindingsOn lets the child apply
        // its own changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressBarText(com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding ProgressBarTextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to the item's ObservableInt width arrives through slot 2. Bit 0x4
                    // lies in mask 0x64 but not in 0x60, so a width-only change runs only the
                    // outer 0x64 block and the setDynamicWidth call, and skips the item fields and
                    // visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFakeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding FakeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so each one observes lifecycle-aware data
        // under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        progressBarText.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        fakeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MoleculeSliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MoleculeSliderItem ViewModel) {
        // The field is written before the dirty bit is set, so the pass that follows the rebind
        // request reads the new value; bit 0x20 is in masks 0x64 and 0x60, which cover every
        // view-model-dependent block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that changes made during this pass
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoleculeSliderItem viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelWidth = null;
        com.valbelio.itvplayer.ui.atom.AtomTag viewModelTag = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText viewModelProgressBarText = null;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelImage = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelMaxHeightAtomText = null;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelActionImage = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelTitle = null;
        boolean hasCategoryTags = false;
        int viewModelCategoryTagVisibility = 0;
        int viewModelActionImageVisibility = 0;
        int viewModelProgressBarTextVisibility = 0;

        // 0x64 covers width (0x4), view model (0x20) and full refresh (0x40). The inner 0x60 test
        // leaves out a width-only change, so the item's parts are read again only when the view
        // model or everything changed.
        if ((dirtyFlags & 0x64L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model every reference stays null and hasCategoryTags stays
                // false. Below, the tag, action image and progress bar views then become GONE, and
                // every child receives a null view model.
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                    // read viewModel.progressBarText
                    viewModelProgressBarText = viewModel.progressBarText;
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.maxHeightAtomText
                    viewModelMaxHeightAtomText = viewModel.maxHeightAtomText;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.actionImage
                    viewModelActionImage = viewModel.actionImage;
                    // read MoleculeWithTag.DefaultImpls.hasCategoryTag(viewModel)
                    hasCategoryTags = MoleculeWithTag.DefaultImpls.hasCategoryTag(viewModel);
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(hasCategoryTags) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelProgressBarText != null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelActionImage != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Each optional part is VISIBLE only when it is present: the tag when the item has
                // a category tag, and the action image and progress bar when their objects are
                // non-null.
                viewModelCategoryTagVisibility = hasCategoryTags ? View.VISIBLE : View.GONE;
                viewModelActionImageVisibility = viewModelActionImage != null ? View.VISIBLE : View.GONE;
                viewModelProgressBarTextVisibility = viewModelProgressBarText != null ? View.VISIBLE : View.GONE;
            }
            if (viewModel != null) {
                // read viewModel.width
                viewModelWidth = viewModel.width;
            }
            // Slot 2 now observes the current width and replaces any earlier registration; with
            // null nothing is observed, so the width of a replaced view model no longer triggers
            // rebinds.
            updateRegistration(2, viewModelWidth);

            if (viewModelWidth != null) {
                // read viewModel.width.get()
                viewModelWidth.get();
            }
        }
        // Runs only on a full refresh, because these values come from a resource and a fixed mode,
        // not from the view model: the second title's max lines come from an integer resource, and
        // the progress bar text is marked NO_HIDE_DESCENDANTS for accessibility.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fakeTitle.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_title_maxLines));
            ViewBindingAdapterKt.importantForAccessibility(this.progressBarText.getRoot(), ImportantForAccessibilityMode.NO_HIDE_DESCENDANTS);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.fakeTitle.setViewModel(viewModelMaxHeightAtomText);
            this.image.setViewModel(viewModelImage);
            // Each included root's visibility is set before its view model is, and a child
            // receives its view model even when that value is null and the view is GONE.
            this.mboundView01.getRoot().setVisibility(viewModelCategoryTagVisibility);
            this.mboundView01.setViewModel(viewModelTag);
            this.mboundView02.getRoot().setVisibility(viewModelActionImageVisibility);
            this.mboundView02.setViewModel(viewModelActionImage);
            this.progressBarText.getRoot().setVisibility(viewModelProgressBarTextVisibility);
            this.progressBarText.setViewModel(viewModelProgressBarText);
            this.title.setViewModel(viewModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Also runs on a width-only change. viewModelWidth is null when there is no view model
            // or no width.
            MoleculeSliderItemKt.setDynamicWidth(this.mboundView0, viewModelWidth);
        }
        // Included bindings are flushed last, so the view models assigned above take effect in
        // this same pass.
        executeBindingsOn(this.image);
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.progressBarText);
        executeBindingsOn(this.title);
        executeBindingsOn(this.fakeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
