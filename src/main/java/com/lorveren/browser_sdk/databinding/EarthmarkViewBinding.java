/*
 * Gives typed access to the earthmark_view layout, whose LinearLayout root holds a rating bar.
 * Both inflate overloads load the layout and end in bind. bind can also be given an existing view
 * tree directly. When the rating bar cannot be found, bind reports it and returns null.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class EarthmarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout earthmarkContainer;

  @NonNull
  public final RatingBar earthmarkScore;

  private EarthmarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout earthmarkContainer, @NonNull RatingBar earthmarkScore) {
    this.rootView = rootView;
    this.earthmarkContainer = earthmarkContainer;
    this.earthmarkScore = earthmarkScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static EarthmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static EarthmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params without
    // attaching it. Attaching is done by hand afterwards, and only when attachToParent is true.
    // With the one-argument overload the parent is null and the view stays detached.
    View root = inflater.inflate(R.layout.earthmark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static EarthmarkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as the container, so earthmarkContainer and getRoot() return the
      // same object. This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of being reported.
      LinearLayout earthmarkContainer = (LinearLayout) rootView;

      id = R.id.earthmark_score;
      RatingBar earthmarkScore = rootView.findViewById(id);
      if (earthmarkScore == null) {
        break missingId;
      }

      return new EarthmarkViewBinding((LinearLayout) rootView, earthmarkContainer, earthmarkScore);
    }
    // getResourceName turns the id left in id into its full name, such as
    // "<package>:id/earthmark_score" for the one checked view here.
    String missingId = rootView.getResources().getResourceName(id);
    CastFailureReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
