/*
 * Builds and starts the animation that expands a SearchBar into a target view. The bar's children
 * and the target view fade out over 75 ms, and then an expand animator runs for 300 ms. The
 * finished AnimatorSet receives the listeners in helper.b and is stored in helper.i, so the
 * runnable shares state with the helper. With skipAnimation set, the whole set runs with zero
 * duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.List;

public final class SearchBarShowRunnable implements Runnable {
    public final com.google.android.material.search.b animationHelper;
    public final SearchBar searchBar;
    public final View targetView;
    public final AppBarLayout appBarLayout;
    public final boolean skipAnimation;

    public SearchBarShowRunnable(com.google.android.material.search.b animationHelper, SearchBar searchBar, View targetView, AppBarLayout appBarLayout, boolean skipAnimation) {
        this.animationHelper = animationHelper;
        this.searchBar = searchBar;
        this.targetView = targetView;
        this.appBarLayout = appBarLayout;
        this.skipAnimation = skipAnimation;
    }

    @Override
    public final void run() {
        com.google.android.material.search.b helper = this.animationHelper;
        AnimatorSet animatorSet = new AnimatorSet();
        SearchBar searchBar = this.searchBar;
        // The center view is taken out of the list, so the alpha listener never fades it.
        List<View> children = ViewUtils.getChildren(searchBar);
        if (searchBar.getCenterView() != null) {
            children.remove(searchBar.getCenterView());
        }
        // Fade out the search bar's children before expanding
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(children));
        // The target view fades on the same animator through ViewFadeListener.
        fadeAnimator.addUpdateListener(new ViewFadeListener(this.targetView));
        fadeAnimator.setDuration(75L);
        fadeAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        Animator expandAnimator = com.google.android.material.search.b.a(searchBar, this.targetView, this.appBarLayout).setDuration(300).addListener(new SearchBarAnimatorListener(helper, searchBar)).getExpandAnimator();
        // playSequentially starts the expand only after the 75 ms fade ends, for 375 ms in total.
        animatorSet.playSequentially(new Animator[]{fadeAnimator, expandAnimator});
        // The end listener with variant 1 and the helper's listeners are attached to the whole
        // set, not to the individual animators.
        animatorSet.addListener(new AnimatorEndListener(helper, 1));
        Iterator it = helper.b.iterator();
        while (it.hasNext()) {
            animatorSet.addListener((AnimatorListenerAdapter) it.next());
        }
        if (this.skipAnimation) {
            // setDuration on an AnimatorSet applies to every child animation, so both the fade and
            // the expand finish at once.
            animatorSet.setDuration(0);
        }
        animatorSet.start();
        // Assigned after start, so helper.i holds the set that is already running.
        helper.i = animatorSet;
    }
}
