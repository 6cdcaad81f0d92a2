/*
 * Binds the data declaration item layout, exposing its name and description text views on a
 * LinearLayout root. The inflate overloads build the tree and hand it to bind, which checks both
 * views and throws if either is absent.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

public final class DataDeclarationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataDescription;

  @NonNull
  public final TextView dataName;

  private DataDeclarationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataDescription, @NonNull TextView dataName) {
    this.rootView = rootView;
    this.dataDescription = dataDescription;
    this.dataName = dataName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDeclarationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDeclarationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the item root; when attachToParent is true the
    // root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.data_declaration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDeclarationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // data_description is looked up before data_name, so when both are absent the message names
    // data_description.
    missingId: {
      id = R.id.data_description;
      TextView dataDescription = rootView.findViewById(id);
      if (dataDescription == null) {
        break missingId;
      }

      id = R.id.data_name;
      TextView dataName = rootView.findViewById(id);
      if (dataName == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout.
      return new DataDeclarationItemBinding((LinearLayout) rootView, dataDescription, dataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
