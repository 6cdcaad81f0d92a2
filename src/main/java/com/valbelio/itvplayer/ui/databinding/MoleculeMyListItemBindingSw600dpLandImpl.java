/*
 * Binds a list-item layout to a MoleculeMyListItem view model and two ItemClickListener callbacks,
 * and drives five included child bindings: thumbnail, programme name, channel name, synopsis and
 * remove button. Setters and child-change callbacks only record work as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model once,
 * and pushes its values into the views and child bindings before letting each child run its own
 * bindings. The constructor maps the views, creates the two click callbacks and then calls
 * invalidateAll, so the first pass sets the constant bindings (click listeners, colour, scale
 * type) together with the data. Clicks on the root and on the remove button come back through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class MoleculeMyListItemBindingSw600dpLandImpl extends MoleculeMyListItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table has 11 slots, the same count passed to mapBindings, and slot numbers here
        // match the bindings[] indexes read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Under view slot 0, the root, the four included layouts fill slots 6 to 9: programme name
        // (h5), two body1 texts and an image.
        sIncludes.setIncludes(0,
                new String[] {"atom_text_h5", "atom_text_body1", "atom_text_body1", "atom_image"},
                new int[] {6, 7, 8, 9},
                new int[] {R.layout.atom_text_h5, R.layout.atom_text_body1, R.layout.atom_text_body1,
                                R.layout.atom_image});
        // Under view slot 1, the card, a single atom_image include fills slot 5.
        sIncludes.setIncludes(1,
                new String[] {"atom_image"},
                new int[] {5},
                new int[] {R.layout.atom_image});
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding expression, so it is located by id and stored in
        // slot 10.
        sViewsWithIds.put(R.id.my_list_item_thumbnail_guideline, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 carries source id 1 and is attached to the root; mCallback15 carries source id 2
     * and is attached to the remove button's root.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    // listeners

    public MoleculeMyListItemBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array using the include table
        // and id table above; the second constructor then picks views out of it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MoleculeMyListItemBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, and it matches cases 0 to 7 in
        // onFieldChange. The null arguments leave those superclass fields null in this layout.
        super(bindingComponent, root, 8
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.databinding.ViewDataBinding) bindings[7]
                , null
                , null
                , null
                , null
                , (androidx.databinding.ViewDataBinding) bindings[6]
                , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[9]
                , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[8]
                , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the tag that mapping used to locate this view, so the view's tag is free once the
        // binding is built.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        this.moleculeDownloadsItemPartnership.setTag(null);
        // Links each child binding to this one, so that a rebind the child requests goes through
        // this parent.
        setContainedBinding(this.myListItemChannelName);
        setContainedBinding(this.myListItemProgrammeName);
        setContainedBinding(this.myListItemRemoveButton);
        setContainedBinding(this.myListItemSynopsis);
        setContainedBinding(this.myListItemThumbnail);
        this.premiumTag.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets the constant bindings and reads whatever view
        // model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is the constant pass. Assigning rather than OR-ing replaces any
                // pending bits, and because 0x800 & 0xc00 is non-zero, the view-model block also
                // runs on this pass.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, so their own constants are reapplied in the same pass.
        myListItemThumbnail.invalidateAll();
        myListItemProgrammeName.invalidateAll();
        myListItemChannelName.invalidateAll();
        myListItemSynopsis.invalidateAll();
        myListItemRemoveButton.invalidateAll();
        // Only schedules executeBindings; nothing is applied to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's bits are set or if any of the five children
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myListItemThumbnail.hasPendingBindings()) {
            return true;
        }
        if (myListItemProgrammeName.hasPendingBindings()) {
            return true;
        }
        if (myListItemChannelName.hasPendingBindings()) {
            return true;
        }
        if (myListItemSynopsis.hasPendingBindings()) {
            return true;
        }
        if (myListItemRemoveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so whatever it observes is tied to the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        myListItemThumbnail.setLifecycleOwner(lifecycleOwner);
        myListItemProgrammeName.setLifecycleOwner(lifecycleOwner);
        myListItemChannelName.setLifecycleOwner(lifecycleOwner);
        myListItemSynopsis.setLifecycleOwner(lifecycleOwner);
        myListItemRemoveButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under; each known slot sets one dirty
        // bit, from 0x1 for slot 0 up to 0x80 for slot 7.
        switch (localFieldId) {
            case 0 :
                return onChangeMyListItemRemoveButton((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeMyListItemDescriptionExpandableExpandingText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 2 :
                return onChangeMyListItemThumbnail((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 3 :
                return onChangeMyListItemSynopsis((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 4 :
                return onChangeMyListItemDescriptionExpandableTopText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 5 :
                return onChangeMyListItemDescriptionExpandableTopIcon((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 6 :
                return onChangeMyListItemProgrammeName((androidx.databinding.ViewDataBinding) object, fieldId);
            case 7 :
                return onChangeMyListItemChannelName((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Only a change reported as BR._all, which means the whole child was invalidated, marks the
     * bit; returning true tells the base class a rebind is needed. Any other field id returns
     * false.
     */
    public final boolean onChangeMyListItemRemoveButton(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MyListItemRemoveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyListItemDescriptionExpandableExpandingText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MyListItemDescriptionExpandableExpandingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyListItemThumbnail(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MyListItemThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyListItemSynopsis(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MyListItemSynopsis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyListItemDescriptionExpandableTopText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MyListItemDescriptionExpandableTopText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyListItemDescriptionExpandableTopIcon(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MyListItemDescriptionExpandableTopIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This child is typed as ViewDataBinding rather than a concrete atom binding, matching how the
     * slot is declared in the superclass call.
     */
    public final boolean onChangeMyListItemProgrammeName(androidx.databinding.ViewDataBinding MyListItemProgrammeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyListItemChannelName(androidx.databinding.ViewDataBinding MyListItemChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare returns false so the caller
        // knows the variable was not consumed.
        if (BR.onRemoveItemClickListener == variableId) {
            // A value of the wrong type for the id fails with ClassCastException at this cast.
            setOnRemoveItemClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnItemClickListener) {
        // The listener is read again when a click happens, so a new value takes effect without the
        // rebind; bit 0x200 still makes hasPendingBindings report work until the next pass.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnRemoveItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnRemoveItemClickListener) {
        // Same pattern as the item listener, using bit 0x100 and read at remove-click time.
        this.mOnRemoveItemClickListener = OnRemoveItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onRemoveItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem ViewModel) {
        // Bit 0x400 falls inside mask 0xc00, so the next executeBindings re-reads every view-model
        // value and re-pushes them to the views and children.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock. A setter running during binding
        // then sets fresh bits for the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses the same object even if
        // setViewModel runs meanwhile.
        com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
        int viewModelContentOwnerUnboxed = 0;
        int viewModelPartnershipUnboxed = 0;
        boolean viewModelContentOwnerNull = false;
        boolean viewModelPartnershipNull = false;
        java.lang.Integer viewModelPartnership = null;
        MoleculeExpandableText viewModelSynopsisExpandableText = null;
        Visibility viewModelPremiumTagVisibility = null;
        java.lang.Integer viewModelContentOwner = null;
        AtomImage viewModelRemoveButton = null;
        AtomText viewModelChannelName = null;
        AtomText viewModelSynopsisExpandableTextExpandedText = null;
        int viewModelPartnershipNullViewGONEViewVISIBLE = 0;
        AtomImage viewModelThumbnail = null;
        int viewModelContentOwnerNullViewGONEViewVISIBLE = 0;
        AtomText viewModelProgrammeTitle = null;

        // 0xc00 covers a new view model (0x400) and the constant pass (0x800); either one
        // recomputes all derived values below.
        if ((dirtyFlags & 0xc00L) != 0) {


                // With a null view model, every value keeps its default: null atoms and a null
                // partnership and content owner, which leads to GONE and resource id 0 below.
                if (viewModel != null) {
                    // read viewModel.removeButton
                    viewModelRemoveButton = viewModel.removeButton;
                    // read viewModel.partnership
                    viewModelPartnership = viewModel.partnership;
                    // read viewModel.synopsisExpandableText
                    viewModelSynopsisExpandableText = viewModel.synopsisExpandableText;
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.thumbnail;
                    // read viewModel.premiumTagVisibility
                    viewModelPremiumTagVisibility = viewModel.premiumTagVisibility;
                    // read viewModel.programmeTitle
                    viewModelProgrammeTitle = viewModel.programmeTitle;
                    // read viewModel.contentOwner
                    viewModelContentOwner = viewModel.contentOwner;
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }


                // read viewModel.partnership == null
                viewModelPartnershipNull = (viewModelPartnership) == (null);
                // read viewModel.partnership, unboxed
                viewModelPartnershipUnboxed = ViewDataBinding.safeUnbox(viewModelPartnership);
                // read viewModel.contentOwner == null
                viewModelContentOwnerNull = (viewModelContentOwner) == (null);
                // read viewModel.contentOwner, unboxed
                viewModelContentOwnerUnboxed = ViewDataBinding.safeUnbox(viewModelContentOwner);
                // These bits record which branch each visibility test took. They are set only on
                // the local copy and are dropped when the method returns.
                if (viewModelPartnershipNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            // Content owner gets the same branch recording as partnership, using bit 0x2000 when
            // it is null and 0x1000 otherwise.
            if((dirtyFlags & 0xc00L) != 0) {
                    if (viewModelContentOwnerNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }


                // read viewModel.synopsisExpandableText.expandedText
                viewModelSynopsisExpandableTextExpandedText = viewModelSynopsisExpandableText != null ? viewModelSynopsisExpandableText.expandedText : null;
                // read viewModel.partnership == null ? View.GONE : View.VISIBLE
                viewModelPartnershipNullViewGONEViewVISIBLE = ((viewModelPartnershipNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.contentOwner == null ? View.GONE : View.VISIBLE
                viewModelContentOwnerNullViewGONEViewVISIBLE = ((viewModelContentOwnerNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Constant bindings run only on the 0x800 pass, so a pass started only by setViewModel
        // (0x400) does not reattach listeners or reset the colour and scale type.
        if ((dirtyFlags & 0x800L) != 0) {

            // Makes the whole item clickable; the click ends in case 1 of
            // _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(mCallback14);
            ((AtomTextBody1Binding) this.myListItemChannelName).setColor(getColorFromResource(this.getRoot(), R.color.text_secondary));
            // The listener goes on the remove child's root view, so a tap anywhere on that
            // included image ends in case 2.
            this.myListItemRemoveButton.getRoot().setOnClickListener(mCallback15);
            // The thumbnail child is told to scale its image with CENTER_INSIDE.
            this.myListItemThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Visibility and image are set together. For example, a null contentOwner gives GONE
            // and safeUnbox gives 0 as the resource id, while a non-null id gives VISIBLE and that
            // id is loaded.
            this.moleculeDownloadsItemContentOwner.setVisibility(viewModelContentOwnerNullViewGONEViewVISIBLE);
            ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, viewModelContentOwnerUnboxed);
            this.moleculeDownloadsItemPartnership.setVisibility(viewModelPartnershipNullViewGONEViewVISIBLE);
            // Same as for the content owner: a null partnership hides the view and passes resource
            // id 0 to the adapter.
            ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, viewModelPartnershipUnboxed);
            ((AtomTextBody1Binding) this.myListItemChannelName).setViewModel(viewModelChannelName);
            ((AtomTextH5Binding) this.myListItemProgrammeName).setViewModel(viewModelProgrammeTitle);
            this.myListItemRemoveButton.setViewModel(viewModelRemoveButton);
            // The synopsis child receives synopsisExpandableText.expandedText, which is null when
            // either the view model or its expandable text is null.
            this.myListItemSynopsis.setViewModel(viewModelSynopsisExpandableTextExpandedText);
            this.myListItemThumbnail.setViewModel(viewModelThumbnail);
            // The premium tag's visibility goes through the Visibility adapter rather than a raw
            // View constant; a null view model passes null.
            ViewBindingAdapterKt.mappedVisibility(this.premiumTag, viewModelPremiumTagVisibility);
        }
        // Children run after this binding has set their view models, so the new values are drawn
        // in this same pass.
        executeBindingsOn(this.myListItemThumbnail);
        executeBindingsOn(this.myListItemProgrammeName);
        executeBindingsOn(this.myListItemChannelName);
        executeBindingsOn(this.myListItemSynopsis);
        executeBindingsOn(this.myListItemRemoveButton);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the root click (mCallback14) and 2 from the remove button
        // (mCallback15); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // onItemClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onItemClickListener = mOnItemClickListener;
                // viewModel
                com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = false;



                // The listener is read at click time, so with no listener set the click is
                // ignored.
                onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    // Passes the current view model, which is null if none has been set.
                    onItemClickListener.onItemClicked(viewModel);
                }
                break;
            }
            case 2: {
                // onRemoveItemClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onRemoveItemClickListener = mOnRemoveItemClickListener;
                // onRemoveItemClickListener != null
                boolean onRemoveItemClickListenerNotNull = false;
                // viewModel
                com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;



                // Removal uses the same ItemClickListener type, with a separate listener field,
                // and is skipped when that field is null.
                onRemoveItemClickListenerNotNull = (onRemoveItemClickListener) != (null);
                if (onRemoveItemClickListenerNotNull) {


                    // The remove listener receives the same view model as the item listener, so
                    // the receiver knows which item to drop.
                    onRemoveItemClickListener.onItemClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myListItemRemoveButton
        flag 1 (0x2L): myListItemDescriptionExpandable.expandingText
        flag 2 (0x4L): myListItemThumbnail
        flag 3 (0x8L): myListItemSynopsis
        flag 4 (0x10L): myListItemDescriptionExpandable.topText
        flag 5 (0x20L): myListItemDescriptionExpandable.topIcon
        flag 6 (0x40L): myListItemProgrammeName
        flag 7 (0x80L): myListItemChannelName
        flag 8 (0x100L): onRemoveItemClickListener
        flag 9 (0x200L): onItemClickListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.contentOwner == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.contentOwner == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.partnership == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.partnership == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
