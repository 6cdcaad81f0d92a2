/*
 * Declares the presenter side of the persistent playback control. The view hands it visibility,
 * alpha, click and state requests. It keeps the content and control states, and it saves and
 * restores them along with the view's instance state.
 */
package com.valbelio.itvplayer.views.persistentcontrol;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

public interface PersistentControlPresenter {

    void setView(PersistentControlView instance);

    void setChevronOpen(boolean isOpen);

    void setContentAlpha(float alpha);

    void setPlayClickable(boolean isClickable);

    void setPersistentControlViewState(@NonNull PersistentControlView.ContentState contentState);

    Parcelable onSaveInstanceState(Parcelable superState);

    void onRestoreInstanceState(Parcelable state);

    void setOnClickListener(View.OnClickListener listener);

    void onControlStateRequested(@NonNull PersistentControlView.ControlState controlState);

    @NonNull PersistentControlView.ContentState getContentState();
}
