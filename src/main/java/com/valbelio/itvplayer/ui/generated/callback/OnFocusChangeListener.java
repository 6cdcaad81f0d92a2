/*
 * Forwards each View focus change to a shared Listener together with the sourceId given at
 * construction, so one listener can handle many views and branch on the id.
 */
package com.valbelio.itvplayer.ui.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener._internalCallbackOnFocusChange(mSourceId, view, hasFocus);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
