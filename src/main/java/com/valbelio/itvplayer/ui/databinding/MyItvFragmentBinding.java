/*
 * Abstract binding for the my_itv_fragment layout, holding a FrameLayout container, a
 * LoadRetryView and a bindable MyItvViewModel. The subclass implements setViewModel, which stores
 * the model in mViewModel and schedules a rebind, and getViewModel reads that field back. When no
 * binding component is given, the static inflate and bind overloads fill in the default one. They
 * end in the library's inflateInternal or bind for this layout's id.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.main.myitv.MyItvViewModel;

public abstract class MyItvFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadRetryView loadRetry;

  @Bindable
  public MyItvViewModel mViewModel;

  public MyItvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LoadRetryView loadRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loadRetry = loadRetry;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted, and the
   * retry view then receives a null callback.
   */
  public abstract void setViewModel(@Nullable MyItvViewModel viewModel);

  @Nullable
  public MyItvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyItvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MyItvFragmentBinding>inflateInternal(inflater, R.layout.my_itv_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyItvFragmentBinding>inflateInternal(inflater, R.layout.my_itv_fragment, null, false, component);
  }

  public static MyItvFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItvFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a my_itv_fragment layout.
    return (MyItvFragmentBinding)bind(component, view, R.layout.my_itv_fragment);
  }
}
