/*
 * Forwards each SearchView query text change, through the data binding adapter's interface, to a
 * shared Listener along with the sourceId fixed at construction.
 */
package com.valbelio.itvplayer.ui.generated.callback;

import androidx.databinding.adapters.SearchViewBindingAdapter;

public final class OnQueryTextChange implements SearchViewBindingAdapter.OnQueryTextChange {
    public final Listener mListener;

    public final int mSourceId;

    public OnQueryTextChange(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The listener's boolean is returned unchanged as this callback's result.
        return mListener._internalCallbackOnQueryTextChange(mSourceId, query);
    }

    public interface Listener {
        boolean _internalCallbackOnQueryTextChange(int sourceId, String query);
    }
}
