package com.valbelio.itvplayer.views.globalplayer;

/**
 * The presenter for the Global Player bar view.
 *
 */
interface GlobalPlayerPresenter {

    void onGlobalPlayButtonClicked();

    /**
     * stateView is a dialog code; only some values act.
     */
    void onGuidanceWarningDialogButtonPressed(int stateView);

    void onDetachedFromWindow();

    void onViewCreated();

    void onResume();
}
