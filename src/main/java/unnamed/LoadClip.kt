/*
 * Loads a clip by id, returning the repository's Result unchanged to the caller.
 */
package unnamed

import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.main.MainPresenterImpl

suspend fun MainPresenterImpl.loadClip(clipId: String): Result<Clip> {
    return shortFormRepository.getClip(clipId)
}
