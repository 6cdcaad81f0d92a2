/*
 * Forwards scroll state changes to a shared Listener, tagging each with the sourceId fixed at
 * construction so one listener can serve several views.
 */
package com.valbelio.itvplayer.ui.generated.callback;

import com.valbelio.itvplayer.ui.library.views.ScrollState;

/**
 * The interface is named in full because this class has the same simple name.
 */
public final class OnScrollStateChangedListener implements com.valbelio.itvplayer.ui.library.bindingadapters.OnScrollStateChangedListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnScrollStateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onScrollStateChanged(ScrollState state) {
        mListener._internalCallbackOnScrollStateChanged(mSourceId, state);
    }

    public interface Listener {
        void _internalCallbackOnScrollStateChanged(int sourceId, ScrollState state);
    }
}
