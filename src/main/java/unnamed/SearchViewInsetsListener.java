/*
 * Wraps one target object that serves two roles, so callers may use only the interface that
 * matches the target's real type. As a session callback, b forwards the controller, info, code,
 * the target and a new ControllerCommandCallback to p.d. As an insets listener, it hands the
 * insets to SearchView.a and returns them.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.session.MediaSession;

import com.google.android.material.search.SearchView;
import com.google.common.util.concurrent.ListenableFuture;

// a multi-purpose implementation
public final class SearchViewInsetsListener implements androidx.media3.session.p.e, OnApplyWindowInsetsListener {
 public final Object target;

 public SearchViewInsetsListener(Object target) {
  this.target = target;
 }
 
 @Override
 public ListenableFuture b(androidx.media3.session.l mediaController, MediaSession.ControllerInfo sessionInfo, int errorCode) {
  // The cast throws ClassCastException when this instance was built around a SearchView.
  androidx.media3.session.p.e toListenableFuture = (androidx.media3.session.p.e) this.target;
  
  return androidx.media3.session.p.d((androidx.media3.session.j) mediaController, sessionInfo, errorCode, toListenableFuture, new ControllerCommandCallback(sessionInfo, errorCode));
 }

 @Override
 public WindowInsetsCompat onApplyWindowInsets(View searchView, WindowInsetsCompat compat) {
  // The same insets object is returned, so the insets are passed on to the view's children as
  // received.
  SearchView.a((SearchView) this.target, compat);

  return compat;
 }
}
