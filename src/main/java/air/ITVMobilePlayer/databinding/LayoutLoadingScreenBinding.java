/*
 * Binds the layout_loading_screen layout, whose root FrameLayout is also exposed as
 * loadingScreenRoot. inflate creates the view and passes it to bind. bind casts that single view
 * rather than looking up a child by id.
 */
package air.ITVMobilePlayer.databinding;

import air.ITVMobilePlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes one cast view for both constructor arguments.
   */
  @NonNull
  public final FrameLayout loadingScreenRoot;

  private LayoutLoadingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingScreenRoot) {
    this.rootView = rootView;
    this.loadingScreenRoot = loadingScreenRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root that is not a FrameLayout fails at this cast with
    // ClassCastException, after the null check has already passed.
    FrameLayout loadingScreenRoot = (FrameLayout) rootView;

    return new LayoutLoadingScreenBinding((FrameLayout) rootView, loadingScreenRoot);
  }
}
