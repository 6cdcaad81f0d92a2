/*
 * Binds the activity_main layout: a FrameLayout root holding a nested loading-screen layout, a
 * version TextView and a WebView. inflate creates the root and hands it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one it cannot find. Callers therefore
 * get either a binding with every field set or an exception.
 */
package air.ITVMobilePlayer.databinding;

import air.ITVMobilePlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding, built by LayoutLoadingScreenBinding.bind from the child view found under the
   * loadingScreen id.
   */
  @NonNull
  public final LayoutLoadingScreenBinding loadingScreen;

  @NonNull
  public final TextView version;

  @NonNull
  public final WebView webView;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLoadingScreenBinding loadingScreen, @NonNull TextView version,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.version = version;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the view that failed.
    // For example, if version is absent, id equals R.id.version and the exception message names
    // that resource.
    missingId: {
      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LayoutLoadingScreenBinding binding_loadingScreen = LayoutLoadingScreenBinding.bind(loadingScreen);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is some other view type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityMainBinding((FrameLayout) rootView, binding_loadingScreen, version,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
