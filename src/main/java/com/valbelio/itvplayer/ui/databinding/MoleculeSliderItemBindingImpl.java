/*
 * Binds a MoleculeSliderItem view model to a slider item layout: a ConstraintLayout root with an
 * image card, two image views and eleven included child bindings for the tag, images, progress bar
 * text, title, metadata and description texts. Setting the view model, or a BR._all change on its
 * ObservableInt width, sets bits in mDirtyFlags and asks for a rebind. executeBindings then copies
 * and clears those bits, reads the view model, works out each child's visibility, max lines and
 * content description, and pushes the values into the children. It then runs each child's own
 * pending bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and the final
 * executeBindingsOn calls all go through the same eleven children, so a new included layout has to
 * be added to each of them.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImportantForAccessibilityMode;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItemKt;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this), so the setters and the
 * change callbacks can mark work while a pass runs without losing bits.
 */
public class MoleculeSliderItemBindingImpl extends MoleculeSliderItemBinding  {

    /**
     * Says which included layouts sit inside which parent element and which slot of the bindings
     * array each one fills; mapBindings uses it to build the child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // included layouts of the root view (0) and of the image card (1)
    static {
        // 15 is the length of the bindings array and must match the 15 passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            15);
        // Element 1, the image card, holds one atom_image include in slot 4, which the second
        // constructor passes up as the image binding.
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {4},
            new int[] { com.valbelio.itvplayer.ui.R.layout.atom_image});
        // The root, element 0, holds ten includes in slots 5 to 14; the three arrays must stay the
        // same length and line up by index, so "atom_tag" goes to slot 5 with layout atom_tag and
        // the last "atom_text_body2" goes to slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"atom_tag", "atom_image", "molecule_progress_bar_text", "atom_text_body1", "atom_text_body2", "atom_text_body2", "atom_text_body2", "atom_text_body1", "atom_text_body2", "atom_text_body2"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_tag, com.valbelio.itvplayer.ui.R.layout.atom_image, com.valbelio.itvplayer.ui.R.layout.molecule_progress_bar_text, com.valbelio.itvplayer.ui.R.layout.atom_text_body1, com.valbelio.itvplayer.ui.R.layout.atom_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_text_body1, com.valbelio.itvplayer.ui.R.layout.atom_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_text_body2});
        // No view is looked up by id alone, so every entry in the bindings array comes from a
        // tagged view or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three included bindings held in this class are not passed to the parent constructor, so
     * they are kept in fields here and handled by hand in every fan-out method.
     */
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTagBinding mboundView01;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomImageBinding mboundView02;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding mboundView03;

