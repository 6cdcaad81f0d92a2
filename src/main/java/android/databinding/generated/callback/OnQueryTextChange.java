/*
 * Forwards search-text changes from the binding adapter's OnQueryTextChange callback to a shared
 * Listener, together with the source id fixed at construction, so the listener can tell which
 * bound view fired; its boolean result is returned unchanged.
 */
package android.databinding.generated.callback;

import android.databinding.adapters.SearchViewBindingAdapter;

public final class OnQueryTextChange implements SearchViewBindingAdapter.OnQueryTextChange {
    final Listener mListener;
    final int mSourceId;

    public OnQueryTextChange(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public boolean onQueryTextChange(String newText) {
        return this.mListener._internalCallbackOnQueryTextChange(this.mSourceId, newText);
    }

    public interface Listener {
        boolean _internalCallbackOnQueryTextChange(int i, String str);
    }
}
