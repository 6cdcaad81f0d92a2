/*
 * Base for grid adapters. It defines the kinds of row a grid can hold and keeps one optional retry
 * listener, which subclasses read through the package-private getter when a retry row is pressed.
 */
package com.valbelio.itvplayer.adapters;

import android.widget.BaseAdapter;

public abstract class BaseGridAdapter extends BaseAdapter {

    public interface OnRetryButtonListener {
        void onRetryPressed();
    }

    public enum RowType {
        SECTION_HEADER,
        DATA,
        SEPARATOR,
        HORIZONTAL_SEPARATOR,
        LOADING,
        RETRY
    }

    private OnRetryButtonListener retryButtonListener;

    public void setOnRetryListener(OnRetryButtonListener pListener) {
        retryButtonListener = pListener;
    }

    OnRetryButtonListener getOnRetryButtonListener() {
        return retryButtonListener;
    }
}
