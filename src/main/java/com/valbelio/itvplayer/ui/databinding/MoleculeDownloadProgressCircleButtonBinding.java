/*
 * Declares the typed binding for the molecule_download_progress_circle_button layout. It holds the
 * nested binding of an included live progress indicator and one bindable
 * MoleculeDownloadProgressCircleButton view model. Instances come from inflate, which creates the
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The download-item binding fills it through
 * setViewModel and flushes it from its own executeBindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton;

public abstract class MoleculeDownloadProgressCircleButtonBinding extends ViewDataBinding {
  @NonNull
  public final AtomLiveProgressIndicatorBinding atomLiveProgressIndicator;

  /**
   * Returned by getViewModel; setViewModel, left to a subclass, is the setter the download-item
   * binding calls.
   */
  @Bindable
  public MoleculeDownloadProgressCircleButton mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots this binding
   * tracks.
   */
  public MoleculeDownloadProgressCircleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AtomLiveProgressIndicatorBinding atomLiveProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atomLiveProgressIndicator = atomLiveProgressIndicator;
  }

  public abstract void setViewModel(@Nullable MoleculeDownloadProgressCircleButton viewModel);

  @Nullable
  public MoleculeDownloadProgressCircleButton getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeDownloadProgressCircleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeDownloadProgressCircleButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeDownloadProgressCircleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.molecule_download_progress_circle_button; with a parent and attachToRoot
    // true, the new view is added to that parent.
    return ViewDataBinding.<MoleculeDownloadProgressCircleButtonBinding>inflateInternal(inflater, R.layout.molecule_download_progress_circle_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoleculeDownloadProgressCircleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoleculeDownloadProgressCircleButtonBinding>inflateInternal(inflater, R.layout.molecule_download_progress_circle_button, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new view is created.
   */
  public static MoleculeDownloadProgressCircleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeDownloadProgressCircleButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MoleculeDownloadProgressCircleButtonBinding)bind(component, view, R.layout.molecule_download_progress_circle_button);
  }
}
