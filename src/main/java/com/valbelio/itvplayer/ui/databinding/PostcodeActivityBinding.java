/*
 * Holds typed references to the three views of the postcode_activity layout: a frame container and
 * the postcode entry and restricted content views. Static factories inflate the layout or bind to
 * an existing view. They fill in DataBindingUtil's default component and forward to deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.postcode_activity and cast the
 * result.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.postcode.views.PostcodeEntryView;
import com.valbelio.itvplayer.ui.postcode.views.RestrictedContentView;

public abstract class PostcodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerConstraintLayout;

  @NonNull
  public final PostcodeEntryView postcodeEntryView;

  @NonNull
  public final RestrictedContentView restrictedContentView;

  /**
   * The subclass hands in views it found in the inflated tree; _localFieldCount goes straight to
   * the base class.
   */
  public PostcodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerConstraintLayout, PostcodeEntryView postcodeEntryView,
      RestrictedContentView restrictedContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraintLayout = containerConstraintLayout;
    this.postcodeEntryView = postcodeEntryView;
    this.restrictedContentView = restrictedContentView;
  }

  /**
   * Only valid on a root view inflated from postcode_activity, as the forwarded call casts to this
   * type.
   */
  public static PostcodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id, so a view from another layout fails
    // this cast.
    return (PostcodeActivityBinding)bind(component, view, R.layout.postcode_activity);
  }

  @Deprecated
  @NonNull
  public static PostcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostcodeActivityBinding)inflateInternal(inflater, R.layout.postcode_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return (PostcodeActivityBinding)inflateInternal(inflater, R.layout.postcode_activity, null, false, component);
  }
}
