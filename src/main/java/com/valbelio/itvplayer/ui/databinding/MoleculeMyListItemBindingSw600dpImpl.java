/*
 * Binds one list-row layout to a MoleculeMyListItem view model and two ItemClickListener
 * callbacks. The layout has a ConstraintLayout root, an image card, two ImageViews, a premium tag
 * TextView and five included child bindings. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, pushes
 * view-model fields into the views and child bindings, then runs the children's own bindings. Bit
 * 0x800 marks a full bind, which also attaches the click handlers and fixed styling. Clicks on the
 * root and the remove button reach _internalCallbackOnClick by source id, which hands the current
 * view model to the matching listener.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

/**
 * Implementing the click Listener interface lets the two OnClickListener wrappers built in the
 * constructor call back into _internalCallbackOnClick with their own integer id, so one method
 * serves both clickable views.
 */
public class MoleculeMyListItemBindingSw600dpImpl extends MoleculeMyListItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 11-element bindings array hold included layouts; the size must
     * match the count passed to mapBindings in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root view (slot 0) includes four layouts, in the order atom_text_h5,
        // atom_text_body1, atom_text_body1, atom_image. Their bindings land in slots 6, 7, 8 and
        // 9, the same indices the constructor casts.
        sIncludes.setIncludes(0,
            new String[] {"atom_text_h5", "atom_text_body1", "atom_text_body1", "atom_image"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.atom_text_h5,
                R.layout.atom_text_body1,
                R.layout.atom_text_body1,
                R.layout.atom_image});
        // The view in slot 1, cast to CardView in the constructor, includes one atom_image whose
        // binding lands in slot 5.
        sIncludes.setIncludes(1,
            new String[] {"atom_image"},
            new int[] {5},
            new int[] {R.layout.atom_image});
        // The guideline has an id but no bound expression, so it is only located by id and placed
        // in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_list_item_thumbnail_guideline, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback38 is built with id 1 for the root row click and mCallback39 with id 2 for the
     * remove button; those ids are the case labels in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root view tree once and fills an array of 11 slots using sIncludes and
     * sViewsWithIds; the second constructor then casts each slot by index.
     */
    public MoleculeMyListItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MoleculeMyListItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here matches the local field ids 0 to 7 handled in onFieldChange. The four
        // null arguments leave those superclass members unset for this layout.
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
        // Clearing the tags that mapBindings used to find these views leaves the views' tags free
        // for other code.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        this.moleculeDownloadsItemPartnership.setTag(null);
        // Registering each included binding as contained ties it to this parent, so later changes
        // in a child are reported back through onFieldChange.
        setContainedBinding(this.myListItemChannelName);
        setContainedBinding(this.myListItemProgrammeName);
        setContainedBinding(this.myListItemRemoveButton);
        setContainedBinding(this.myListItemSynopsis);
        setContainedBinding(this.myListItemThumbnail);
        this.premiumTag.setTag(null);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidation, so the first executeBindings pass sets every
        // value, including the one-time listeners and styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x800. That still
                // covers everything, because 0x800 & 0xc00 is nonzero and the view-model block
                // runs as well.
                mDirtyFlags = 0x800L;
        }
        // Each child is invalidated too, because the parent pass only hands children their models;
        // the children render those models themselves.
        myListItemThumbnail.invalidateAll();
        myListItemProgrammeName.invalidateAll();
        myListItemChannelName.invalidateAll();
        myListItemSynopsis.invalidateAll();
        myListItemRemoveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the five children still
        // has pending bindings, checking in that order and stopping at the first true.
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
        if (myListItemSynopsis.hasPendingBindings()) {
            return true;
        }
        if (myListItemRemoveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // variable was ignored. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
            if (BR.onRemoveItemClickListener == variableId) {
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
    public void setOnRemoveItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnRemoveItemClickListener) {
        // executeBindings never tests bit 0x100. The click wrappers read
        // mOnRemoveItemClickListener only when a click happens, so a new listener takes effect
        // with no view update.
        this.mOnRemoveItemClickListener = OnRemoveItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onRemoveItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnItemClickListener) {
        // Like the remove listener, bit 0x200 is not tested in executeBindings; the field is read
        // at click time in _internalCallbackOnClick.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 falls inside the 0xc00 mask, so a new view model, or null, makes the next
            // pass re-read every field it supplies.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all five child bindings so they share one lifecycle with this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        myListItemThumbnail.setLifecycleOwner(lifecycleOwner);
        myListItemProgrammeName.setLifecycleOwner(lifecycleOwner);
        myListItemChannelName.setLifecycleOwner(lifecycleOwner);
        myListItemSynopsis.setLifecycleOwner(lifecycleOwner);
        myListItemRemoveButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id from 0 to 7 to a handler that records one dirty bit, 1 shifted
        // left by the id. Ids outside 0 to 7 return false and change nothing.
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
        return false;
    }
    /**
     * Only a whole-object change, where fieldId equals the _all id, sets the bit and returns true
     * to ask for a rebind. Any other field id is left to the child to handle.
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
    public final boolean onChangeMyListItemProgrammeName(androidx.databinding.ViewDataBinding MyListItemProgrammeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, using bit 0x80, the highest of the eight child bits.
     */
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
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets its bit for the next pass instead of having it cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myListItemPartnershipPartnershipInt1 = 0;
        java.lang.Integer myListItemPartnershipPartnership = null;
        // Reading mViewModel once into a local keeps every value in this pass from one view model,
        // even if setViewModel runs at the same time.
        com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
        int myListItemContentOwnerContentOwnerInt1 = 0;
        boolean myListItemPartnershipPartnershipJavaLangObjectNull = false;
        boolean myListItemContentOwnerContentOwnerJavaLangObjectNull = false;
        java.lang.Integer myListItemContentOwnerContentOwner = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText myListItemDescriptionExpandable = null;
        com.valbelio.itvplayer.ui.atom.AtomImage myListItemThumbnailThumbnail = null;
        com.valbelio.itvplayer.ui.atom.AtomText myListItemDescriptionExpandableExpandedText = null;
        com.valbelio.itvplayer.ui.library.views.Visibility myListItemPremiumTagViewModelPremiumTagVisibility = null;
        int myListItemContentOwnerContentOwnerJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.valbelio.itvplayer.ui.atom.AtomText myListItemProgrammeTitle = null;
        com.valbelio.itvplayer.ui.atom.AtomImage myListItemRemoveButtonImage = null;
        com.valbelio.itvplayer.ui.atom.AtomText myListItemChannelNameName = null;
        int myListItemPartnershipPartnershipJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Runs when the view model changed (0x400) or on a full bind (0x800). With a null view
        // model every field stays null, so both logos become GONE, both ids unbox to 0 and the
        // children receive null models.
        if ((dirtyFlags & 0xc00L) != 0) {



                // All eight view-model fields are read together because one 0x400 bit covers them
                // all; there is no per-field dirty tracking.
                if (viewModel != null) {
                    // read viewModel.removeButton
                    myListItemRemoveButtonImage = viewModel.removeButton;
                    // read viewModel.partnership
                    myListItemPartnershipPartnership = viewModel.partnership;
                    // read viewModel.synopsisExpandableText
                    myListItemDescriptionExpandable = viewModel.synopsisExpandableText;
                    // read viewModel.thumbnail
                    myListItemThumbnailThumbnail = viewModel.thumbnail;
                    // read viewModel.premiumTagVisibility
                    myListItemPremiumTagViewModelPremiumTagVisibility = viewModel.premiumTagVisibility;
                    // read viewModel.programmeTitle
                    myListItemProgrammeTitle = viewModel.programmeTitle;
                    // read viewModel.contentOwner
                    myListItemContentOwnerContentOwner = viewModel.contentOwner;
                    // read viewModel.channelName
                    myListItemChannelNameName = viewModel.channelName;
                }


                // read (viewModel.partnership) == (null)
                myListItemPartnershipPartnershipJavaLangObjectNull = (myListItemPartnershipPartnership) == (null);
                // read ViewDataBinding.safeUnbox(viewModel.partnership)
                myListItemPartnershipPartnershipInt1 = ViewDataBinding.safeUnbox(myListItemPartnershipPartnership);
                // read (viewModel.contentOwner) == (null)
                myListItemContentOwnerContentOwnerJavaLangObjectNull = (myListItemContentOwnerContentOwner) == (null);
                // read ViewDataBinding.safeUnbox(viewModel.contentOwner)
                myListItemContentOwnerContentOwnerInt1 = ViewDataBinding.safeUnbox(myListItemContentOwnerContentOwner);
            if((dirtyFlags & 0xc00L) != 0) {
                if(myListItemPartnershipPartnershipJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc00L) != 0) {
                if(myListItemContentOwnerContentOwnerJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The synopsis child gets the expandable text's expandedText, or null when the
                // view model has no synopsisExpandableText.
                if (myListItemDescriptionExpandable != null) {
                    // read viewModel.synopsisExpandableText.expandedText
                    myListItemDescriptionExpandableExpandedText = myListItemDescriptionExpandable.expandedText;
                }

                // read (viewModel.partnership) == (null) ? View.GONE : View.VISIBLE
                myListItemPartnershipPartnershipJavaLangObjectNullViewGONEViewVISIBLE = ((myListItemPartnershipPartnershipJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read (viewModel.contentOwner) == (null) ? View.GONE : View.VISIBLE
                myListItemContentOwnerContentOwnerJavaLangObjectNullViewGONEViewVISIBLE = ((myListItemContentOwnerContentOwnerJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }

        // For example, with contentOwner null the owner logo is set to GONE and loadImageResource
        // receives safeUnbox(null), which is 0. With a non-null Integer the logo is set to VISIBLE
        // and receives that id.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.moleculeDownloadsItemContentOwner.setVisibility(myListItemContentOwnerContentOwnerJavaLangObjectNullViewGONEViewVISIBLE);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, myListItemContentOwnerContentOwnerInt1);
            this.moleculeDownloadsItemPartnership.setVisibility(myListItemPartnershipPartnershipJavaLangObjectNullViewGONEViewVISIBLE);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, myListItemPartnershipPartnershipInt1);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.myListItemChannelName).setViewModel(myListItemChannelNameName);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) this.myListItemProgrammeName).setViewModel(myListItemProgrammeTitle);
            // The remove button and thumbnail bindings are typed directly. The programme and
            // channel bindings are held as plain ViewDataBinding and are cast just above before
            // their setViewModel calls.
            this.myListItemRemoveButton.setViewModel(myListItemRemoveButtonImage);
            this.myListItemSynopsis.setViewModel(myListItemDescriptionExpandableExpandedText);
            this.myListItemThumbnail.setViewModel(myListItemThumbnailThumbnail);
            // The premium tag's visibility comes from the view model's Visibility value through
            // mappedVisibility, not from a null check like the two logos.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.premiumTag, myListItemPremiumTagViewModelPremiumTagVisibility);
        }
        // These values depend on no variable, so they are applied only on a full bind: the row and
        // remove-button click wrappers, the channel name colour cool_grey, and CENTER_INSIDE
        // scaling for the thumbnail.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView0.setOnClickListener(mCallback38);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.myListItemChannelName).setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.myListItemRemoveButton.getRoot().setOnClickListener(mCallback39);
            this.myListItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        }
        // The children's bindings run right away after their models are set, so parent and
        // children finish updating in the same pass.
        executeBindingsOn(myListItemThumbnail);
        executeBindingsOn(myListItemProgrammeName);
        executeBindingsOn(myListItemChannelName);
        executeBindingsOn(myListItemSynopsis);
        executeBindingsOn(myListItemRemoveButton);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onItemClickListener = mOnItemClickListener;
        // viewModel
        com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem viewModel = mViewModel;
        // onRemoveItemClickListener != null
        boolean onRemoveItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onRemoveItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onRemoveItemClickListener = mOnRemoveItemClickListener;



        // Id 2 comes from the remove button and id 1 from the row root. Any other id does nothing,
        // and a null listener makes the click a no-op. The view model is passed as it is, which
        // may be null.
        switch(sourceId) {
            case 2: {
                // callback
                // earlier nullable check for extracted Object objects
                onRemoveItemClickListenerJavaLangObjectNull = (onRemoveItemClickListener) != (null);
                if (onRemoveItemClickListenerJavaLangObjectNull) {

                    onRemoveItemClickListener.onItemClicked(viewModel);
                }
                break;
            }
            case 1: {
                // callback
                // earlier nullable check for extracted Object objects
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 12 (0x1000L): (viewModel.contentOwner) == (null) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): (viewModel.contentOwner) == (null) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): (viewModel.partnership) == (null) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (viewModel.partnership) == (null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
