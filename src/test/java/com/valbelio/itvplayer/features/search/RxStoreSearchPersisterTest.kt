/*
 * Checks that search results written by one RxStoreSearchPersister are read back by a second
 * persister built separately over the app's private file system, so the data must survive through
 * storage rather than in-memory state. Robolectric supplies the Android context that the file
 * system needs. The expected list shows that the channel result is dropped on write, while the
 * production and programme results keep their order.
 */
package com.valbelio.itvplayer.features.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.search.ChannelId
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.core.model.search.ProductionId
import com.valbelio.itvplayer.core.model.search.ProgrammeId
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.shared.infrastructure.system.storage.AndroidPrivateFileSystem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RxStoreSearchPersisterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds a result whose ccid and image URL are taken from the title, so results with different
     * titles differ in several fields as well as in id.
     */
    private fun result(id: com.valbelio.itvplayer.core.model.search.ResultId, title: String) = SearchResult(
        id, "ccid-$title", title, 3, "https://img/$title", "FREE", null, "ITV", ContentType.PROGRAMME, null, null,
    )

    @Test
    fun recentSearchesSurviveANewPersisterButChannelsAreNotKept() {
        val production = result(ProductionId("10/1234/0001"), "Drama")
        val programme = result(ProgrammeId("10/1234"), "Quiz")
        // blockingGet makes the write finish before the second persister reads.
        RxStoreSearchPersister(AndroidPrivateFileSystem(context))
            .put(listOf(production, programme, result(ChannelId("itv2"), "ITV2"))).blockingGet()

        val read = RxStoreSearchPersister(AndroidPrivateFileSystem(context)).get().blockingGet()

        // The ITV2 channel result is absent from what was read back.
        assertEquals(listOf(production, programme), read)
    }
}
