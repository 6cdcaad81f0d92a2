/*
 * Concrete binding that copies a MoleculeSliderItem onto the slider item's child bindings. Changes
 * are recorded as bits in mDirtyFlags: setViewModel sets 0x200, invalidateAll sets 0x400, a change
 * in the model's width ObservableInt sets 0x2, and changes reported by child bindings set 0x1 and
 * 0x4 to 0x100. Each call to requestRebind leads to executeBindings. That method takes the bits
 * and clears them, and then runs only the blocks whose mask matches. Each child binding receives
 * its own part of the model together with a visibility, and the method then runs the children's
 * own pending bindings. Every read and write of mDirtyFlags holds the lock on this object.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImportantForAccessibilityMode;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItemKt;

public class MoleculeSliderItemFixedImageSizeBindingImpl extends MoleculeSliderItemFixedImageSizeBinding {

    /**
     * Slot 0 (the root) directly includes nine layouts, which fill binding slots 3 to 11 in order.
     * Slot 1 (the card) includes one atom_image in slot 2. That gives 12 slots in all, matching
     * the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"atom_image", "molecule_progress_bar_text", "atom_text_body1", "atom_text_body2", "atom_text_body2", "atom_text_body2", "atom_text_body1", "atom_text_body2", "atom_text_body2"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.atom_image,
                R.layout.molecule_progress_bar_text,
                R.layout.atom_text_body1,
                R.layout.atom_text_body2,
                R.layout.atom_text_body2,
                R.layout.atom_text_body2,
                R.layout.atom_text_body1,
                R.layout.atom_text_body2,
                R.layout.atom_text_body2});
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {2},
            new int[] {R.layout.atom_image});
        // No views are looked up by id alone; every child comes from the include table or from
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Action image include, slot 3; its model is actionImage, and it is shown only when that model
     * is non-null.
     */
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomImageBinding mboundView01;
    /**
     * Include in slot 11; it receives maxHeightAtomText and is INVISIBLE or GONE depending on
     * whether a description exists.
     */
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding mboundView02;

    public MoleculeSliderItemFixedImageSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array that the next constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderItemFixedImageSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, and it matches cases 0 to 8 in
        // onFieldChange. The array indices follow the include table: for example, slot 5
        // (atom_text_body1) becomes title and slot 10 becomes fakeMetadata.
        super(bindingComponent, root, 9
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[10]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[9]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[7]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[8]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[6]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[5]
            );
        // setContainedBinding links each child to this binding, so a child's rebind request goes
        // through this one.
        setContainedBinding(this.fakeMetadata);
        setContainedBinding(this.fakeTitle);
        setContainedBinding(this.image);
        // Clears the tag that mapBindings used to find this view, so the tag is free afterwards.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[11];
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.metadataLeft);
        setContainedBinding(this.metadataRight);
        setContainedBinding(this.nowWatching);
        setContainedBinding(this.progressBarText);
        setContainedBinding(this.title);
        // Tags the root view with this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass, so the constants in the 0x400 block are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x400 falls inside
                // the 0x600 and 0x602 masks, so the next pass still re-reads the whole model.
                mDirtyFlags = 0x400L;
        }
        image.invalidateAll();
        mboundView01.invalidateAll();
        progressBarText.invalidateAll();
        title.invalidateAll();
        nowWatching.invalidateAll();
        metadataLeft.invalidateAll();
        metadataRight.invalidateAll();
        fakeTitle.invalidateAll();
        fakeMetadata.invalidateAll();
        mboundView02.invalidateAll();
        // Only schedules the rebind; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (progressBarText.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (nowWatching.hasPendingBindings()) {
            return true;
        }
        if (metadataLeft.hasPendingBindings()) {
            return true;
        }
        if (metadataRight.hasPendingBindings()) {
            return true;
        }
        if (fakeTitle.hasPendingBindings()) {
            return true;
        }
        if (fakeMetadata.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false, and a value that is not a
        // MoleculeSliderItem fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that bits still pending from earlier changes are kept for the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's viewModel property before the views are updated.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding, so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        progressBarText.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        nowWatching.setLifecycleOwner(lifecycleOwner);
        metadataLeft.setLifecycleOwner(lifecycleOwner);
        metadataRight.setLifecycleOwner(lifecycleOwner);
        fakeTitle.setLifecycleOwner(lifecycleOwner);
        fakeMetadata.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 gives 0x1, 1 (the model's width) gives 0x2, and 2
        // to 8 give 0x4 to 0x100. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMetadataRight((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 3 :
                return onChangeMetadataLeft((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 4 :
                return onChangeProgressBarText((com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding) object, fieldId);
            case 5 :
                return onChangeFakeMetadata((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 6 :
                return onChangeFakeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 7 :
                return onChangeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 8 :
                return onChangeNowWatching((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding Image, int fieldId) {
        // Only a BR._all notification counts; a change to a single property of the child returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
        // Its bit 0x2 lies in the 0x602 mask, so a width change alone re-reads the width and
        // reapplies setDynamicWidth without touching the other children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetadataRight(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding MetadataRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetadataLeft(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding MetadataLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressBarText(com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding ProgressBarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFakeMetadata(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding FakeMetadata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFakeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding FakeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNowWatching(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding NowWatching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made while this pass runs
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoleculeSliderItem viewModel = mViewModel;
        Integer viewModelTitleMaxLines = null;
        String viewModelMetadataContentDescription = null;
        MoleculeProgressBarText viewModelProgressBarText = null;
        AtomImage viewModelActionImage = null;
        AtomText viewModelTitle = null;
        ObservableInt viewModelWidth = null;
        AtomText viewModelDescription = null;
        AtomText viewModelMetadataLeft = null;
        AtomText viewModelMaxHeightAtomText = null;
        AtomImage viewModelImage = null;
        AtomText viewModelMetadataRight = null;
        boolean viewModelHasMetadataLeft = false;
        boolean viewModelHasProgressBarText = false;
        boolean viewModelHasDescription = false;
        boolean viewModelHasActionImage = false;
        boolean viewModelHasTitleMaxLines = false;
        boolean viewModelHasMetadataRight = false;
        int viewModelHasMetadataLeftViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasMetadataLeftViewINVISIBLEViewGONE = 0;
        int viewModelHasProgressBarTextViewVISIBLEViewGONE = 0;
        int viewModelHasDescriptionViewINVISIBLEViewGONE = 0;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        int viewModelHasActionImageViewVISIBLEViewGONE = 0;
        int viewModelHasMetadataRightViewVISIBLEViewGONE = 0;
        Integer titleMaxLines = null;
        String metadataLeftContentDescription = null;
        String nowWatchingContentDescription = null;

        // Example: after setViewModel alone the bits are 0x200, which matches both 0x602 and
        // 0x600, so every field is re-read. After only a width change the bits are 0x2, which
        // enters here but skips the 0x600 block.
        if ((dirtyFlags & 0x602L) != 0) {

            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null view model every local stays null, so each child gets a null
                    // model and the presence-based views take their hidden state.
                    if (viewModel != null) {
                        viewModelMetadataLeft = viewModel.metadataLeft;
                        viewModelProgressBarText = viewModel.progressBarText;
                        viewModelTitle = viewModel.title;
                        viewModelDescription = viewModel.description;
                        viewModelActionImage = viewModel.actionImage;
                        viewModelTitleMaxLines = viewModel.titleMaxLines;
                        viewModelImage = viewModel.image;
                        viewModelMaxHeightAtomText = viewModel.maxHeightAtomText;
                        viewModelMetadataRight = viewModel.metadataRight;
                    }

                    viewModelHasMetadataLeft = viewModelMetadataLeft != null;
                    viewModelHasProgressBarText = viewModelProgressBarText != null;
                    viewModelHasDescription = viewModelDescription != null;
                    viewModelHasActionImage = viewModelActionImage != null;
                    viewModelHasTitleMaxLines = viewModelTitleMaxLines != null;
                    viewModelHasMetadataRight = viewModelMetadataRight != null;
                // These branch bits record which side each presence test took. Only 0x400000
                // (metadataLeft present) and 0x10000000 (description present) are tested later, at
                // the 0x10400000 check.
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasMetadataLeft) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasProgressBarText) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasDescription) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasActionImage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasTitleMaxLines) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasMetadataRight) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // INVISIBLE keeps the view's space in the layout and GONE removes it. For example,
                // when metadataLeft is absent, metadataLeft itself stays in place invisibly while
                // fakeMetadata is GONE.
                viewModelHasMetadataLeftViewVISIBLEViewINVISIBLE = ((viewModelHasMetadataLeft) ? (View.VISIBLE) : (View.INVISIBLE));
                viewModelHasMetadataLeftViewINVISIBLEViewGONE = ((viewModelHasMetadataLeft) ? (View.INVISIBLE) : (View.GONE));
                viewModelHasProgressBarTextViewVISIBLEViewGONE = ((viewModelHasProgressBarText) ? (View.VISIBLE) : (View.GONE));
                viewModelHasDescriptionViewINVISIBLEViewGONE = ((viewModelHasDescription) ? (View.INVISIBLE) : (View.GONE));
                viewModelHasDescriptionViewVISIBLEViewGONE = ((viewModelHasDescription) ? (View.VISIBLE) : (View.GONE));
                viewModelHasActionImageViewVISIBLEViewGONE = ((viewModelHasActionImage) ? (View.VISIBLE) : (View.GONE));
                viewModelHasMetadataRightViewVISIBLEViewGONE = ((viewModelHasMetadataRight) ? (View.VISIBLE) : (View.GONE));
            }
            if (viewModel != null) {
                viewModelWidth = viewModel.width;
            }

            // Registers this binding on the width ObservableInt under local field 1, and moves the
            // listener when the instance differs. A null argument drops any earlier registration.
            updateRegistration(1, viewModelWidth);

            if (viewModelWidth != null) {
                // The value read here is not stored; setDynamicWidth receives the ObservableInt
                // itself.
                viewModelWidth.get();
            }
        }
        // metadataContentDescription is loaded only when metadataLeft or the description is
        // present, because those are the only cases that use it. Example: no metadataLeft but a
        // description gives 0x2000 and 0x10000000, so it is loaded for nowWatching.
        if ((dirtyFlags & 0x10400000L) != 0) {

                if (viewModel != null) {
                    viewModelMetadataContentDescription = viewModel.metadataContentDescription;
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // fall back to the layout's default when the item has no own title line limit
                titleMaxLines = ((viewModelHasTitleMaxLines) ? (viewModelTitleMaxLines) : (getRoot().getResources().getInteger(R.integer.molecule_slider_item_title_maxLines)));
                // A view whose model is absent gets a null content description instead of the
                // shared one.
                metadataLeftContentDescription = ((viewModelHasMetadataLeft) ? (viewModelMetadataContentDescription) : (null));
                nowWatchingContentDescription = ((viewModelHasDescription) ? (viewModelMetadataContentDescription) : (null));
        }
        // Runs for a new view model or a full invalidation. It sets each child's visibility and
        // then its model, so a hidden child still holds the current (possibly null) model.
        if ((dirtyFlags & 0x600L) != 0) {

            // fakeMetadata and fakeTitle receive maxHeightAtomText rather than the item's own
            // texts. When visible in layout terms they are INVISIBLE, so they take up space
            // without being drawn.
            this.fakeMetadata.getRoot().setVisibility(viewModelHasMetadataLeftViewINVISIBLEViewGONE);
            this.fakeMetadata.setViewModel(viewModelMaxHeightAtomText);
            this.fakeTitle.setViewModel(viewModelMaxHeightAtomText);
            this.image.setViewModel(viewModelImage);
            this.mboundView01.getRoot().setVisibility(viewModelHasActionImageViewVISIBLEViewGONE);
            this.mboundView01.setViewModel(viewModelActionImage);
            this.mboundView02.getRoot().setVisibility(viewModelHasDescriptionViewINVISIBLEViewGONE);
            this.mboundView02.setViewModel(viewModelMaxHeightAtomText);
            this.metadataLeft.getRoot().setVisibility(viewModelHasMetadataLeftViewVISIBLEViewINVISIBLE);
            // Accessibility text goes on the child's root view, not on the text inside it.
            ViewBindingAdapterKt.contentDescription(this.metadataLeft.getRoot(), metadataLeftContentDescription);
            this.metadataLeft.setViewModel(viewModelMetadataLeft);
            this.metadataRight.getRoot().setVisibility(viewModelHasMetadataRightViewVISIBLEViewGONE);
            this.metadataRight.setViewModel(viewModelMetadataRight);
            this.nowWatching.getRoot().setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
            ViewBindingAdapterKt.contentDescription(this.nowWatching.getRoot(), nowWatchingContentDescription);
            this.nowWatching.setViewModel(viewModelDescription);
            this.progressBarText.getRoot().setVisibility(viewModelHasProgressBarTextViewVISIBLEViewGONE);
            this.progressBarText.setViewModel(viewModelProgressBarText);
            this.title.setMaxLines(titleMaxLines);
            this.title.setViewModel(viewModelTitle);
        }
        // Runs only on full invalidation (0x400). It applies values that do not depend on the
        // model: line limits from integer resources, the cool_grey colour, FIT_CENTER scaling, and
        // hiding the progress bar's subtree from accessibility.
        if ((dirtyFlags & 0x400L) != 0) {

            this.fakeMetadata.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            this.fakeTitle.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_title_maxLines));
            this.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.mboundView02.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_description_maxLines));
            this.metadataLeft.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.metadataLeft.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            this.metadataRight.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.metadataRight.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            this.nowWatching.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            ViewBindingAdapterKt.importantForAccessibility(this.progressBarText.getRoot(), ImportantForAccessibilityMode.NO_HIDE_DESCENDANTS);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Runs on width, view model or full changes; a null ObservableInt is passed on
            // unchanged.
            MoleculeSliderItemKt.setDynamicWidth(this.mboundView0, viewModelWidth);
        }
        // The children's pending bindings run now, after their models were set above, so every
        // child view is up to date before this method returns.
        executeBindingsOn(image);
        executeBindingsOn(mboundView01);
        executeBindingsOn(progressBarText);
        executeBindingsOn(title);
        executeBindingsOn(nowWatching);
        executeBindingsOn(metadataLeft);
        executeBindingsOn(metadataRight);
        executeBindingsOn(fakeTitle);
        executeBindingsOn(fakeMetadata);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
