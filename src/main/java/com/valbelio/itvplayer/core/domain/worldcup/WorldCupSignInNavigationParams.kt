package com.valbelio.itvplayer.core.domain.worldcup

import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import java.io.Serializable

/**
 * Navigation parameters for WorldCup Sign In screen.
 */
sealed class WorldCupSignInNavigationParams: Serializable {

    /**
     * Navigation parameter for SignIn screen for a live game.
     */
    data class Live(val evratoNavigationParams: EvratoNavigationParams) :
        WorldCupSignInNavigationParams()

    /**
     * Navigation parameter for SignIn screen for setting a reminder.
     */
    data class Reminder(val preTxReminder: PreTxSetReminder?) :
        WorldCupSignInNavigationParams()
}
