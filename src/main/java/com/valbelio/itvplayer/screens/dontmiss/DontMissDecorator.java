/*
 * Positions rows using each row's DontMissItemTag. Grid cells in the outer columns are shifted
 * inward, and placeholders are stretched to the list height. Promoted items of type 2 get vertical
 * margins, except for a top margin on the first position. Dimensions and the span count are read
 * once in the constructor; the span count must match the one the adapter uses to size grid cells.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DontMissDecorator extends RecyclerView.ItemDecoration {

    private final float gridBorder;
    private final int promotedTopMargin;
    private final int promotedBottomMargin;
    private final int spans;

    public DontMissDecorator(Context context, DontMissUtils utils) {
        gridBorder = context.getResources().getDimension(R.dimen.dont_miss_grid_inset);
        promotedTopMargin = (int) context.getResources().getDimension(R.dimen.dont_miss_promoted_top_margin);
        promotedBottomMargin = (int) context.getResources().getDimension(R.dimen.dont_miss_promoted_bottom_margin);
        spans = utils.getSpans();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The tag is set on the row during binding; a row with no tag is left unchanged.
        DontMissItemTag tag = (DontMissItemTag) view.getTag();
        if (tag != null) {
            // Column index is 1-based. With 3 spans, column 1 moves by +gridBorder, column 3 by
            // -gridBorder, and column 2 is reset to 0, which also clears translation left on
            // recycled views. With 1 span, the single column takes the first branch.
            if (tag.getItemType() == 3) {
                if (tag.getColumnIndex() == 1) {
                    view.setTranslationX(gridBorder);
                } else if (tag.getColumnIndex() == spans) {
                    view.setTranslationX(0f - gridBorder);
                } else {
                    view.setTranslationX(0f);
                }
            }
            if (tag.getItemType() == 4) {
                // The placeholder becomes at least as tall as the list, so its loading or retry
                // view fills it.
                view.setMinimumHeight(parent.getHeight());
            }
            // Only type 2 gets margins; the top promoted type 1 gets no offsets.
            if (tag.getItemType() == 2) {
                // getChildLayoutPosition gives the row's layout position, so only the row at
                // position 0 skips the top margin.
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    // no top margin on the first item
                    outRect.set(0, 0, 0, promotedBottomMargin);
                } else {
                    outRect.set(0, promotedTopMargin, 0, promotedBottomMargin);
                }
            }
        }
    }
}
