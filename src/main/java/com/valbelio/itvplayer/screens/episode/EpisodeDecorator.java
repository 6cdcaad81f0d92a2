package com.valbelio.itvplayer.screens.episode;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 *  An "ItemDecoration" to wrap our even spread columns in a layout.
 *
 *  Each grid item has an equal gutter around the outside of the grid (from the screen context,
 *  passed into the constructor) plus an inset, making every column the same width.
 */
class EpisodeDecorator extends RecyclerView.ItemDecoration {

    private final int numberOfColumns;
    private final int widthOfGutter;
    private final int widthOfGridSeparator;

    private final int evenSpreadColumnWidth;
    private final int outerItemInset;

    /**
     * Scratch values overwritten on every getItemOffsets call. They carry no state between items.
     */
    private int ourPosition;
    private Integer firstDataItemPosition;
    private int itemViewType;

    /**
     * Constructor for the decorator, calculates the grid spacing.
     *
     * @param context The screen context to get the dimensions from.
     */
    public EpisodeDecorator(Context context) {
        // Must be at least 1, because the column width calculation divides by twice this value.
        numberOfColumns = context.getResources().getInteger(R.integer.episode_column_count);
        widthOfGutter = (int)context.getResources().getDimension(R.dimen.episode_screen_base_margin);
        widthOfGridSeparator = (int)context.getResources().getDimension(R.dimen.episode_screen_grid_separator);

        evenSpreadColumnWidth = calculateEvenSpreadColumnWidth(numberOfColumns);
        // For example, with a gutter of 16 and a column inset of 8, outer columns are shifted by
        // 8. The shift is negative if the inset exceeds the gutter.
        outerItemInset = widthOfGutter - evenSpreadColumnWidth;
    }

    /**
     * Called by RecyclerView, calculates the offsets that the parent has padding applied to it
     * to provide the even spread grid.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only DATA_ITEM rows get offsets. Hero, header and loading rows are left untouched.
        itemViewType = parent.getLayoutManager().getItemViewType(view);

        if (itemViewType == ItemViewType.DATA_ITEM.ordinal()) {
            ourPosition = parent.getChildAdapterPosition(view);

            // Find out the first data item position
            this.firstDataItemPosition = getFirstDataItemPosition(parent);

            // Inset both sides of the view by the even spread column width.
            outRect.set(evenSpreadColumnWidth, 0, evenSpreadColumnWidth, 0);

            // When no data item exists, translation is not touched.
            if (firstDataItemPosition != null) {
                // If we are on the first column in the row move to the left, if we are on the final
                // column to the right.
                if ((ourPosition - firstDataItemPosition) % numberOfColumns == 0) {
                    // On the left hand column
                    view.setTranslationX(outerItemInset);
                } else if ((ourPosition - firstDataItemPosition) % numberOfColumns == (numberOfColumns - 1)) {
                    // On the right hand column
                        view.setTranslationX(-outerItemInset);
                } else {
                    // Resets translation explicitly because recycled views may carry a shift from
                    // a previous column.
                    view.setTranslationX(0f); // Other columns are fine.
                }
            }

        }
    }

    /**
     * Find the position (or null if one could not be found) of the first grid data item, preceding
     * this will be the hero and section heading(s).
     *
     * @param recyclerView The RecyclerView.
     * @return The position.
     */
    @Nullable
    private Integer getFirstDataItemPosition(@NonNull RecyclerView recyclerView) {
        Integer firstDataItemPosition = null;
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();

        // Returns null when the adapter has no DATA_ITEM at all.
        for (int c = 0; c < adapter.getItemCount(); c++) {
            if (adapter.getItemViewType(c) == ItemViewType.DATA_ITEM.ordinal()) {
                firstDataItemPosition = c;
                break;
            }
        }

        return firstDataItemPosition;
    }

    private int calculateEvenSpreadColumnWidth(int numberOfColumns) {
        // One gutter on left, one on right, (two gutters) plus two grid separators per column
        final int widthOfGuttersTogether = widthOfGutter  * 2;
        final int widthOfSeparatorsTogether = ((numberOfColumns * 2) - 2) * widthOfGridSeparator;
        // For example, with 3 columns, gutter 16 and separator 4: (32 + 4 × 4) / 6 = 8. Integer
        // division truncates any remainder.
        return (widthOfGuttersTogether + widthOfSeparatorsTogether) / (numberOfColumns * 2);
    }

}
