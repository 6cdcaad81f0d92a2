/*
 * Binds the second variant of the channel hero-and-schedule layout. Its ConstraintLayout root
 * directly holds the three included layouts, the hero and schedule views and a bottom padding
 * view. It follows the same path as ChannelCombinedHeroAndScheduleBindingImpl: setViewModel sets
 * bit 0x8 and requests a rebind, and executeBindings pushes the model's play, start-again and
 * progress-bar models into the nested bindings before running their passes. Unlike that class, it
 * also hides the whole included progress layout whenever the model has no progressBarText. The
 * nested bindings are registered as children, so their pending state, invalidation and lifecycle
 * owner follow this binding.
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

public class ChannelCombinedHeroAndScheduleBindingSw600dpImpl extends ChannelCombinedHeroAndScheduleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The includes hang off slot 0, the root, and take slots 1 to 3 in name order, progress bar
    // first. The ID table puts the hero view at slot 4, the padding view at 5 and the schedule
    // view at 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"molecule_progress_bar_text", "atom_button_primary_center_image", "atom_button_secondary_center_image"},
            new int[] {1, 2, 3},
            new int[] {R.layout.molecule_progress_bar_text,
                R.layout.atom_button_primary_center_image,
                R.layout.atom_button_secondary_center_image});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channelHeroView, 4);
    sViewsWithIds.put(R.id.heroViewBottomPadding, 5);
    sViewsWithIds.put(R.id.channelScheduleView, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ChannelCombinedHeroAndScheduleBindingSw600dpImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ChannelCombinedHeroAndScheduleBindingSw600dpImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container is null because this layout has no such group, and heroViewBottomPadding comes
    // from slot 5. The three local field ids follow onFieldChange, not the order in which the
    // includes were listed.
    super(bindingComponent, root, 3
        , (ChannelHeroView) bindings[4]
        , (AtomButtonPrimaryCenterImageBinding) bindings[2]
        , (MoleculeProgressBarTextBinding) bindings[1]
        , (ChannelScheduleView) bindings[6]
        , (AtomButtonSecondaryCenterImageBinding) bindings[3]
        , null
        , (View) bindings[5]
        );
    // Makes each nested binding a child of this one, so whole-binding changes inside it are
    // reported through onFieldChange.
    setContainedBinding(this.channelPlayButton);
    setContainedBinding(this.channelProgressBar);
    setContainedBinding(this.channelStartAgainButton);
    // Slot 0 is the root, whose mapping tag is cleared before setRootTag stores this binding on
    // it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR, because 0x10 alone makes the next pass push every value,
        // including the visibility.
        mDirtyFlags = 0x10L;
    }
    // The nested bindings are handled in the same order used throughout this class: progress bar,
    // play, start-again.
    channelProgressBar.invalidateAll();
    channelPlayButton.invalidateAll();
    channelStartAgainButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding stays pending while any nested binding has unapplied changes.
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
      // Only BR.viewModel is accepted. Other ids return false without changing anything.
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
    // The model is stored before the bit is set, so the requested pass reads the new model. A null
    // model is allowed and hides the progress layout.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed to each nested binding so that observation inside them follows the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.channelProgressBar.setLifecycleOwner(lifecycleOwner);
    this.channelPlayButton.setLifecycleOwner(lifecycleOwner);
    this.channelStartAgainButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local field ids return false.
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
    // Reacts only to BR._all. A specific field id returns false and sets no bit.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set during this pass survive for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // These defaults (0 for visible, not gone) are used only when neither 0x8 nor 0x10 is set,
        // and in that case nothing is written to the views.
        int channelProgressBarIntGone = 0;
        MoleculeProgressBarText viewModelProgressBarText = null;
        AtomButtonSecondary viewModelStartAgainButton = null;
        AtomButtonPrimary viewModelPlayButton = null;
        OrganismChannelHero viewModel = mViewModel;
        boolean channelProgressBarBooleanGone = false;

        // The pass runs when the model changed (0x8) or everything was invalidated (0x10). A
        // nested-only change, such as 0x4 & 0x18 = 0, skips it.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null model leaves all three locals null, which hides the progress layout and
                // clears the nested models.
                if (viewModel != null) {
                    // read viewModel.startAgainButton
                    viewModelStartAgainButton = viewModel.startAgainButton;
                    // read viewModel.progressBarText
                    viewModelProgressBarText = viewModel.progressBarText;
                    // read viewModel.playButton
                    viewModelPlayButton = viewModel.playButton;
                }

                // hide the progress bar when there is no progress text
                channelProgressBarBooleanGone = viewModelProgressBarText == null;
            // Records the visibility branch taken in the local copy: 0x40 for gone and 0x20 for
            // visible, matching flags 6 and 5.
            if((dirtyFlags & 0x18L) != 0) {
                if(channelProgressBarBooleanGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read channelProgressBarIntGone = (channelProgressBarBooleanGone) ? (8) : (0)
                channelProgressBarIntGone = ((channelProgressBarBooleanGone) ? (8) : (0));
        }
        // For example, a model whose progressBarText is null gives a gone value of true and
        // visibility 8 (View.GONE). When text is present the visibility is 0 (View.VISIBLE).
        if ((dirtyFlags & 0x18L) != 0) {

            this.channelPlayButton.setViewModel(viewModelPlayButton);
            // The visibility is set on the included layout's root, so the whole included progress
            // layout is hidden or shown at once. It is set in the same pass as that layout's new
            // model.
            this.channelProgressBar.getRoot().setVisibility(channelProgressBarIntGone);
            this.channelProgressBar.setViewModel(viewModelProgressBarText);
            this.channelStartAgainButton.setViewModel(viewModelStartAgainButton);
        }
        // These calls run on every pass, so nested bindings apply their own changes even when this
        // binding changed nothing.
        executeBindingsOn(channelProgressBar);
        executeBindingsOn(channelPlayButton);
        executeBindingsOn(channelStartAgainButton);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): channelStartAgainButton
      flag 1 (0x2L): channelPlayButton
      flag 2 (0x4L): channelProgressBar
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): progress bar visible
      flag 6 (0x40L): progress bar gone
    flag mapping end*/
}
