/*
 * Wraps the root view of the activity_itvset_up layout in a ViewBinding that holds no child views.
 * Both inflate overloads end in bind, which only rejects a null root and stores it.
 */
package air.ITVMobilePlayer.databinding;

import air.ITVMobilePlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityItvsetUpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityItvsetUpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItvsetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItvsetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. So whenever attachToParent is
    // true, parent must be non-null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.activity_itvset_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItvsetUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityItvsetUpBinding((View) rootView);
  }
}
