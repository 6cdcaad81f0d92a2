/*
 * Animator listener that hides the SearchBar when the animation starts and clears flag f on the
 * helper when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

public final class SearchBarAnimatorListener extends AnimatorListenerAdapter {
   public final com.google.android.material.search.b searchBarHelper;
   public final SearchBar searchBar;

   public SearchBarAnimatorListener(com.google.android.material.search.b searchBarHelper, SearchBar searchBar) {
      this.searchBarHelper = searchBarHelper;
      this.searchBar = searchBar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.searchBarHelper.f = false;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // 4 is View.INVISIBLE: the bar is not drawn but keeps its layout space.
      this.searchBar.setVisibility(4);
   }
}
