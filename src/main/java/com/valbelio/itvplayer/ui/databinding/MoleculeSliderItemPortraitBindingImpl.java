/*
 * Binds a portrait slider item. It sets the image's content description from the item title, shows
 * the upsell tag only for premium items, loads the image with the chosen placeholder, and sizes
 * the root from the item's observable width. setViewModel, setPlaceholderType, invalidateAll and
 * width changes each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and reruns only the groups whose masks they hit. There are no included
 * layouts, so only this binding's flags count as pending state.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.PlaceHolderType;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem;
import com.valbelio.itvplayer.ui.molecule.MoleculeWithTag;

public class MoleculeSliderItemPortraitBindingImpl extends MoleculeSliderItemPortraitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card is the only view found by id, and it goes into slot 3; the root, image and
        // upsell tag are reached by tags in slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeSliderItemPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderItemPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot (0, the width). bindings[3] is the card found by id, so unlike
        // the image and the upsell tag it has no tag to clear.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upsellTag.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x8 and schedules the
        // first pass; this comes after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
        // Only a whole-value change (BR._all) of the observed width sets bit 0x1. That bit lies
        // only in mask 0xd, so the next pass resizes the root and skips the title, tag and image
        // work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MoleculeSliderItem) variable);
        }
        else if (BR.placeholderType == variableId) {
            setPlaceholderType((PlaceHolderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MoleculeSliderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks 0xc, 0xd and 0xe, so a new item refreshes the
            // description, the tag, the image and the width.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPlaceholderType(@Nullable PlaceHolderType PlaceholderType) {
        this.mPlaceholderType = PlaceholderType;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xe, so a new placeholder reloads the image, reading the
            // url and loader again from the current view model, and leaves the title, tag and
            // width alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeholderType);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        androidx.databinding.ObservableInt viewModelWidth = null;
        java.lang.String viewModelTitleText = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem viewModel = mViewModel;
        com.valbelio.itvplayer.ui.atom.PlaceHolderType placeholderType = mPlaceholderType;
        int viewModelUpsellTagVisibility = 0;
        com.valbelio.itvplayer.ui.common.imageloader.ImageLoader viewModelImageImageLoader = null;

        // Bits are 0x1 width, 0x2 placeholder, 0x4 view model and 0x8 full refresh. 0xc means view
        // model or full refresh (title and tag), 0xd adds width, and 0xe adds placeholder (image).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                com.valbelio.itvplayer.ui.atom.AtomText viewModelTitle = null;
                boolean hasPremiumTag = false;
                // With a null view model or a null title the text stays null, and hasPremiumTag
                // stays false, so the upsell tag becomes GONE and the content description is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel)
                    hasPremiumTag = MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel);
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasPremiumTag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelTitle != null) {
                    // read viewModel.title.text
                    viewModelTitleText = viewModelTitle.text;
                }
                viewModelUpsellTagVisibility = hasPremiumTag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.width;
                }
                // Slot 0 observes the current width and replaces any earlier registration; with
                // null nothing is observed.
                updateRegistration(0, viewModelWidth);

                if (viewModelWidth != null) {
                    // read viewModel.width.get()
                    viewModelWidth.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                com.valbelio.itvplayer.ui.atom.AtomImage viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
                // A null image passes a null url and a null loader to loadImage, but the
                // placeholder is still passed.
                if (viewModelImage != null) {
                    // read viewModel.image.url
                    viewModelImageUrl = viewModelImage.url;
                    // read viewModel.image.imageLoader
                    viewModelImageImageLoader = viewModelImage.imageLoader;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The content description is set only when the build SDK is 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(viewModelTitleText);
            }
            this.upsellTag.setVisibility(viewModelUpsellTagVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // placeholderType is read from the field on every pass, so it is null here if it was
            // never set.
            com.valbelio.itvplayer.ui.atom.AtomImageKt.loadImage(this.image, viewModelImageUrl, null, viewModelImageImageLoader, true, null, placeholderType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a width, view model or full-refresh change; viewModelWidth is null when
            // there is no item or no width.
            com.valbelio.itvplayer.ui.molecule.MoleculeSliderItemKt.setDynamicWidth(this.mboundView0, viewModelWidth);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
