/*
 * Declares the binding type for restricted_content_view, exposing the container, description, OK
 * button and footer as final typed fields. The static factories fill in the default component
 * where none is given. They then call inflateInternal or bind with this layout id. The concrete
 * subclass fills the fields from its mapped view array.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class RestrictedContentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout restrictedContainer;

  @NonNull
  public final TextView restrictedContentFooter;

  @NonNull
  public final Button restrictedContentOkButton;

  @NonNull
  public final TextView restrictedDescription;

  /**
   * Parameters follow field-name order, not slot order, so the subclass must pass slot 0, 3, 2 and
   * 1 in that sequence.
   */
  public RestrictedContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout restrictedContainer, TextView restrictedContentFooter,
      Button restrictedContentOkButton, TextView restrictedDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restrictedContainer = restrictedContainer;
    this.restrictedContentFooter = restrictedContentFooter;
    this.restrictedContentOkButton = restrictedContentOkButton;
    this.restrictedDescription = restrictedDescription;
  }

  @NonNull
  public static RestrictedContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictedContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RestrictedContentViewBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictedContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RestrictedContentViewBinding>inflateInternal(inflater, R.layout.restricted_content_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RestrictedContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view has no parent layout parameters.
    return ViewDataBinding.<RestrictedContentViewBinding>inflateInternal(inflater, R.layout.restricted_content_view, null, false, component);
  }

  @Deprecated
  public static RestrictedContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (RestrictedContentViewBinding)bind(component, view, R.layout.restricted_content_view);
  }
}
