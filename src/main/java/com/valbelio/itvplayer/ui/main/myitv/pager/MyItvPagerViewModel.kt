/*
 * Extends the template engine view model for the MY_ITV layout, loading with no template arguments
 * and with the cache timer flag set to false. The only behaviour it adds turns tab titles from the
 * pager fragment into user-journey tracking events. It matches each title against three string
 * constants. Any other title causes an exception rather than being ignored.
 */
package com.valbelio.itvplayer.ui.main.myitv.pager

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.MyItvContinueWatchingTabClick
import com.valbelio.itvplayer.features.tracking.events.MyItvDownloadsTabClick
import com.valbelio.itvplayer.features.tracking.events.MyItvMyListTabClick
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.utils.timer.TimerFactory
import androidx.lifecycle.SavedStateHandle

class MyItvPagerViewModel(
    templateEngine: TemplateEngine,
    organismPool: OrganismPool,
    organismLiveData: OrganismsLiveData,
    templateViewModelHelper: TemplateViewModelHelper,
    userRepository: UserRepository,
    schedulersApplier: SchedulersApplier,
    timerFactory: TimerFactory,
    savedStateHandle: SavedStateHandle,
    private val userJourneyTracker: UserJourneyTracker
) : TemplateEngineViewModel(
    templateEngine,
    organismPool,
    organismLiveData,
    templateViewModelHelper,
    userRepository,
    schedulersApplier,
    timerFactory,
    savedStateHandle
) {

    override val templateLoadingArguments: TemplateEngine.TemplateEngineArgs? = null
    override val jsonLayout: JsonLayout = JsonLayout.MY_ITV
    override var hasCacheTimer: Boolean = false

    /**
     * Matches by exact, case-sensitive string equality: "Downloads" sends MyItvDownloadsTabClick,
     * but "downloads" or "Continue Watching" fall to the else branch and throw, and the throw
     * reaches the caller's page-change callback.
     */
    fun sendTabSelectedTrackingEvent(tabName: String) {
        when (tabName) {
            MY_ITV_MY_LIST -> userJourneyTracker.sendUserJourneyEvent(MyItvMyListTabClick)
            MY_ITV_DOWNLOADS -> userJourneyTracker.sendUserJourneyEvent(MyItvDownloadsTabClick)
            MY_ITV_CONTINUE_WATCHING ->
                userJourneyTracker.sendUserJourneyEvent(MyItvContinueWatchingTabClick)
            else -> throw IllegalArgumentException("Tab position $tabName does not have a match")
        }
    }

    companion object {

        /**
         * These values must equal the pager header titles word for word, because
         * sendTabSelectedTrackingEvent compares the titles against them.
         */
        const val MY_ITV_MY_LIST = "My List"
        const val MY_ITV_DOWNLOADS = "Downloads"
        const val MY_ITV_CONTINUE_WATCHING = "Continue watching"
    }
}
