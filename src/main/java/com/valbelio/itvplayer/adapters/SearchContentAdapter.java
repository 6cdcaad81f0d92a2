/*
 * Shows search suggestions through a cursor adapter whose data is an in-memory MatrixCursor with
 * _id and titleColumn columns. Four public calls swap in a new cursor: an empty one, one row per
 * result title, a single blank row for the spinner, or a single no-results message row.
 * isShowingFirstItemTextView records whether the last call was anything other than the spinner.
 * bindView reads that flag to replace the label with a progress bar on the blank row, and each
 * swap runs together with its notify under one lock.
 */
package com.valbelio.itvplayer.adapters;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.List;

public class SearchContentAdapter extends SimpleCursorAdapter {

    /**
     * Maps titleColumn to the title view for the base class's own binding in super.bindView.
     */
    private static final String[] FROM = {"titleColumn"};
    private static final int[] TO = {R.id.search_result_item_title};

    private static final String TAG = SearchContentAdapter.class.getSimpleName();

    private final Context context;

    private final Object swapLock = new Object();

    public SearchContentAdapter(Context aContext) {
        // Starts with an empty cursor so the adapter has the two expected columns before any
        // search runs.
        super(aContext, R.layout.search_result_item, getEmptyCursor(), FROM, TO, 0);

        this.context = aContext;
    }

    @Override
    public void bindView(View v, Context context, Cursor cursor) {
        int nameCol = cursor.getColumnIndex("titleColumn");
        String name = cursor.getString(nameCol);

        ViewHolder holder = (ViewHolder) v.getTag();
        // Both views are reset on every bind because rows are recycled between states.
        holder.progressBar.setVisibility(View.GONE);
        holder.labelTextView.setVisibility(View.VISIBLE);

        DebugLog.d(TAG, "SEARCH_VIEW :: BIND-VIEW :: " + isShowingFirstItemTextView + " :: " + name);

        // Only the spinner state matches: one row, at position 0, with the flag false. A single
        // real result or the no-results message has the flag true and shows its label.
        if (cursor.getCount() == 1 && cursor.getPosition() == 0 && !isShowingFirstItemTextView) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.labelTextView.setVisibility(View.GONE);
        }

        if (holder.labelTextView != null) {
            holder.labelTextView.setText(name);
            // The no-results row is recognised by comparing its text with the resource string and
            // is tinted turquoise; every other row is set back to black.
            if (name.equals(holder.labelTextView.getResources().getString(R.string.search_no_result_message))) {
                holder.labelTextView.setTextColor(holder.labelTextView.getResources().getColor(R.color.itv_turquoise_medium_14));
            } else {
                holder.labelTextView.setTextColor(holder.labelTextView.getResources().getColor(android.R.color.black));
            }
        }

        // The base class then writes titleColumn into the title view through FROM and TO.
        super.bindView(v, context, cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        final View v = inflater.inflate(R.layout.search_result_item, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.labelTextView = (TextView) v.findViewById(R.id.search_result_item_title);
        holder.progressBar = v.findViewById(R.id.search_result_progressBar);
        v.setTag(holder);

        return v;
    }

    private static MatrixCursor getEmptyCursor() {
        String[] columnNames = {"_id", "titleColumn"};
        return new MatrixCursor(columnNames);
    }

    private MatrixCursor getResultsCursor(List<SearchDataItem> data) {
        String[] columnNames = {"_id", "titleColumn"};
        MatrixCursor cursor = new MatrixCursor(columnNames);

        String[] temp = new String[2];

        // _id is the item's index as text; an empty list gives an empty cursor with no rows.
        for (int i = 0; i < data.size(); i++) {

            temp[0] = "" + (i);
            temp[1] = data.get(i).getTitle();
            cursor.addRow(temp);
        }
        return cursor;
    }

    private MatrixCursor getMessageCursor(String aMessage) {
        String[] columnNames = {"_id", "titleColumn"};
        MatrixCursor cursor = new MatrixCursor(columnNames);

        String[] temp = {"0", aMessage};
        cursor.addRow(temp);
        return cursor;
    }

    /**
     * False until the first non-spinner show call, so isAwaitingForResponse is true for a new
     * adapter.
     */
    private boolean isShowingFirstItemTextView;

    public void showEmptyResults() {
        isShowingFirstItemTextView = true;
        swapAndNotifyData(getEmptyCursor());
    }

    public void showResults(List<SearchDataItem> aData) {
        isShowingFirstItemTextView = true;
        swapAndNotifyData(getResultsCursor(aData));
    }

    public void showSpinner() {
        isShowingFirstItemTextView = false;
        // The spinner state is one row with an empty title, which bindView turns into a progress
        // bar.
        swapAndNotifyData(getMessageCursor(""));
    }

    public void showNoResultsResponseMessage() {
        isShowingFirstItemTextView = true;
        swapAndNotifyData(getMessageCursor(context.getResources().getString(R.string.search_no_result_message)));
    }

    public boolean isAwaitingForResponse() {
        return !isShowingFirstItemTextView;
    }

    private void swapAndNotifyData(Cursor aCursor) {
        // Holding swapLock keeps each swap paired with its own notify when calls come from more
        // than one thread.
        synchronized (swapLock) {
            swapCursor(aCursor);
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the label and progress bar of a row, stored as its tag in newView and read back in
     * bindView.
     */
    private static class ViewHolder {
        public TextView labelTextView;
        public View progressBar;
    }
}
