/*
 * A vertical LinearLayoutManager that changes two things. Accessibility events report visible
 * indices and item counts that are offset by one. It also tells a sticky-header helper whether a
 * given child sits at or after the last visible row.
 */
package com.valbelio.itvplayer.screens.channel;

import android.content.Context;
import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.valbelio.itvplayer.views.stickyheader.StickyHeaderLayoutManager;

public class ChannelLayoutManager extends LinearLayoutManager implements StickyHeaderLayoutManager {

    private static final String TAG = ChannelLayoutManager.class.getSimpleName();
    private int ourPosition;

    public ChannelLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);

        if (getChildCount() > 0) {
            AccessibilityRecordCompat record = AccessibilityEventCompat.asRecord(event);
            // Each value is reduced by one, so with positions 0 to 5 visible out of 10 items, the
            // event reports rows -1 to 4 of 9.
            record.setFromIndex(findFirstVisibleItemPosition() - 1);
            record.setToIndex(findLastVisibleItemPosition() - 1);
            record.setItemCount(getItemCount() - 1);
        }
    }

    @Override
    public int getPositionRelativeToRecyclerView(View child) {
        // getPosition works only on direct children of the RecyclerView, so any other view throws.
        if (child.getParent() instanceof RecyclerView) {
            ourPosition = getPosition(child);
            // This returns 1 when the child is at or past the last visible position and 0
            // otherwise; with the last visible position at 7, a child at 7 gives 1 and a child at
            // 3 gives 0.
            return ourPosition >= findLastVisibleItemPosition() ? 1 : 0;
        } else {
            throw new RuntimeException("Supplied view is not a RecyclerView child");
        }
    }
}
