/*
 * Binds an OrganismHeader view model to a FrameLayout root that holds an included subtitle text
 * binding. A new view model or a full refresh copies the header text, content description and max
 * lines into the subtitle binding. The subtitle is hidden with GONE when there is no header text.
 * Start alignment and bold are applied only on a full refresh. Changes reported by the subtitle
 * binding set their own bit, and its pending work always runs at the end of executeBindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismCategoryHeaderBindingImpl extends OrganismCategoryHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Two slots: the root at 0 and the included atom_text_subtitle1 binding at 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"atom_text_subtitle1"},
        new int[] {1},
        new int[] {R.layout.atom_text_subtitle1});
    // No view outside the root and the include is looked up by id, so there is no id map.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public OrganismCategoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public OrganismCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the subtitle binding, reported as localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.valbelio.itvplayer.ui.databinding.AtomTextSubtitle1Binding) bindings[1]
        );
    setContainedBinding(this.headerTitle);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    // 0x4 is the full-refresh bit; it passes both the 0x6 view-model test and the 0x4 style test
    // in executeBindings.
    mDirtyFlags = 0x4L;
    }
    headerTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.valbelio.itvplayer.ui.organism.OrganismHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismHeader ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderTitle((com.valbelio.itvplayer.ui.databinding.AtomTextSubtitle1Binding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeHeaderTitle(AtomTextSubtitle1Binding HeaderTitle, int fieldId) {
    // Only a whole-object change sets bit 0x1; field-level changes from the subtitle return false.
    if (fieldId == BR._all) {
      synchronized(this) {
                  mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets changes made during binding queue a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String organismHeaderHeaderContentDescription = null;
    int viewModelHeaderTextVisibilityAsInt = 0;
    com.valbelio.itvplayer.ui.organism.OrganismHeader viewModel = mViewModel;
    com.valbelio.itvplayer.ui.atom.AtomText viewModelHeaderText = null;
    boolean viewModelHeaderTextVisibility = false;
    java.lang.Integer organismHeaderMaxLines = null;

    // Entered when the view model was replaced (0x2) or on a full refresh (0x4). With a null view
    // model, all three values stay null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.headerText
        viewModelHeaderText = viewModel.headerText;
        // read viewModel.headerContentDescription
        organismHeaderHeaderContentDescription = viewModel.headerContentDescription;
        // read viewModel.maxLines
        organismHeaderMaxLines = viewModel.maxLines;
      }


      // Example: headerText null gives false and then View.GONE; any non-null AtomText gives
      // View.VISIBLE.
      viewModelHeaderTextVisibility = (viewModelHeaderText) != (null);
      viewModelHeaderTextVisibilityAsInt = (viewModelHeaderTextVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
      if((dirtyFlags & 0x6L) != 0) {
        if(viewModelHeaderTextVisibility) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // Visibility is set on the included binding's root, so a GONE subtitle also takes no layout
      // space.
      this.headerTitle.getRoot().setVisibility(viewModelHeaderTextVisibilityAsInt);
      this.headerTitle.setViewModel(viewModelHeaderText);
      // The content description goes through the shared binding adapter function onto the
      // subtitle's root view.
      com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.headerTitle.getRoot(), organismHeaderHeaderContentDescription);
      // maxLines is a boxed Integer and may be null, for example when the view model is null.
      this.headerTitle.setMaxLines(organismHeaderMaxLines);
    }
    // Only a full refresh (the constructor or invalidateAll) reaches this block; setViewModel
    // alone sets 0x2, so alignment and bold are not reapplied.
    if ((dirtyFlags & 0x4L) != 0) {

      this.headerTitle.setTextAlign(GravityCompat.START);
      this.headerTitle.setIsBold(Boolean.TRUE);
    }
    // Runs the subtitle binding's pending work, including the values just passed to it.
    executeBindingsOn(headerTitle);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerTitle
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.headerText != null ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewModel.headerText != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