    /**
     * mapBindings walks the root view and fills a 15-slot array according to sIncludes; the second
     * constructor then unpacks that array by slot.
     */
    public MoleculeSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what sits in that slot: 0 is the root ConstraintLayout, 1 the CardView,
     * 2 and 3 ImageViews, 4 to 14 the included bindings.
     */
    public MoleculeSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching cases 0 to 8 in onFieldChange; the
        // slots then map each named child to its place in sIncludes, for example slot 4 is the
        // atom_image inside the card and slot 6 is the second atom_image in the root.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[11]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[13]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[12]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[9]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding) bindings[7]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[8]
            );
        // The tags that mapBindings used to find these plain views are cleared so they don't stay
        // on the views.
        this.contentOwner.setTag(null);
        // setContainedBinding records this binding as the container of each included child.
        setContainedBinding(this.description);
        setContainedBinding(this.fakeMetadata);
        setContainedBinding(this.fakeTitle);
        setContainedBinding(this.image);
        this.imageCard.setTag(null);
        // Slot 0 is the root ConstraintLayout, which setDynamicWidth later resizes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[14];
        setContainedBinding(this.mboundView03);
        setContainedBinding(this.metadataLeft);
        setContainedBinding(this.metadataRight);
        this.partnership.setTag(null);
        setContainedBinding(this.progressBarText);
        setContainedBinding(this.title);
        // setRootTag stores this binding on the root view so it can be fetched back from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value with flag 10 only and schedules the first pass,
        // which then applies both the resource-only values and every view-model-driven value.
        invalidateAll();
    }

    /**
     * Marks everything in this binding and in each child as stale and asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 10 (0x400) alone is enough, because every branch
                // in executeBindings tests a mask that includes it (0x400, 0x600 or 0x602).
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so its own pass reapplies all of its values.
        image.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        progressBarText.invalidateAll();
        title.invalidateAll();
        metadataLeft.invalidateAll();
        metadataRight.invalidateAll();
        description.invalidateAll();
        fakeTitle.invalidateAll();
        fakeMetadata.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or any child still has work; children are checked in the
     * same order as in invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use, so a bit set by another thread is
            // seen.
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
        if (metadataLeft.hasPendingBindings()) {
            return true;
        }
        if (metadataRight.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (fakeTitle.hasPendingBindings()) {
            return true;
        }
        if (fakeMetadata.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this binding
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type makes the cast throw ClassCastException; null passes
            // through and clears the view model.
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks flag 9, which lies inside both 0x600 and 0x602, so the
     * next pass rereads every view-model field and the width.
     */
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem ViewModel) {
        // The field is written before the flag is set, so a pass that sees flag 9 also reads the
        // new object from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's viewModel property are notified first, then a rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to each of the eleven children so their observation follows the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        progressBarText.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        metadataLeft.setLifecycleOwner(lifecycleOwner);
        metadataRight.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        fakeTitle.setLifecycleOwner(lifecycleOwner);
        fakeMetadata.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a watched object was registered under; the shown code registers
     * only slot 1, for viewModel.width, in executeBindings. Each case casts to the type kept in
     * that slot, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeDescription((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 7 :
                return onChangeFakeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 8 :
                return onChangeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole object changed; a change to a single property id
     * returns false and marks nothing. A true result tells the caller that a rebind is needed.
     */
    public final boolean onChangeImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding ImageInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the width sets flag 1 (0x2), which lies in 0x602, so the next pass calls
     * setDynamicWidth again even when the view model itself is unchanged.
     */
    public final boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeImage, marking flag 2 (0x4) for metadataRight.
     */
    public final boolean onChangeMetadataRight(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding MetadataRightInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetadataLeft(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding MetadataLeftInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressBarText(com.valbelio.itvplayer.ui.databinding.MoleculeProgressBarTextBinding ProgressBarTextInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFakeMetadata(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding FakeMetadataInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding DescriptionInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFakeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding FakeTitleInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeImage, marking flag 8 (0x100) for title.
     */
    public final boolean onChangeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding TitleInstance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single pass that turns the dirty bits into view updates: read the view model, derive values,
     * push them into the children, then run the children's bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a bit set by another thread
        // after this point is kept for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTitleBold = false;
        int viewModelPartnershipViewVisibility = 0;
        androidx.databinding.ObservableInt viewModelWidth = null;
        int metadataRightVisibility = 0;
        int metadataLeftVisibility = 0;
        java.lang.Integer viewModelTitleMaxLines = null;
        java.lang.Integer viewModelPartnership = null;
        int viewModelPartnershipResId = 0;
        int progressBarTextVisibility = 0;
        // Kept as an Integer because it holds either the view model's boxed value or the boxed
        // resource integer chosen further down.
        java.lang.Integer TitleViewMaxLines = null;
        com.valbelio.itvplayer.ui.atom.AtomTag viewModelTag = null;
        int mboundView03Visibility = 0;
        java.lang.Integer viewModelContentOwner = null;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelImage = null;
        java.lang.String metadataLeftDescription = null;
        int fakeMetadataVisibility = 0;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelTitle = null;
        // mViewModel is read once into a local, so the whole pass works on one object even if
        // setViewModel runs at the same time.
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem viewModel = mViewModel;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelMetadataRight = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelMaxHeightAtomText = null;
        java.lang.String viewModelMetadataContentDescription = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText viewModelProgressBarText = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelDescription = null;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelActionImage = null;
        int mboundView02Visibility = 0;
        int descriptionLine = 0;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelMetadataLeft = null;
        int viewModelContentOwnerVisibility = 0;
        int viewModelContentOwnerResId = 0;
        // read viewModel.metadataLeft != null
        boolean viewModelMetadataLeftJavaLangObjectNotNull = false;
        // read viewModel.titleMaxLines != null
        boolean viewModelTitleMaxLinesJavaLangObjectNotNull = false;

        // The outer mask covers the width, the view model and flag 10; the inner 0x600 mask leaves
        // the width out, so a change to the width alone skips rereading the other view-model
        // fields.
        if ((dirtyFlags & 0x602L) != 0) {

            if ((dirtyFlags & 0x600L) != 0) {

                // With a null view model every field stays null: each optional child below becomes
                // GONE, partnership and contentOwner become GONE with resource id 0, and the title
                // max lines fall back to the resource integer.
                if (viewModel != null) {
                    // read viewModel
                    viewModelTag = viewModel.tag;
                    viewModelMetadataLeft = viewModel.metadataLeft;
                    viewModelProgressBarText = viewModel.progressBarText;
                    viewModelPartnership = viewModel.partnership;
                    viewModelTitle = viewModel.title;
                    viewModelDescription = viewModel.description;
                    viewModelActionImage = viewModel.actionImage;
                    viewModelIsTitleBold = viewModel.isTitleBold;
                    viewModelTitleMaxLines = viewModel.titleMaxLines;
                    viewModelImage = viewModel.image;
                    viewModelMaxHeightAtomText = viewModel.maxHeightAtomText;
                    viewModelMetadataRight = viewModel.metadataRight;
                    viewModelContentOwner = viewModel.contentOwner;
                }
                // read viewModel.progressBarText != null
                boolean viewModelProgressBarTextJavaLangObjectNotNull = false;
                // read viewModel.partnership == null
                boolean viewModelPartnershipJavaLangObjectNull = false;
                // read safeUnbox(viewModel.partnership)
                int viewModelPartnershipJavaLangObjectNullViewModelPartnership = 0;
                // read viewModel.description != null
                boolean viewModelDescriptionJavaLangObjectNotNull = false;
                // read viewModel.actionImage != null
                boolean viewModelActionImageJavaLangObjectNotNull = false;
                // read viewModel.metadataRight != null
                boolean viewModelMetadataRightJavaLangObjectNotNull = false;
                // read viewModel.contentOwner == null
                boolean viewModelContentOwnerJavaLangObjectNull = false;
                // read safeUnbox(viewModel.contentOwner)
                int viewModelContentOwnerJavaLangObjectNullViewModelContentOwner = 0;


                // read viewModel.metadataLeft != null
                viewModelMetadataLeftJavaLangObjectNotNull = (viewModelMetadataLeft) != (null);
                // read viewModel.progressBarText != null
                viewModelProgressBarTextJavaLangObjectNotNull = (viewModelProgressBarText) != (null);
                // read viewModel.partnership == null
                viewModelPartnershipJavaLangObjectNull = (viewModelPartnership) == (null);
                // read safeUnbox(viewModel.partnership)
                viewModelPartnershipJavaLangObjectNullViewModelPartnership = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnership);
                // read viewModel.description != null
                viewModelDescriptionJavaLangObjectNotNull = (viewModelDescription) != (null);
                // read viewModel.actionImage != null
                viewModelActionImageJavaLangObjectNotNull = (viewModelActionImage) != (null);
                // read viewModel.titleMaxLines != null
                viewModelTitleMaxLinesJavaLangObjectNotNull = (viewModelTitleMaxLines) != (null);
                // read viewModel.metadataRight != null
                viewModelMetadataRightJavaLangObjectNotNull = (viewModelMetadataRight) != (null);
                // read viewModel.contentOwner == null
                viewModelContentOwnerJavaLangObjectNull = (viewModelContentOwner) == (null);
                // read safeUnbox(viewModel.contentOwner)
                viewModelContentOwnerJavaLangObjectNullViewModelContentOwner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentOwner);
                // These bits are set on the local copy only and record which branch of each null
                // check was taken; 0x400000, set when metadataLeft is present, is tested later to
                // decide whether to read metadataContentDescription.
                if((dirtyFlags & 0x600L) != 0) {
                    // Worked case: with metadataLeft present, metadataLeft becomes VISIBLE and
                    // fakeMetadata INVISIBLE, so fakeMetadata still takes up layout space; with
                    // metadataLeft null, both become GONE.
                    if(viewModelMetadataLeftJavaLangObjectNotNull) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    // A present progressBarText gives VISIBLE and a null one gives GONE.
                    if(viewModelProgressBarTextJavaLangObjectNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    // Partnership and contentOwner are tested for null rather than non-null, so
                    // for them VISIBLE is the else case; a null value unboxes to resource id 0.
                    if(viewModelPartnershipJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {

                        // Worked case: with a description present, description becomes VISIBLE and
                        // mboundView03 INVISIBLE; with none, both become GONE.
                        if (viewModelDescriptionJavaLangObjectNotNull) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    // The action image child, mboundView02, is VISIBLE only when actionImage is
                    // non-null.
                    if(viewModelActionImageJavaLangObjectNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    // Chooses whether the title max lines come from the view model or from the
                    // resource default further down.
                    if(viewModelTitleMaxLinesJavaLangObjectNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    // metadataRight is VISIBLE only when present; unlike metadataLeft, it has no
                    // INVISIBLE partner.
                    if(viewModelMetadataRightJavaLangObjectNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelContentOwnerJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModelMetadataLeftJavaLangObjectNotNull ? View.VISIBLE : View.GONE
                    metadataLeftVisibility = ((viewModelMetadataLeftJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMetadataLeftJavaLangObjectNotNull ? View.INVISIBLE : View.GONE
                    fakeMetadataVisibility = ((viewModelMetadataLeftJavaLangObjectNotNull) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
                    // read viewModelProgressBarTextJavaLangObjectNotNull ? View.VISIBLE : View.GONE
                    progressBarTextVisibility = ((viewModelProgressBarTextJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelPartnershipJavaLangObjectNull ? View.GONE : View.VISIBLE
                    viewModelPartnershipViewVisibility = ((viewModelPartnershipJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelDescriptionJavaLangObjectNotNull ? View.INVISIBLE : View.GONE
                    mboundView03Visibility = ((viewModelDescriptionJavaLangObjectNotNull) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
                    // read viewModelDescriptionJavaLangObjectNotNull ? View.VISIBLE : View.GONE
                    descriptionLine = ((viewModelDescriptionJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelActionImageJavaLangObjectNotNull ? View.VISIBLE : View.GONE
                    mboundView02Visibility = ((viewModelActionImageJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMetadataRightJavaLangObjectNotNull ? View.VISIBLE : View.GONE
                    metadataRightVisibility = ((viewModelMetadataRightJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelContentOwnerJavaLangObjectNull ? View.GONE : View.VISIBLE
                    viewModelContentOwnerVisibility = ((viewModelContentOwnerJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.contentOwner)
                    viewModelContentOwnerResId = viewModelContentOwnerJavaLangObjectNullViewModelContentOwner;
                    // read safeUnbox(viewModel.partnership)
                    viewModelPartnershipResId = viewModelPartnershipJavaLangObjectNullViewModelPartnership;
            }
        }
        // Reads the width under the same mask and registers it in slot 1, so later changes to this
        // ObservableInt reach onChangeViewModelWidth; when the view model or its width is null,
        // null is registered, which drops any earlier registration for that slot.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.width;
                }


                updateRegistration(1, viewModelWidth);


                if (viewModelWidth != null) {
                    // read viewModel.width.get()
                    viewModelWidth.get();
                }
        }
        // 0x400000 is set only when metadataLeft is present, so metadataContentDescription is read
        // only in the case where it gets used.
        if ((dirtyFlags & 0x400000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.metadataContentDescription
                    viewModelMetadataContentDescription = viewModel.metadataContentDescription;
                }
        }
        // Title max lines: the view model value when set, otherwise the integer resource
        // molecule_slider_item_title_maxLines; titleMaxLines of 3 gives 3, null gives the resource
        // value. The content description for metadataLeft is null when metadataLeft is absent.
        if ((dirtyFlags & 0x600L) != 0) {



                // read viewModelTitleMaxLinesJavaLangObjectNotNull ? viewModelTitleMaxLines : getRoot().getResources().getInteger(R.integer.molecule_slider_item_title_maxLines)
                TitleViewMaxLines = ((viewModelTitleMaxLinesJavaLangObjectNotNull) ? (viewModelTitleMaxLines) : (getRoot().getResources().getInteger(R.integer.molecule_slider_item_title_maxLines)));
                // read viewModelMetadataLeftJavaLangObjectNotNull ? viewModelMetadataContentDescription : null
                metadataLeftDescription = ((viewModelMetadataLeftJavaLangObjectNotNull) ? (viewModelMetadataContentDescription) : (null));
        }
        // Flag 10 is set only by invalidateAll, so these resource-only colors and max lines are
        // applied on a full invalidation but not on an ordinary view-model change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.description.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.light_grey));
            this.description.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_description_maxLines));
            this.fakeMetadata.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            this.mboundView03.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_description_maxLines));
            this.metadataLeft.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.metadataLeft.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            this.metadataRight.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.metadataRight.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_slider_item_metadata_maxLines));
            // The progress bar text children are hidden from accessibility services while the
            // progress bar text root itself stays reachable.
            ViewBindingAdapterKt.importantForAccessibility(this.progressBarText.getRoot(), ImportantForAccessibilityMode.NO_HIDE_DESCENDANTS);
        }
        // Visibility goes on each child's root before its view model is set, and every child gets
        // its value even when hidden, which may be null.
        if ((dirtyFlags & 0x600L) != 0) {

            this.contentOwner.setVisibility(viewModelContentOwnerVisibility);
            // Loads the content owner image by resource id; when contentOwner is null the id is 0
            // and the view is already GONE.
            ImageViewBindingAdapterKt.loadImageResource(this.contentOwner, viewModelContentOwnerResId);
            this.description.getRoot().setVisibility(descriptionLine);
            this.description.setViewModel(viewModelDescription);
            this.fakeMetadata.getRoot().setVisibility(fakeMetadataVisibility);
            // fakeMetadata, fakeTitle and mboundView03 all receive the same maxHeightAtomText
            // rather than the real texts.
            this.fakeMetadata.setViewModel(viewModelMaxHeightAtomText);
            this.fakeTitle.setMaxLines(TitleViewMaxLines);
            this.fakeTitle.setViewModel(viewModelMaxHeightAtomText);
            this.image.setViewModel(viewModelImage);
            this.mboundView01.setViewModel(viewModelTag);
            this.mboundView02.getRoot().setVisibility(mboundView02Visibility);
            this.mboundView02.setViewModel(viewModelActionImage);
            this.mboundView03.getRoot().setVisibility(mboundView03Visibility);
            this.mboundView03.setViewModel(viewModelMaxHeightAtomText);
            this.metadataLeft.getRoot().setVisibility(metadataLeftVisibility);
            ViewBindingAdapterKt.contentDescription(this.metadataLeft.getRoot(), metadataLeftDescription);
            this.metadataLeft.setViewModel(viewModelMetadataLeft);
            this.metadataRight.getRoot().setVisibility(metadataRightVisibility);
            this.metadataRight.setViewModel(viewModelMetadataRight);
            this.partnership.setVisibility(viewModelPartnershipViewVisibility);
            ImageViewBindingAdapterKt.loadImageResource(this.partnership, viewModelPartnershipResId);
            this.progressBarText.getRoot().setVisibility(progressBarTextVisibility);
            this.progressBarText.setViewModel(viewModelProgressBarText);
            // title and fakeTitle get the same TitleViewMaxLines, so the two texts follow one line
            // limit.
            this.title.setIsBold(viewModelIsTitleBold);
            this.title.setMaxLines(TitleViewMaxLines);
            this.title.setViewModel(viewModelTitle);
        }
        // setDynamicWidth gets the ObservableInt itself, which may be null, and is rerun when the
        // view model, its width or flag 10 changes.
        if ((dirtyFlags & 0x602L) != 0) {

            MoleculeSliderItemKt.setDynamicWidth(this.mboundView0, viewModelWidth);
        }
        // Children run their own pending bindings after receiving new values, so the values set
        // above reach their views in this same pass; the order matches invalidateAll.
        executeBindingsOn(image);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(progressBarText);
        executeBindingsOn(title);
        executeBindingsOn(metadataLeft);
        executeBindingsOn(metadataRight);
        executeBindingsOn(description);
        executeBindingsOn(fakeTitle);
        executeBindingsOn(fakeMetadata);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): viewModel.width
        flag 2 (0x4L): metadataRight
        flag 3 (0x8L): metadataLeft
        flag 4 (0x10L): progressBarText
        flag 5 (0x20L): fakeMetadata
        flag 6 (0x40L): description
        flag 7 (0x80L): fakeTitle
        flag 8 (0x100L): title
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
