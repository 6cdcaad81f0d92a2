/*
 * Ties a SearchBar's touch-exploration listener to window attachment. Attaching registers r0 with
 * q0 and detaching removes it, so registration only lasts while the bar is attached.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
  public final /* synthetic */ SearchBar f$0;

  public /* synthetic */ SearchBarAttachListener(SearchBar searchBar) {
    this.f$0 = searchBar;
  }

  @Override // android.view.View.OnAttachStateChangeListener
  public final void onViewAttachedToWindow(View view) {
    SearchBar searchBar = this.f$0;
    AccessibilityManagerCompat.addTouchExplorationStateChangeListener(searchBar.q0, searchBar.r0);
  }

  @Override // android.view.View.OnAttachStateChangeListener
  public final void onViewDetachedFromWindow(View view) {
    SearchBar searchBar = this.f$0;
    // This mirrors the add on attach, so each attach and detach pair leaves no registration
    // behind.
    AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(searchBar.q0, searchBar.r0);
  }
}
