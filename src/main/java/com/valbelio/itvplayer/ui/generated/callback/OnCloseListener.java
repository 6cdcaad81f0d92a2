/*
 * Adapts SearchView's close callback into a call on a shared Listener, tagged with the sourceId
 * fixed at construction so one listener can tell several views apart.
 */
package com.valbelio.itvplayer.ui.generated.callback;

import android.widget.SearchView;

public final class OnCloseListener implements SearchView.OnCloseListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnCloseListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onClose() {
        // The listener's boolean is handed straight back to SearchView as the result of the close.
        return mListener._internalCallbackOnClose(mSourceId);
    }

    public interface Listener {
        boolean _internalCallbackOnClose(int sourceId);
    }
}
