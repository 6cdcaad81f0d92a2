package com.valbelio.itvplayer.screens.dontmiss;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;

/**
 * A span size lookup strategy ensuring that all items horizontally occupy
 * a single column except for the big item that occupies all columns.
 */
public class DontMissSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final DontMissUtils utils;

    // The adapter to get the layout for a given position
    private final DontMissAdapter adapter;

    public DontMissSpanSizeLookup(DontMissUtils utils, DontMissAdapter adapter) {
        this.utils = utils;
        this.adapter = adapter;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public int getSpanSize(int position) {
        // View type 3 takes one column; any other type spans the whole row of getSpans() columns.
        switch (adapter.getItemViewType(position)) {
            case 3:
                return 1;
            default:
                return utils.getSpans();
        }
    }
}
