/*
 * Holds typed, final references to the four views of the privacy-policy dialog layout. inflate
 * creates those views from the layout resource, and bind wraps a view tree that already exists.
 * Both resolve the concrete binding through the default DataBindingComponent, and that binding
 * passes the found views to the protected constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

/** Base type for the dialog_privacy_policy layout: the views PolicyDialogFragment fills in. */
public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, TextView message, TextView title) {
    // The base class receives the root and the local field count first, and the view references
    // are then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_privacy_policy layout. The binding found for
    // it is cast to this type.
    return (DialogPrivacyPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_policy);
  }
}
