package com.valbelio.itvplayer.screens.episode;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbelio.itvplayer.views.stickyheader.StickyHeaderLayoutManager;

/**
 * The Episode RecyclerView uses a GridLayoutManager so we can specify the number of columns
 * for each ViewType, i.e. section headers span the whole width of the grid, cards only span one.
 *
 * This class also helps the RecyclerView decorator know where the visible portion of the adapter
 * is according to what is the first and last visible item.
 */
public class EpisodeLayoutManager extends GridLayoutManager implements StickyHeaderLayoutManager {

    private final EpisodeAdapter adapter;
    private int ourPosition;

    public EpisodeLayoutManager(Context context, int spanCount, EpisodeAdapter adapter) {
        super(context, spanCount);
        this.adapter = adapter;
        // Spans are looked up per position on every layout pass, so the adapter must already hold
        // an item at each position asked for.
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpanCountByPosition(position);
            }
        });
    }

    /**
     * @return 0 if the view is above the visible items, 1 if below, 2 if visible
     */
    public int getPositionRelativeToRecyclerView(View view) {

        // getPosition only works for children of this RecyclerView, so any other view is rejected
        // with an unchecked exception.
        if (!(view.getParent() instanceof RecyclerView)) {
            throw new RuntimeException("Supplied view is not a RecyclerView child");
        }
        ourPosition = getPosition(view);

        // Top uses complete visibility and bottom uses any visibility, so a partly clipped item at
        // the top returns 0 while a partly clipped item at the bottom returns 2.
        return (ourPosition < this.findFirstCompletelyVisibleItemPosition()) ? 0 :
               (ourPosition > this.findLastVisibleItemPosition()) ? 1
                                                                  : 2;
    }

    /**
     * This method is used to specify number of columns for each ViewType:
     * In this case, hero items, section headers, progress bars and retry prompts span across
     * all columns (width of the grid), while all other items take up 1 column.
     *
     * @param position The index of the item in the adapter
     * @return The number of columns this item will span
     */
    private int getSpanCountByPosition(int position) {

        int itemType = adapter.getItemViewType(position);
        // The adapter's view type must be an ItemViewType ordinal; a value outside values() throws
        // ArrayIndexOutOfBoundsException.
        ItemViewType type = ItemViewType.values()[itemType];
        int count = 1;
        // Any type not listed keeps a count of 1. With spanCount 3, a header takes all 3 columns
        // and a card takes 1.
        switch (type) {
            case HERO_ITEM :        // Fall-through
            case SECTION_HEADER :   // Fall-through
            case PROGRESS_BAR   :   // Fall-through
            case RETRY_PROMPT   :
                count = getSpanCount();
            break;
        }
        return count;
    }
}
