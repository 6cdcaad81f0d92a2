/*
 * Builds RatingPresenterImpl from seven inert dependencies, each a lambda that receives the called
 * method's name and arguments and returns a canned value or null. Dialog answers are pushed
 * through a PublishSubject, the saved prompt version lives in versionAsked, and calls records
 * prompts and every call made on the last dependency.
 */
package com.valbelio.itvplayer.ui.main.rating

import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.main.inert
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class RatingPresenterImplTest {

    private val calls = mutableListOf<String>()
    /**
     * Written by the first dependency and read back by the second, so a version saved after one
     * prompt is seen by the next check.
     */
    private var versionAsked = 0
    private val answers = PublishSubject.create<DialogMessenger.DialogResponse>()

    private val presenter = RatingPresenterImpl(
        inert { name, args -> if (name == "setAskedForRatingVersion") versionAsked = args[0] as Int; null },
        inert { name, _ -> if (name == "getLastVersionAskedForRating") versionAsked else null },
        inert { name, _ -> if (name == "isAppStoreRatingPromptEnabled") true else null },
        inert { name, _ -> if (name == "getAppVersionCode") 7 else null },
        inert { name, args -> if (name == "displayAlertDialog") calls += "prompt ${args[0]}"; null },
        inert { name, _ -> if (name == "getDialogNotifier") answers else null },
        inert { name, _ -> calls += name; null },
    )

    /**
     * Only autoplayedProductionId varies between tests; the other positional values stay fixed.
     */
    private fun result(autoplayedProductionId: String? = null) =
        PlayerResult(null, null, true, true, autoplayedProductionId, null)

    @Test
    fun `asks once per app version after a good playback, and rating opens the store`() {
        presenter.onPlayerFinished(result())
        answers.onNext(DialogMessenger.DialogResponse.OK)
        // The saved version is now 7, equal to the app version code, so this second finish adds no
        // prompt.
        presenter.onPlayerFinished(result())

        assertEquals(listOf("prompt ${R.string.dialog_rating_title}", "goToAppStore"), calls)
        assertEquals(7, versionAsked)
    }

    @Test
    fun `does not ask when the next production is autoplaying`() {
        presenter.onPlayerFinished(result(autoplayedProductionId = "next"))

        // An autoplaying next production suppresses the prompt and every other recorded call.
        assertEquals(emptyList<String>(), calls)
    }
}
