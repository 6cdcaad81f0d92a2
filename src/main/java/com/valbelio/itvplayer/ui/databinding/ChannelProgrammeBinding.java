/*
 * Typed handle for the channel programme layout: a RelativeLayout container with a title, a
 * synopsis, a datetime TextView, an image and a guideline. The views are passed into the
 * constructor once, so code working with a programme row reads them through final fields. Static
 * inflate methods create the binding from channel_programme, and bind attaches it to a view
 * already inflated from that layout. The short forms forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ChannelProgrammeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the field order; a subclass building this must cast each view it finds to the
   * listed type.
   */
  public ChannelProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView datetime, Guideline guideline, ImageView image,
      TextView synopsis, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.datetime = datetime;
    this.guideline = guideline;
    this.image = image;
    this.synopsis = synopsis;
    this.title = title;
  }

  @NonNull
  public static ChannelProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelProgrammeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed straight to inflateInternal along with the component.
    return ViewDataBinding.<ChannelProgrammeBinding>inflateInternal(inflater, R.layout.channel_programme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelProgrammeBinding>inflateInternal(inflater, R.layout.channel_programme, null, false, component);
  }

  @Deprecated
  public static ChannelProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
    // Same as the other bind but with an explicit component, which may be null.
    return (ChannelProgrammeBinding)bind(component, view, R.layout.channel_programme);
  }
}
