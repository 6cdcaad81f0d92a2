/*
 * Fetches the production by id through the presenter's repository, and on success passes the
 * navigator a play attempt that carries the current audio-description setting and an optional
 * resume position.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.main.MainPresenterImpl

/**
 * Looks up the production and asks the navigator to play it, from [resumeTime] if one is given.
 */
class PlayProductionCoroutine(val presenterImpl: MainPresenterImpl, val productionId: String, val resumeTime: Long?) {

    /**
     * The audio-description setting is read only after the lookup succeeds, so it reflects the
     * value at that moment. A null resumeTime gives a null position in the attempt. A failure is
     * only logged, so invoke completes normally either way.
     */
    suspend operator fun invoke() {
        presenterImpl.productionRepository.getProductionByIdSuspend(productionId)
            .onSuccess { production ->
                presenterImpl.mainScreenNavigator.tryToPlay(
                    PlayProductionAttempt(
                        production,
                        presenterImpl.audioDescriptionRepository.isAudioDescriptionModeEnabled(),
                        resumeTime?.let { ForcePosition.ResumeTime(it) }
                    )
                )
            }
            .onFailure { e ->
                DebugLog.e("MainPresenterImpl", "Production not found", e)
            }
    }
}
