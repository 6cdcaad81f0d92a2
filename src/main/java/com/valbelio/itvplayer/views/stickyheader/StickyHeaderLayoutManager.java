/*
 * Declares a single query that maps a View to an int position.
 */
package com.valbelio.itvplayer.views.stickyheader;

import android.view.View;

public interface StickyHeaderLayoutManager {

    int getPositionRelativeToRecyclerView(View view);

}
