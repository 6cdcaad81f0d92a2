/*
 * Bridges a scroll-state change from the library binding adapter's listener interface to a shared
 * Listener. Each call carries the source id fixed at construction together with the new
 * ScrollState, so one listener can handle several views.
 */
package android.databinding.generated.callback;

import com.valbelio.itvplayer.ui.library.views.ScrollState;

public final class OnScrollStateChangedListener
        implements com.valbelio.itvplayer.ui.library.bindingadapters.OnScrollStateChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnScrollStateChangedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void onScrollStateChanged(ScrollState state) {
        this.mListener._internalCallbackOnScrollStateChanged(this.mSourceId, state);
    }

    public interface Listener {
        void _internalCallbackOnScrollStateChanged(int i, ScrollState scrollState);
    }
}
