package com.valbelio.itvplayer.ui.common.usermessage

import com.valbelio.itvplayer.ui.common.mothers.Presenter

/** Shows the kill switch or a user message when one applies, then calls back. */
interface UserMessagePresenter : Presenter {
    fun checkForKillSwitch(callback: () -> Unit)
    fun checkUserMessage(callback: () -> Unit)
}
