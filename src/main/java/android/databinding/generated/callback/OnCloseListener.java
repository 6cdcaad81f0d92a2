/*
 * Adapts SearchView's close callback to a shared Listener and passes along the source id fixed at
 * construction, so one listener can serve several views; the listener's boolean becomes the close
 * result.
 */
package android.databinding.generated.callback;

import android.widget.SearchView;

public final class OnCloseListener implements SearchView.OnCloseListener {
    final Listener mListener;
    final int mSourceId;

    public OnCloseListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public boolean onClose() {
        return this.mListener._internalCallbackOnClose(this.mSourceId);
    }

    public interface Listener {
        boolean _internalCallbackOnClose(int i);
    }
}
