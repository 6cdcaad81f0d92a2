/*
 * Binds one row of a saved-items list to the item's view model and forwards row and remove-button
 * clicks to two listener objects. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, then pushes values into the row's
 * own views and into seven included child bindings. invalidateAll sets the full-refresh bit, which
 * also applies fixed styling and click wiring. Clicks come back through two numbered callbacks
 * that read the current listener and view model at click time.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem;
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText;

/**
 * Acts as the click target for both callback objects, telling them apart by the id each was
 * created with.
 */
public class MoleculeMyListItemBindingImpl extends MoleculeMyListItemBinding implements OnClickListener.Listener {

    /**
     * Maps each of the 13 binding slots to the included layouts it contains, so mapBindings can
     * inflate child bindings into the right slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 13 matches the slot count passed to mapBindings; slots 6 to 12 hold the
        // seven included child bindings set up below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, includes two layouts whose bindings land in slots 11 and 12.
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_body1", "atom_image"},
            new int[] {11, 12},
            new int[] { R.layout.atom_text_body1,
                R.layout.atom_image});
        // Slot 1, the content layout, includes four layouts whose bindings fill slots 7 to 10, in
        // the order of the name array.
        sIncludes.setIncludes(1, 
            new String[] {"atom_text_subtitle2", "atom_text_body2", "atom_text_body1", "atom_image"},
            new int[] {7, 8, 9, 10},
            new int[] { R.layout.atom_text_subtitle2,
                R.layout.atom_text_body2,
                R.layout.atom_text_body1,
                R.layout.atom_image});
        // Slot 2, the image card, includes one image layout whose binding lands in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"atom_image"},
            new int[] {6},
            new int[] { R.layout.atom_image});
        // With no id table, views are found only through their tags and the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Callback id 1 is set on the root view for whole-row clicks; id 2 is set on the remove
     * button's root view.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Lets mapBindings walk the inflated tree into a 13-slot array, then delegates to the array
     * constructor.
     */
    public MoleculeMyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MoleculeMyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local fields watched through onFieldChange, matching cases 0 to 7
        // there. Each slot is cast to the type its view or included layout needs, and two
        // positions are passed as null.
        super(bindingComponent, root, 8
            , (CardView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (ViewDataBinding) bindings[8], (ConstraintLayout) bindings[1], (AtomTextBody1Binding) bindings[11], (AtomImageBinding) bindings[10], (AtomTextBody1Binding) bindings[9], (ViewDataBinding) bindings[7], (AtomImageBinding) bindings[12], null, (AtomImageBinding) bindings[6], null, (TextView) bindings[5]);
        // Clearing the tags that mapping used lets these views be reused without being taken for
        // binding markers.
        this.imageCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        this.moleculeDownloadsItemPartnership.setTag(null);
        // Registering each included binding as contained routes its change events to onFieldChange
        // on this object.
        setContainedBinding(this.myListItemChannelName);
        this.myListItemContent.setTag(null);
        setContainedBinding(this.myListItemDescriptionExpandableExpandingText);
        setContainedBinding(this.myListItemDescriptionExpandableTopIcon);
        setContainedBinding(this.myListItemDescriptionExpandableTopText);
        setContainedBinding(this.myListItemProgrammeName);
        setContainedBinding(this.myListItemRemoveButton);
        setContainedBinding(this.myListItemThumbnail);
        this.premiumTag.setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the full-refresh pass attaches
        // them to views.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with only the full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, the full-refresh bit 0x800, so any earlier bits are dropped; that
     * bit alone sends executeBindings through both the fixed-setup and view-model branches. Each
     * included binding is then invalidated too, so the whole subtree rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        myListItemThumbnail.invalidateAll();
        myListItemProgrammeName.invalidateAll();
        myListItemChannelName.invalidateAll();
        myListItemDescriptionExpandableTopText.invalidateAll();
        myListItemDescriptionExpandableTopIcon.invalidateAll();
        myListItemDescriptionExpandableExpandingText.invalidateAll();
        myListItemRemoveButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags or any included binding has pending work,
     * checking children in a fixed order.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked because setters and change handlers write mDirtyFlags under the
        // same monitor.
        synchronized(this) {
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
        if (myListItemDescriptionExpandableTopText.hasPendingBindings()) {
            return true;
        }
        if (myListItemDescriptionExpandableTopIcon.hasPendingBindings()) {
            return true;
        }
        if (myListItemDescriptionExpandableExpandingText.hasPendingBindings()) {
            return true;
        }
        if (myListItemRemoveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not declare, so callers can tell the variable was ignored. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onRemoveItemClickListener == variableId) {
            setOnRemoveItemClickListener((ItemClickListener) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MoleculeMyListAdapterItem.MoleculeMyListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the remove listener and marks bit 0x100. executeBindings tests no branch for this
     * bit, because callback 2 reads the field when a click happens.
     */
    @Override
    public void setOnRemoveItemClickListener(@Nullable ItemClickListener OnRemoveItemClickListener) {
        this.mOnRemoveItemClickListener = OnRemoveItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onRemoveItemClickListener);
        super.requestRebind();
    }
    /**
     * Stores the row listener and marks bit 0x200. Callback 1 reads it at click time, so no view
     * is updated when it changes.
     */
    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    /**
     * Stores the item and marks bit 0x400, which falls inside the 0xc00 mask executeBindings tests
     * before copying item fields into views. A null item is accepted and hides the owner and
     * partnership images.
     */
    @Override
    public void setViewModel(@Nullable MoleculeMyListAdapterItem.MoleculeMyListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a contained binding reports a change. The local field id selects the handler,
     * and a true result means a flag was set and a rebind is needed; ids outside 0 to 7 are
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyListItemRemoveButton((AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeMyListItemDescriptionExpandableExpandingText((AtomTextBody1Binding) object, fieldId);
            case 2 :
                return onChangeMyListItemThumbnail((AtomImageBinding) object, fieldId);
            case 3 :
                return onChangeMyListItemSynopsis((AtomTextBody1Binding) object, fieldId);
            case 4 :
                return onChangeMyListItemDescriptionExpandableTopText((AtomTextBody1Binding) object, fieldId);
            case 5 :
                return onChangeMyListItemDescriptionExpandableTopIcon((AtomImageBinding) object, fieldId);
            case 6 :
                return onChangeMyListItemProgrammeName((ViewDataBinding) object, fieldId);
            case 7 :
                return onChangeMyListItemChannelName((ViewDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to every property, BR._all, of the remove button binding counts; it sets bit
     * 0x1. Single-property changes return false and trigger nothing.
     */
    public final boolean onChangeMyListItemRemoveButton(AtomImageBinding MyListItemRemoveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers: an all-properties change sets bit 0x2.
     */
    public final boolean onChangeMyListItemDescriptionExpandableExpandingText(AtomTextBody1Binding MyListItemDescriptionExpandableExpandingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change from the thumbnail binding sets bit 0x4.
     */
    public final boolean onChangeMyListItemThumbnail(AtomImageBinding MyListItemThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change on local field 3 sets bit 0x8.
     */
    public final boolean onChangeMyListItemSynopsis(AtomTextBody1Binding MyListItemSynopsis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change from the top-text binding sets bit 0x10.
     */
    public final boolean onChangeMyListItemDescriptionExpandableTopText(AtomTextBody1Binding MyListItemDescriptionExpandableTopText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change from the top-icon binding sets bit 0x20.
     */
    public final boolean onChangeMyListItemDescriptionExpandableTopIcon(AtomImageBinding MyListItemDescriptionExpandableTopIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change from the programme-name binding sets bit 0x40.
     */
    public final boolean onChangeMyListItemProgrammeName(ViewDataBinding MyListItemProgrammeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change from the channel-name binding sets bit 0x80.
     */
    public final boolean onChangeMyListItemChannelName(ViewDataBinding MyListItemChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass on whatever work was marked before it started. Flags set by a setter
     * while it runs stay in mDirtyFlags and schedule the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so no change between the read
            // and the reset is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myListItemPartnershipsValue = 0;
        int myListItemPartnershipsVisibility = 0;
        AtomImage myListItemDescriptionExpandableTopIconViewModelRotatingDrawable = null;
        AtomText myListItemDescriptionExpandableExpandingTextViewModelExpandedText = null;
        AtomImage myListItemThumbnailViewModel = null;
        AtomText myListItemDescriptionExpandableTopTextViewModelTopText = null;
        AtomText myListItemChannelNameViewModel = null;
        AtomText myListItemProgrammeNameViewModel = null;
        MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
        int myListItemContentOwnerValue = 0;
        int myListItemContentOwnerVisibility = 0;
        Integer myListItemPartnerships = null;
        AtomImage myListItemRemoveButtonViewModel = null;
        MoleculeExpandableText myListItemDescriptionExpandableViewModel = null;
        Integer myListItemContentOwner = null;
        boolean myListItemPartnershipsNull = false;
        Visibility myListItemPremiumTagVisibilityVisibility = null;
        boolean myListItemContentOwnerNull = false;

        // 0xc00 is the view-model bit or the full-refresh bit. With a null view model, every read
        // below is skipped: both boxed ids stay null, the null tests are true, both unbox to 0,
        // and both images become GONE.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.removeButton
                    myListItemRemoveButtonViewModel = viewModel.removeButton;
                    // read viewModel.partnership
                    myListItemPartnerships = viewModel.partnership;
                    // read viewModel.synopsisExpandableText
                    myListItemDescriptionExpandableViewModel = viewModel.synopsisExpandableText;
                    // read viewModel.thumbnail
                    myListItemThumbnailViewModel = viewModel.thumbnail;
                    // read viewModel.premiumTagVisibility
                    myListItemPremiumTagVisibilityVisibility = viewModel.premiumTagVisibility;
                    // read viewModel.programmeTitle
                    myListItemProgrammeNameViewModel = viewModel.programmeTitle;
                    // read viewModel.contentOwner
                    myListItemContentOwner = viewModel.contentOwner;
                    // read viewModel.channelName
                    myListItemChannelNameViewModel = viewModel.channelName;
                }

                // read viewModel.partnership == null
                myListItemPartnershipsNull = (myListItemPartnerships) == (null);
                // read ViewDataBinding.safeUnbox(viewModel.partnership)
                myListItemPartnershipsValue = ViewDataBinding.safeUnbox(myListItemPartnerships);
                // read viewModel.contentOwner == null
                myListItemContentOwnerNull = (myListItemContentOwner) == (null);
                // read ViewDataBinding.safeUnbox(viewModel.contentOwner)
                myListItemContentOwnerValue = ViewDataBinding.safeUnbox(myListItemContentOwner);

                // These bits only record, in the local copy, which side of each null test applied;
                // the shared flags are not touched.
                if(myListItemPartnershipsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if(myListItemContentOwnerNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // The three nested parts are read only when the expandable-text object exists;
                // otherwise the three child bindings receive null view models.
                if (myListItemDescriptionExpandableViewModel != null) {
                    // read viewModel.synopsisExpandableText.rotatingDrawable
                    myListItemDescriptionExpandableTopIconViewModelRotatingDrawable = myListItemDescriptionExpandableViewModel.rotatingDrawable;
                    // read viewModel.synopsisExpandableText.topText
                    myListItemDescriptionExpandableTopTextViewModelTopText = myListItemDescriptionExpandableViewModel.topText;
                    // read viewModel.synopsisExpandableText.expandedText
                    myListItemDescriptionExpandableExpandingTextViewModelExpandedText = myListItemDescriptionExpandableViewModel.expandedText;
                }

                // read viewModel.partnership == null ? View.GONE : View.VISIBLE
                myListItemPartnershipsVisibility = ((myListItemPartnershipsNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.contentOwner == null ? View.GONE : View.VISIBLE
                myListItemContentOwnerVisibility = ((myListItemContentOwnerNull) ? (View.GONE) : (View.VISIBLE));
        }
        // The full-refresh bit alone covers setup that does not depend on the item: the row click
        // listener, colours, icon size and scale, text padding and the remove button's click
        // listener. This runs on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            ((AtomTextBody2Binding) this.myListItemChannelName).setColor(getColorFromResource(getRoot(), R.color.text_secondary));
            // Gives the expanding icon at least 24 by 24, centred and unscaled, so it keeps its
            // size inside the row.
            this.myListItemDescriptionExpandableTopIcon.setMinHeight(24.0f);
            this.myListItemDescriptionExpandableTopIcon.setMinWidth(24.0f);
            this.myListItemDescriptionExpandableTopIcon.setScaleType(ImageView.ScaleType.CENTER);
            this.myListItemDescriptionExpandableTopText.setColor(getColorFromResource(getRoot(), R.color.brand_primary));
            this.myListItemDescriptionExpandableTopText.setPaddingBottom(8);
            this.myListItemDescriptionExpandableTopText.setPaddingTop(8);
            // The click goes on the included button's root view, so the whole button area triggers
            // callback 2.
            this.myListItemRemoveButton.getRoot().setOnClickListener(mCallback2);
        }
        // Same mask as the read block, so values are pushed only when they were just recomputed.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.moleculeDownloadsItemContentOwner.setVisibility(myListItemContentOwnerVisibility);
            // The visibility and the image are set together. For example, with contentOwner
            // holding a drawable id the view turns VISIBLE and loads that id; with contentOwner
            // null it turns GONE and is handed 0 from safeUnbox.
            ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, myListItemContentOwnerValue);
            this.moleculeDownloadsItemPartnership.setVisibility(myListItemPartnershipsVisibility);
            ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, myListItemPartnershipsValue);
            ((AtomTextBody2Binding) this.myListItemChannelName).setViewModel(myListItemChannelNameViewModel);
            this.myListItemDescriptionExpandableExpandingText.setViewModel(myListItemDescriptionExpandableExpandingTextViewModelExpandedText);
            this.myListItemDescriptionExpandableTopIcon.setViewModel(myListItemDescriptionExpandableTopIconViewModelRotatingDrawable);
            this.myListItemDescriptionExpandableTopText.setViewModel(myListItemDescriptionExpandableTopTextViewModelTopText);
            ((AtomTextSubtitle2Binding) this.myListItemProgrammeName).setViewModel(myListItemProgrammeNameViewModel);
            this.myListItemRemoveButton.setViewModel(myListItemRemoveButtonViewModel);
            this.myListItemThumbnail.setViewModel(myListItemThumbnailViewModel);
            // The premium tag's visibility goes through a mapping adapter that takes the item's
            // Visibility value rather than a raw View constant.
            ViewBindingAdapterKt.mappedVisibility(this.premiumTag, myListItemPremiumTagVisibilityVisibility);
        }
        // Each included binding runs its own pending work now, in this same pass, after receiving
        // its new view model above.
        executeBindingsOn(myListItemThumbnail);
        executeBindingsOn(myListItemProgrammeName);
        executeBindingsOn(myListItemChannelName);
        executeBindingsOn(myListItemDescriptionExpandableTopText);
        executeBindingsOn(myListItemDescriptionExpandableTopIcon);
        executeBindingsOn(myListItemDescriptionExpandableExpandingText);
        executeBindingsOn(myListItemRemoveButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceView, View view) {
        // The source id chooses the listener; an id other than 1 or 2 does nothing.
        switch(sourceView) {
            case 1: {
                // localize variables for thread safety
                ItemClickListener onItemClickListener = mOnItemClickListener;
                MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
                // With no listener set the click is dropped. Otherwise the listener gets the
                // current item, which may be null.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
                ItemClickListener onRemoveItemClickListener = mOnRemoveItemClickListener;
                // Same rule for the remove button: no listener means no action, and the item may
                // be null.
                if (onRemoveItemClickListener != null) {
                    onRemoveItemClickListener.onItemClicked(viewModel);
                }
                break;
            }
        }
    }
    /**
     * Passes the owner on to each included binding, so the whole row shares the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.myListItemThumbnail.setLifecycleOwner(lifecycleOwner);
        this.myListItemProgrammeName.setLifecycleOwner(lifecycleOwner);
        this.myListItemChannelName.setLifecycleOwner(lifecycleOwner);
        this.myListItemDescriptionExpandableTopText.setLifecycleOwner(lifecycleOwner);
        this.myListItemDescriptionExpandableTopIcon.setLifecycleOwner(lifecycleOwner);
        this.myListItemDescriptionExpandableExpandingText.setLifecycleOwner(lifecycleOwner);
        this.myListItemRemoveButton.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myListItem.removeButton
        flag 1 (0x2L): myListItem.descriptionExpandable.expandingText
        flag 2 (0x4L): myListItem.thumbnail
        flag 3 (0x8L): myListItem.synopsis
        flag 4 (0x10L): myListItem.descriptionExpandable.topText
        flag 5 (0x20L): myListItem.descriptionExpandable.topIcon
        flag 6 (0x40L): myListItem.programmeName
        flag 7 (0x80L): myListItem.channelName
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
