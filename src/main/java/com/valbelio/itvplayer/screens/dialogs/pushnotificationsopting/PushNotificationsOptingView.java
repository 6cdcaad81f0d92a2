package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

/**
 * Defines how the Presenter should pass view control methods back to the View. Here the Presenter
 * will never know which Fragment or Dialog implements this interface, it only knows that it does.
 * The purpose of the interface is to act as a contract between the Presenter and the View.
 */
interface PushNotificationsOptingView {

    /**
     * Called only by the presenter, which never knows the concrete dialog behind it.
     */
    void dismissDialog();

    void startTimer();

    /**
     * Receives a ViewPager scroll state; true only when that state means the user moved the pager.
     */
    boolean isUserInteraction(final int currentState);

    boolean isLastPage();

    void moveToNextPage();

    void clearRunnables();
}
