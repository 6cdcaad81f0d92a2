/*
 * Concrete binding for view_pager_template_engine: a FrameLayout root holding a LoadRetryView and
 * one included categories view pager. Its mDirtyFlags mask marks the pager (bit 0), the view model
 * (bit 1) and a full invalidation (bit 2). setViewModel, onFieldChange and invalidateAll set bits,
 * and setViewModel and invalidateAll also request a rebind. executeBindings copies and clears the
 * mask, reconfigures the retry view's secondary button when bit 1 or 2 is set, then runs the
 * pager's own bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel;

public class ViewPagerTemplateEngineBindingImpl extends ViewPagerTemplateEngineBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the retry view and 2 the included pager, which sits inside
    // slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"organism_categories_view_pager"},
        new int[] {2},
        new int[] {R.layout.organism_categories_view_pager});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ViewPagerTemplateEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewPagerTemplateEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the pager binding, which matches case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.valbelio.itvplayer.ui.common.views.LoadRetryView) bindings[1]
        , (com.valbelio.itvplayer.ui.databinding.OrganismCategoriesViewPagerBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the retry view's marker tag in the same way as the root's.
    this.templateLoadRetry.setTag(null);
    setContainedBinding(this.templateViewPager);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, and 0x4 & 0x6 = 0x4, so the next pass reconfigures the secondary button.
        mDirtyFlags = 0x4L;
    }
    templateViewPager.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (templateViewPager.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is handled, and any other id returns false.
      if (BR.viewModel == variableId) {
          setViewModel((TemplateEngineViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable TemplateEngineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 1 (0x2) falls inside the 0x6 mask, so the model's retry config is read again on the
        // next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    templateViewPager.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTemplateViewPager((com.valbelio.itvplayer.ui.databinding.OrganismCategoriesViewPagerBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTemplateViewPager(OrganismCategoriesViewPagerBinding TemplateViewPager, int fieldId) {
    // Only BR._all marks the pager dirty. Bit 0 lies outside the 0x6 mask, so it only leads to the
    // pager's own bindings running.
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
      // Copying and clearing under the lock keeps any bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel viewModel = mViewModel;
    com.valbelio.itvplayer.ui.common.views.LoadRetryView.LoadRetrySecondaryButtonConfig viewModelLoadRetrySecondaryConfig = null;

    // A null model yields a null config, which is still passed to configureSecondaryButton below.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.getLoadRetrySecondaryConfig()
          viewModelLoadRetrySecondaryConfig = viewModel.getLoadRetrySecondaryConfig();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapterKt.configureSecondaryButton(this.templateLoadRetry, viewModelLoadRetrySecondaryConfig);
    }
    // The pager runs its pending bindings after the retry view has been configured.
    executeBindingsOn(templateViewPager);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): templateViewPager
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
