/*
 * Animator listener for a SearchBar. At start it stops the bar's on-load animation. At end it
 * makes the bar visible and clears the g flag on the stored b object.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarAnimationListener extends AnimatorListenerAdapter {

  public final com.google.android.material.search.b behavior;

  public final SearchBar searchBar;

  public SearchBarAnimationListener(com.google.android.material.search.b behavior, SearchBar searchBar) {
    this.behavior = behavior;
    this.searchBar = searchBar;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    this.searchBar.setVisibility(View.VISIBLE);
    behavior.g = false;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    this.searchBar.stopOnLoadAnimation();
  }
}
