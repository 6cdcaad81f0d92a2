/*
 * Returning true marks each event handled, so the view this listener is set on does not run its
 * own touch handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int ignored = SearchView.D;
        return true;
    }
}
