/*
 * Binds the expandable-text layout: a root LinearLayout holding a top row and a frame. The top row
 * contains a body-text include and an image include, and the frame contains a second body-text
 * include. Four inputs (three nullable colours and a MoleculeExpandableText view model) are stored
 * by their setters, and each setter marks one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits and recomputes only the values whose bits are
 * set. It pushes colours, backgrounds and child view models into the includes and flushes each
 * child. Null colours fall back to colour resources, and a null view model clears all three child
 * view models.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeExpandableTextBindingImpl extends MoleculeExpandableTextBinding  {

    /**
     * Tells the tree mapper which slots hold included layouts: the top row in slot 1 contains body
     * text in slot 3 and the image in slot 4, and the frame in slot 2 contains body text in slot
     * 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root, 1 the top row, 2 the frame, and 3 to 5 the three
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"atom_text_body1", "atom_image"},
            new int[] {3, 4},
            new int[] {R.layout.atom_text_body1,
                R.layout.atom_image});
        sIncludes.setIncludes(2, 
            new String[] {"atom_text_body1"},
            new int[] {5},
            new int[] {R.layout.atom_text_body1});
        // No view is looked up by id, so every slot is filled from layout tags or the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into the six-slot array described by the static block, then hands it
     * to the array constructor.
     */
    public MoleculeExpandableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observed local fields, one per included binding, matching
     * ids 0 to 2 in onFieldChange. Each cast relies on the slot order set in the static block.
     */
    public MoleculeExpandableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers each include as contained by this binding, and clears the tags that were only
        // needed while mapping the tree.
        setContainedBinding(this.expandedText);
        this.expandedView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rotatingImage);
        setContainedBinding(this.topText);
        this.topView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll runs last so the first pass
        // treats every input as changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 7 alone, which every mask in executeBindings includes, so the
     * next pass recomputes all colours and child view models. The three children are invalidated
     * too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topText.invalidateAll();
        rotatingImage.invalidateAll();
        expandedText.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any child reports pending work. The own
     * flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topText.hasPendingBindings()) {
            return true;
        }
        if (rotatingImage.hasPendingBindings()) {
            return true;
        }
        if (expandedText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns true. An unknown id changes nothing
     * and returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bottomViewColor == variableId) {
            setBottomViewColor((java.lang.Integer) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.topViewColor == variableId) {
            setTopViewColor((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, then sets its own bit (bottom colour 0x8, background 0x10, top
     * colour 0x20, view model 0x40), notifies observers of that property and schedules a rebind.
     * The stored value is only read when executeBindings runs.
     */
    @Override
    public void setBottomViewColor(@Nullable java.lang.Integer BottomViewColor) {
        this.mBottomViewColor = BottomViewColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomViewColor);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setTopViewColor(@Nullable java.lang.Integer TopViewColor) {
        this.mTopViewColor = TopViewColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.topViewColor);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topText.setLifecycleOwner(lifecycleOwner);
        rotatingImage.setLifecycleOwner(lifecycleOwner);
        expandedText.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field 0, 1 or 2 to the handler for topText, expandedText or
     * rotatingImage; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangeExpandedText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 2 :
                return onChangeRotatingImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0 and returns true, and other field
     * ids are ignored.
     */
    public final boolean onChangeTopText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding TopText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpandedText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding ExpandedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRotatingImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding RotatingImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a setter that runs during this pass
     * marks bits for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.Integer bottomViewColor = mBottomViewColor;
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Integer topViewColor = mTopViewColor;
        com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText viewModel = mViewModel;
        boolean bottomViewColorJavaLangObjectNull = false;
        boolean backgroundColorJavaLangObjectNull = false;
        boolean topViewColorJavaLangObjectNull = false;
        int androidGetColorBottomViewColorViewDataBindingSafeUnboxBottomViewColorRootAndroidColorLightGrey = 0;
        int backgroundColorJavaLangObjectNullViewExpandedView = 0;
        int backgroundColorViewDataBindingSafeUnboxBackgroundColor = 0;
        int androidGetColorTopViewColorViewDataBindingSafeUnboxTopViewColorRootAndroidColorBlue = 0;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelRotatingDrawable = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelExpandedText = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelTopText = null;

        // Mask 0x88 means bit 3 (bottom colour) or bit 7 (full invalidation). For example, a lone
        // setBackgroundColor leaves flags at 0x10, which misses this mask, so the bottom colour is
        // neither recomputed nor reapplied.
        if ((dirtyFlags & 0x88L) != 0) {
            // read bottomViewColor == null
            bottomViewColorJavaLangObjectNull = (bottomViewColor) == (null);
            // Bits 8 and above only record which side of a null check was taken, and they are set
            // on the local copy, never on mDirtyFlags.
            if((dirtyFlags & 0x88L) != 0) {
                if(bottomViewColorJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read bottomViewColor == null ? @color/light_grey : bottomViewColor
                androidGetColorBottomViewColorViewDataBindingSafeUnboxBottomViewColorRootAndroidColorLightGrey = ((bottomViewColorJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.light_grey)) : (androidx.databinding.ViewDataBinding.safeUnbox(bottomViewColor)));
        }
        // One background colour feeds two views. A null value falls back to the dusk_blue
        // resource, resolved once against expandedView and once against topView, while a non-null
        // value is unboxed for both.
        if ((dirtyFlags & 0x90L) != 0) {
            // read backgroundColor == null
            backgroundColorJavaLangObjectNull = (backgroundColor) == (null);
            // read backgroundColor == null ? @color/dusk_blue : backgroundColor
            backgroundColorJavaLangObjectNullViewExpandedView = ((backgroundColorJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(expandedView, R.color.dusk_blue)) : (androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor)));
            if((dirtyFlags & 0x90L) != 0) {
                if(backgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // read backgroundColor == null ? @color/dusk_blue : backgroundColor
            backgroundColorViewDataBindingSafeUnboxBackgroundColor = ((backgroundColorJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(topView, R.color.dusk_blue)) : (androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor)));
        }
        // Mask 0xa0 means bit 5 or bit 7. A null top colour falls back to the blue resource
        // resolved from the root view.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read topViewColor == null
            topViewColorJavaLangObjectNull = (topViewColor) == (null);
            if((dirtyFlags & 0xa0L) != 0) {
                if(topViewColorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read topViewColor == null ? @color/blue : topViewColor
                androidGetColorTopViewColorViewDataBindingSafeUnboxTopViewColorRootAndroidColorBlue = ((topViewColorJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.blue)) : (androidx.databinding.ViewDataBinding.safeUnbox(topViewColor)));
        }
        // Mask 0xc0 means bit 6 or bit 7. With a null view model the three locals stay null, so
        // the children are cleared rather than keeping old content.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rotatingDrawable
                    viewModelRotatingDrawable = viewModel.rotatingDrawable;
                    // read viewModel.expandedText
                    viewModelExpandedText = viewModel.expandedText;
                    // read viewModel.topText
                    viewModelTopText = viewModel.topText;
                }
        }

        // Each output is applied under the same mask used to compute it, so an input left
        // unchanged keeps the child's current value.
        if ((dirtyFlags & 0x88L) != 0) {
            this.expandedText.setColor(androidGetColorBottomViewColorViewDataBindingSafeUnboxBottomViewColorRootAndroidColorLightGrey);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.expandedText.setViewModel(viewModelExpandedText);
            this.rotatingImage.setViewModel(viewModelRotatingDrawable);
            this.topText.setViewModel(viewModelTopText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // New ColorDrawable objects are built, one per view, on every pass that touches the
            // background.
            this.expandedView.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColorJavaLangObjectNullViewExpandedView));
            this.topView.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColorViewDataBindingSafeUnboxBackgroundColor));

        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.topText.setColor(androidGetColorTopViewColorViewDataBindingSafeUnboxTopViewColorRootAndroidColorBlue);
        }
        // Flushes each include now, so the values pushed above appear in this same pass whether or
        // not that child had changes of its own.
        executeBindingsOn(topText);
        executeBindingsOn(rotatingImage);
        executeBindingsOn(expandedText);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topText
        flag 1 (0x2L): expandedText
        flag 2 (0x4L): rotatingImage
        flag 3 (0x8L): bottomViewColor
        flag 4 (0x10L): backgroundColor
        flag 5 (0x20L): topViewColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): backgroundColor == null ? @color/dusk_blue : backgroundColor
        flag 9 (0x200L): backgroundColor == null ? @color/dusk_blue : backgroundColor
        flag 10 (0x400L): bottomViewColor == null ? @color/light_grey : bottomViewColor
        flag 11 (0x800L): bottomViewColor == null ? @color/light_grey : bottomViewColor
        flag 12 (0x1000L): topViewColor == null ? @color/blue : topViewColor
        flag 13 (0x2000L): topViewColor == null ? @color/blue : topViewColor
        flag 14 (0x4000L): backgroundColor == null ? @color/dusk_blue : backgroundColor
        flag 15 (0x8000L): backgroundColor == null ? @color/dusk_blue : backgroundColor
    flag mapping end*/
}
