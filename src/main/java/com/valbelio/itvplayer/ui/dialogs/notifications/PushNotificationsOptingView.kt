package com.valbelio.itvplayer.ui.dialogs.notifications

/**
 * This interface is responsible for all the actions we can have when we are manipulating the view.
 *
 * @see PushNotificationsOptingDialogPresenter
 */
interface PushNotificationsOptingView {

    /**
     * @return [Boolean] containing whether the current page is the lastPage or not
     */
    fun isLastPage(): Boolean

    /**
     * Dismisses this view
     */
    fun dismissDialog()
}
