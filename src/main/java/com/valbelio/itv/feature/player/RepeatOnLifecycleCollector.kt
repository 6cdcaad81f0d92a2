package com.valbelio.itv.feature.player

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper

/**
 * Collects player results while the activity is at least created and either finishes
 * the activity with the result, relaunches it with a new playlist request or opens
 * the subscribe screen.
 */
///TODO BUG: check lifecycle! is it Started or on Resume?
internal suspend fun PlayerActivity.RepeatOnLifecycleCollector() {
    // Collection starts once CREATED is reached and is cancelled when the lifecycle drops below
    // it, restarting on re-entry.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.playerResult.collect { playerResult ->
            when (playerResult) {
                is PlayerResultWrapper.UserClosed -> releasePlayerAndFinish(playerResult.result)
                is PlayerResultWrapper.LaunchProgrammePage -> releasePlayerAndFinish(playerResult.result)
                is PlayerResultWrapper.Complete -> releasePlayerAndFinish(playerResult.result)
                is PlayerResultWrapper.BeginNewInstance -> {
                    // Finish this instance and relaunch the player with the new playlist request.
                    releasePlayerAndFinish(null)
                    val newIntentForActivity = PlayerActivity.getIntent(
                        this@RepeatOnLifecycleCollector,
                        playerResult.newPlaylistRequest,
                    )
                    // FORWARD_RESULT hands this activity's result target to the relaunched player,
                    // so the original caller receives the new instance's result.
                    newIntentForActivity.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    startActivity(newIntentForActivity)
                    // Called after startActivity so the transition applies to this launch.
                    this@RepeatOnLifecycleCollector.overrideTransition()
                }
                PlayerResultWrapper.LaunchSubscribe -> navigateToSubscribeActivity()
            }
        }
    }
}
