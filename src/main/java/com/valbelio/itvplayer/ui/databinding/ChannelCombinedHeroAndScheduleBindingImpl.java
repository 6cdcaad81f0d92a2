/*
 * Binds the default variant of the channel hero-and-schedule layout. Its RelativeLayout root holds
 * a ConstraintLayout container with three included layouts, plus the hero and schedule views.
 * Setting an OrganismChannelHero sets bit 0x8 and requests a rebind. executeBindings then copies
 * the model's playButton, startAgainButton and progressBarText into the matching nested bindings
 * and runs each nested pass. Changes reported by the nested bindings set bits 0x1 to 0x4, which
 * keep this binding pending but do not push the model again.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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

public class ChannelCombinedHeroAndScheduleBindingImpl extends ChannelCombinedHeroAndScheduleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. The three included layouts sit under slot 1, the container, and take slots 2, 3
    // and 4 in the order of the name array. The two custom views take slots 5 and 6 from
    // sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"atom_button_primary_center_image", "atom_button_secondary_center_image", "molecule_progress_bar_text"},
            new int[] {2, 3, 4},
            new int[] {R.layout.atom_button_primary_center_image,
                R.layout.atom_button_secondary_center_image,
                R.layout.molecule_progress_bar_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channelHeroView, 5);
    sViewsWithIds.put(R.id.channelScheduleView, 6);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ChannelCombinedHeroAndScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ChannelCombinedHeroAndScheduleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 observed local fields are numbered as in onFieldChange: 0 for start-again, 1 for play
    // and 2 for the progress bar. heroViewBottomPadding is null because this layout has no such
    // view.
    super(bindingComponent, root, 3
        , (ChannelHeroView) bindings[5]
        , (AtomButtonPrimaryCenterImageBinding) bindings[2]
        , (MoleculeProgressBarTextBinding) bindings[4]
        , (ChannelScheduleView) bindings[6]
        , (AtomButtonSecondaryCenterImageBinding) bindings[3]
        , (ConstraintLayout) bindings[1]
        , null
        );
    // Registers each nested binding as a child of this one, so a whole-binding change inside it is
    // reported back through onFieldChange.
    setContainedBinding(this.channelPlayButton);
    setContainedBinding(this.channelProgressBar);
    setContainedBinding(this.channelStartAgainButton);
    // Clears the tag that marked the container for mapBindings.
    this.container.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment, not OR, because 0x10 alone already makes executeBindings push every
        // value.
        mDirtyFlags = 0x10L;
    }
    // Nested bindings are invalidated too, so each one redraws all of its own values on the next
    // pass.
    channelPlayButton.invalidateAll();
    channelStartAgainButton.invalidateAll();
    channelProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is also pending while any nested binding has work of its own, checked in the
    // order play, start-again, progress bar.
    if (channelPlayButton.hasPendingBindings()) {
        return true;
    }
    if (channelStartAgainButton.hasPendingBindings()) {
        return true;
    }
    if (channelProgressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only BR.viewModel is accepted. Any other id returns false and leaves the state unchanged.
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
    // The model is stored before the dirty bit is set, so the pass that requestRebind schedules
    // reads the new model. A null model is allowed and ends with null models in all three nested
    // bindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the three nested bindings so that observation inside them follows
    // this binding's owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.channelPlayButton.setLifecycleOwner(lifecycleOwner);
    this.channelStartAgainButton.setLifecycleOwner(lifecycleOwner);
    this.channelProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the base class gave the nested binding. Unknown ids return false.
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
    // Records only a whole-binding change (BR._all) from the nested binding. Any specific field id
    // is ignored and returns false.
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
      // The flags are copied and reset under the lock, so changes made during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        AtomButtonSecondary viewModelStartAgainButton = null;
        MoleculeProgressBarText viewModelProgressBarText = null;
        AtomButtonPrimary viewModelPlayButton = null;
        OrganismChannelHero viewModel = mViewModel;

        // 0x18 joins the viewModel bit (0x8) and the invalidate-all bit (0x10). For example, after
        // setViewModel the flags are 0x8, and 0x8 & 0x18 = 0x8, so the model is read. After only a
        // nested change such as 0x2 the result is 0, and the nested models stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the three locals stay null, and each nested binding then
                // receives null.
                if (viewModel != null) {
                    // read viewModel.startAgainButton
                    viewModelStartAgainButton = viewModel.startAgainButton;
                    // read viewModel.progressBarText
                    viewModelProgressBarText = viewModel.progressBarText;
                    // read viewModel.playButton
                    viewModelPlayButton = viewModel.playButton;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.channelPlayButton.setViewModel(viewModelPlayButton);
            this.channelProgressBar.setViewModel(viewModelProgressBarText);
            this.channelStartAgainButton.setViewModel(viewModelStartAgainButton);
        }
        // These calls run unconditionally, so every nested binding applies its own pending changes
        // even when this binding had none.
        executeBindingsOn(channelPlayButton);
        executeBindingsOn(channelStartAgainButton);
        executeBindingsOn(channelProgressBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): channelStartAgainButton
      flag 1 (0x2L): channelPlayButton
      flag 2 (0x4L): channelProgressBar
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
