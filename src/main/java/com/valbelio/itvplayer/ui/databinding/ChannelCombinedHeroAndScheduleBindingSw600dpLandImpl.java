/*
 * Binds an OrganismChannelHero model onto a landscape large-screen layout that combines a
 * ChannelHeroView, a ChannelScheduleView and three included child bindings: a progress bar with
 * text, a primary play button and a secondary start-again button. Setting the model, or
 * invalidating everything, raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads the play, start-again and progress text models off the hero model and hands each one to
 * its child binding. Child bindings report back through onFieldChange. Pending state, invalidation
 * and the lifecycle owner are all pushed down to the three children so they stay in step with this
 * binding.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary;
import com.valbelio.itvplayer.ui.atom.AtomButtonSecondary;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroView;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelScheduleView;
import com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText;
import com.valbelio.itvplayer.ui.organism.OrganismChannelHero;

public class ChannelCombinedHeroAndScheduleBindingSw600dpLandImpl extends ChannelCombinedHeroAndScheduleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root at index 0, the three includes at 1 to 3 and the two id-tagged
        // views at 4 and 5; this count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes hang off the root (index 0); the tags, binding indices and layout ids
        // are parallel arrays, so entry i of each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"molecule_progress_bar_text", "atom_button_primary_center_image", "atom_button_secondary_center_image"},
            new int[] {1, 2, 3},
            new int[] {R.layout.molecule_progress_bar_text,
                R.layout.atom_button_primary_center_image,
                R.layout.atom_button_secondary_center_image});
        // Views that are not includes but have ids are found by id and placed in the slots given
        // here, which the second constructor then casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelHeroView, 4);
        sViewsWithIds.put(R.id.channelScheduleView, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoleculeProgressBarText viewModelProgressBarText = null;
        AtomButtonPrimary viewModelPlayButton = null;
        OrganismChannelHero viewModel = mViewModel;
        int viewModelProgressBarTextVisibility = 0;
        boolean viewModelProgressBarTextNull = false;
        AtomButtonSecondary viewModelStartAgainButton = null;

        // 0x18 is the model bit or the full-rebind bit, and only then are child models re-read; a
        // change reported by a child alone (bits 0x1 to 0x4) just leads to the child flush at the
        // end.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model all three child models stay null, so the children are cleared
                // and the progress bar is hidden.
                if (viewModel != null) {
                    // read viewModel.startAgainButton
                    viewModelStartAgainButton = viewModel.startAgainButton;
                    // read viewModel.progressBarText
                    viewModelProgressBarText = viewModel.progressBarText;
                    // read viewModel.playButton
                    viewModelPlayButton = viewModel.playButton;
                }


                // read viewModel.progressBarText == null
                viewModelProgressBarTextNull = (viewModelProgressBarText) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelProgressBarTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the progress bar is hidden when there is no progress text
            viewModelProgressBarTextVisibility = viewModelProgressBarTextNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            channelPlayButton.setViewModel(viewModelPlayButton);
            // Example: a model whose progressBarText is null gives GONE, so the included progress
            // layout's root is hidden while its model is set to null on the next line.
            this.channelProgressBar.getRoot().setVisibility(viewModelProgressBarTextVisibility);
            channelProgressBar.setViewModel(viewModelProgressBarText);
            channelStartAgainButton.setViewModel(viewModelStartAgainButton);
        }
        // The children are flushed on every pass, even when no bit in 0x18 was set, so pending
        // work inside an included binding runs together with this one.
        executeBindingsOn(channelProgressBar);
        executeBindingsOn(channelPlayButton);
        executeBindingsOn(channelStartAgainButton);
    }
    // dirty flag bits: 0x1 channelStartAgainButton, 0x2 channelPlayButton, 0x4 channelProgressBar,
    // 0x8 viewModel, 0x10 full rebind, 0x20/0x40 progress text present/absent
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ChannelCombinedHeroAndScheduleBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array using sIncludes and
        // sViewsWithIds; the second constructor reads views out by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChannelCombinedHeroAndScheduleBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the ids
        // 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ChannelHeroView) bindings[4]
            , (AtomButtonPrimaryCenterImageBinding) bindings[2]
            , (MoleculeProgressBarTextBinding) bindings[1]
            , (ChannelScheduleView) bindings[5]
            , (AtomButtonSecondaryCenterImageBinding) bindings[3]
            , null
            , null
            );
        // Registering each included binding as contained lets its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.channelPlayButton);
        setContainedBinding(this.channelProgressBar);
        setContainedBinding(this.channelStartAgainButton);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views show the null-model state until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: narrower bits are dropped because the full-rebind bit
                // already makes executeBindings re-read everything.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so they also redo all of their own bindings at the next
        // flush.
        channelProgressBar.invalidateAll();
        channelPlayButton.invalidateAll();
        channelStartAgainButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, so a pending change anywhere
            // below also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (channelProgressBar.hasPendingBindings()) {
            return true;
        }
        if (channelPlayButton.hasPendingBindings()) {
            return true;
        }
        if (channelStartAgainButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised and any other id returns false; a value that
        // is not an OrganismChannelHero makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OrganismChannelHero) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrganismChannelHero ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so the next executeBindings re-reads all three
            // child models from the new value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the start-again button, 1 the play button and 2 the progress bar,
        // matching dirty bits 0x1, 0x2 and 0x4; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelStartAgainButton((AtomButtonSecondaryCenterImageBinding) object, fieldId);
            case 1 :
                return onChangeChannelPlayButton((AtomButtonPrimaryCenterImageBinding) object, fieldId);
            case 2 :
                return onChangeChannelProgressBar((MoleculeProgressBarTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChannelStartAgainButton(AtomButtonSecondaryCenterImageBinding ChannelStartAgainButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChannelPlayButton(AtomButtonPrimaryCenterImageBinding ChannelPlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChannelProgressBar(MoleculeProgressBarTextBinding ChannelProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so any lifecycle-aware data they observe
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        channelProgressBar.setLifecycleOwner(lifecycleOwner);
        channelPlayButton.setLifecycleOwner(lifecycleOwner);
        channelStartAgainButton.setLifecycleOwner(lifecycleOwner);
    }
}
