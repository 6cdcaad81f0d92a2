/*
 * Binds main_activity to a MainViewModel, recording which inputs changed as bits in mDirtyFlags
 * and refreshing only the views those bits affect. setViewModel, invalidateAll and the onChange
 * handlers set bits under the object lock. executeBindings takes and clears the mask, re-reads
 * each affected view model member, and re-registers observers on its ObservableField and StateFlow
 * members. It then writes the results to the loading container and to the toolbar and play bar
 * bindings. The three included bindings (progress indicator, toolbar, play bar) are invalidated,
 * given the lifecycle owner, and executed together with this one.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar;
import com.valbelio.itvplayer.ui.main.MainViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen binding slots in total. Slot 1 (loading) includes main_progress_indicator at slot 3,
    // and slot 2 (contentView) includes toolbar at slot 4 and global_play_bar at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"main_progress_indicator"},
            new int[] {3},
            new int[] {R.layout.main_progress_indicator});
    sIncludes.setIncludes(2, 
            new String[] {"toolbar", "global_play_bar"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar,
                R.layout.global_play_bar});
    // Maps view ids to slots 6 through 14, so mapBindings stores those views at the indexes the
    // private constructor casts from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentContainer, 6);
    sViewsWithIds.put(R.id.snackbarComponent, 7);
    sViewsWithIds.put(R.id.bottomNavShadow, 8);
    sViewsWithIds.put(R.id.castMiniControls, 9);
    sViewsWithIds.put(R.id.navigation, 10);
    sViewsWithIds.put(R.id.networkLoginPrompt, 11);
    sViewsWithIds.put(R.id.shareProgrammeBottomSheet, 12);
    sViewsWithIds.put(R.id.magicLinkNetworkErrorDialog, 13);
    sViewsWithIds.put(R.id.overlay, 14);
  }
  // views
  @NonNull
  public final com.valbelio.itvplayer.ui.databinding.MainProgressIndicatorBinding mboundView3;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 15-entry array laid out by sIncludes
    // and sViewsWithIds. Slot 0 is the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 7 matches local field ids 0 to 6. The casts must match the slot numbers above, for
    // example slot 8 for bottomNavShadow and slot 4 for the toolbar binding.
    super(bindingComponent, root, 7
        , (android.view.View) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (com.valbelio.itvplayer.ui.databinding.GlobalPlayBarBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[13]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
        , (androidx.compose.ui.platform.ComposeView) bindings[11]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.compose.ui.platform.ComposeView) bindings[12]
        , (androidx.compose.ui.platform.ComposeView) bindings[7]
        , (com.valbelio.itvplayer.ui.databinding.ToolbarBinding) bindings[4]
        );
    // Clears the tags that mapBindings read to locate the views with bindings.
    this.contentView.setTag(null);
    // Links each included binding to this one as its container.
    setContainedBinding(this.globalPlayBarLayout);
    this.loading.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.mboundView3 = (com.valbelio.itvplayer.ui.databinding.MainProgressIndicatorBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    setContainedBinding(this.toolbarLayout);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass writes every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is flag 8, which names no field. Every mask tested in executeBindings (0x1fa, 0x182,
      // 0x188, 0x190, 0x1a0, 0x1c0, 0x180) contains it, so this one bit makes each block run.
      mDirtyFlags = 0x100L;
    }
    // The included bindings are executed from executeBindings, so they are invalidated here as
    // well to refresh in the same pass.
    mboundView3.invalidateAll();
    toolbarLayout.invalidateAll();
    globalPlayBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work counts here if this mask is non-zero or if any included binding still has
      // pending bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (globalPlayBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout. Any other id leaves state unchanged and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.valbelio.itvplayer.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // The field is written before the flag is set. Bit 0x80 is part of every mask in
    // executeBindings, so a new model causes every member to be re-read and re-observed on the
    // next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to each included binding. StateFlow observation set up through
    // ViewDataBindingKtx.updateStateFlowRegistration depends on this owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    globalPlayBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id used when the object was registered. Id 1 is the toolbar
    // ObservableField and ids 3 to 6 are the StateFlows registered in executeBindings. Returning
    // true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.valbelio.itvplayer.ui.databinding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelToolbar((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar>) object, fieldId);
      case 2 :
        return onChangeGlobalPlayBarLayout((com.valbelio.itvplayer.ui.databinding.GlobalPlayBarBinding) object, fieldId);
      case 3 :
        return onChangeViewModelCurrentProfile((kotlinx.coroutines.flow.StateFlow<com.valbelio.itvplayer.core.model.profiles.Profile>) object, fieldId);
      case 4 :
        return onChangeViewModelIsCurrentProfileLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelIsCurrentFragmentTopLevel((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelToolbarTitle((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to BR._all, a change of the whole observed object, and sets the
   * single bit listed in the flag mapping. Other property ids return false and cause no rebind.
   */
  private boolean onChangeToolbarLayout(com.valbelio.itvplayer.ui.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbar(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar> ViewModelToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGlobalPlayBarLayout(com.valbelio.itvplayer.ui.databinding.GlobalPlayBarBinding GlobalPlayBarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentProfile(kotlinx.coroutines.flow.StateFlow<com.valbelio.itvplayer.core.model.profiles.Profile> ViewModelCurrentProfile, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCurrentProfileLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCurrentProfileLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCurrentFragmentTopLevel(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsCurrentFragmentTopLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarTitle(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelToolbarTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock. A change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCurrentProfileLoadingViewVISIBLEViewGONE = 0;
    GlobalPlayBar viewModelGlobalPlayBar = null;
    boolean viewModelCurrentProfileLoadingValue = false;
    com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar viewModelToolbarGetValue = null;
    com.valbelio.itvplayer.core.model.profiles.Profile viewModelCurrentProfileValue = null;
    androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar> viewModelToolbar = null;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsCurrentFragmentTopLevel = null;
    kotlinx.coroutines.flow.StateFlow<com.valbelio.itvplayer.core.model.profiles.Profile> viewModelCurrentProfile = null;
    com.valbelio.itvplayer.ui.main.MainViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsCurrentFragmentTopLevelJavaLangBooleanFalse = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsCurrentProfileLoading = null;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelToolbarTitle = null;
    java.lang.String viewModelToolbarTitleGetValue = null;

    // 0x1fa covers flags 1 and 3 to 8. Any of them means some view-model-derived value must be
    // re-read.
    if ((dirtyFlags & 0x1faL) != 0) {


        // 0x182 is the refresh bit 0x100, the view model bit 0x80 and the toolbar field bit 0x2.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbar
                    viewModelToolbar = viewModel.getToolbar();
                }
                // Registration runs even when viewModelToolbar is null, replacing whatever was
                // observed under id 1 before.
                updateRegistration(1, viewModelToolbar);


                if (viewModelToolbar != null) {
                    // read viewModel.toolbar.get()
                    viewModelToolbarGetValue = viewModelToolbar.get();
                }
        }
        // 0x188 adds the profile bit 0x8. For example, a profile emission alone sets dirty to 0x8:
        // this block and setCurrentProfile run, while the title, loading and toolbar blocks are
        // skipped.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentProfile
                    viewModelCurrentProfile = viewModel.getCurrentProfile();
                }
                // Re-registering under id 3 on each pass makes the observer follow the StateFlow
                // of the current model, and drops the old one if the model changed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCurrentProfile);


                if (viewModelCurrentProfile != null) {
                    // read viewModel.currentProfile.getValue()
                    viewModelCurrentProfileValue = viewModelCurrentProfile.getValue();
                }
        }
        // 0x190 adds the loading bit 0x10.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCurrentProfileLoading
                    viewModelIsCurrentProfileLoading = viewModel.isCurrentProfileLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsCurrentProfileLoading);


                if (viewModelIsCurrentProfileLoading != null) {
                    // read viewModel.isCurrentProfileLoading.getValue()
                    viewModelCurrentProfileLoadingValue = ViewDataBinding.safeUnbox(viewModelIsCurrentProfileLoading.getValue());
                }


                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelCurrentProfileLoadingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isCurrentProfileLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelCurrentProfileLoadingViewVISIBLEViewGONE = ((viewModelCurrentProfileLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCurrentFragmentTopLevel
                    viewModelIsCurrentFragmentTopLevel = viewModel.isCurrentFragmentTopLevel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsCurrentFragmentTopLevel);


                // The Boolean is passed on unboxed, so it stays null when there is no view model
                // or no value.
                if (viewModelIsCurrentFragmentTopLevel != null) {
                    // read viewModel.isCurrentFragmentTopLevel.getValue()
                    viewModelIsCurrentFragmentTopLevelJavaLangBooleanFalse = viewModelIsCurrentFragmentTopLevel.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelToolbarTitle);


                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.getValue()
                    viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                }
        }
        // globalPlayBar is read without registering an observer. Only a new view model or a full
        // invalidation (mask 0x180) refreshes it.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.globalPlayBar
                    viewModelGlobalPlayBar = viewModel.getGlobalPlayBar();
                }
        }
    }
    // Writes come after all reads. Each write is guarded by the same mask as its read, so a
    // skipped read never overwrites a view with its default null.
    if ((dirtyFlags & 0x180L) != 0) {

        this.globalPlayBarLayout.setViewModel(viewModelGlobalPlayBar);
    }
    if ((dirtyFlags & 0x190L) != 0) {

            this.loading.setVisibility(viewModelCurrentProfileLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        this.toolbarLayout.setCurrentProfile(viewModelCurrentProfileValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        this.toolbarLayout.setIsCurrentFragmentTopLevel(viewModelIsCurrentFragmentTopLevelJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        this.toolbarLayout.setTitle(viewModelToolbarTitleGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        this.toolbarLayout.setViewModel(viewModelToolbarGetValue);
    }
    // Included bindings run last so the variables just set on them are applied within this same
    // pass.
    executeBindingsOn(mboundView3);
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(globalPlayBarLayout);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): viewModelToolbar
      flag 2 (0x4L): globalPlayBarLayout
      flag 3 (0x8L): viewModelCurrentProfile
      flag 4 (0x10L): viewModelIsCurrentProfileLoading
      flag 5 (0x20L): viewModelIsCurrentFragmentTopLevel
      flag 6 (0x40L): viewModelToolbarTitle
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
      flag 9 (0x200L): viewModelIsCurrentProfileLoading.getValue() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModelIsCurrentProfileLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
