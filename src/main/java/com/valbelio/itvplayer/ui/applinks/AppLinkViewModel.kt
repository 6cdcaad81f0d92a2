/*
 * Resolves an incoming deep link into a destination inside the app. resolveLink first asks whether
 * the app session is initialised; if it is not, or if that check fails, the app is relaunched with
 * the link. Otherwise the link is classified by substring and routed to a category page, to a
 * production lookup that opens an episode page, or to the external browser. Subscriptions are
 * registered with addToDisposables, and every route except a category link with no last path
 * segment closes the current activity.
 */
package com.valbelio.itvplayer.ui.applinks

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.entities.linking.LinkedProduction
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.AppSessionRepository
import com.valbelio.itvplayer.services.LinkingService
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel

class AppLinkViewModel(
    private val linkingService: LinkingService,
    private val schedulersApplier: SchedulersApplier,
    private val appSessionRepository: AppSessionRepository,
    private val navigator: Navigator
) : MotherViewModel() {

    companion object {
        const val PATH_CATEGORY = "hub/categories"
        const val PATH_FULLSERIES = "hub/full-series"
        const val PATH_USER = "hub/user"
        const val PATH_PLUS = "hub/plus"

        const val CATEGORY_PATH_DRAMA = "drama"
        const val CATEGORY_PATH_DRAMA_AND_SOAPS = "drama-soaps"
    }

    /**
     * Types of app links that can be handled
     */
    enum class AppLinkType {
        CATEGORY, FULLSERIES, USER, PLUS, PRODUCTION
    }

    /**
     * Passes the raw link string to the relaunch, then closes this activity.
     */
    private fun handleAppNotInitialised(appLink: String) {
        navigator.relaunchApplicationWithAppLink(appLink)
        navigator.closeCurrentActivity()
    }

    /**
     * When the URI has no last path segment, nothing is opened and the activity stays open. Other
     * segments are passed through unchanged, so a link ending in hub/full-series opens the
     * category "full-series".
     */
    private fun handleCategoryLink(uri: Uri) {
        uri.lastPathSegment?.let {
            when (it) {
                CATEGORY_PATH_DRAMA, CATEGORY_PATH_DRAMA_AND_SOAPS ->
                    //Both drama paths open the "drama & soaps" category
                    navigator.openCategoryPage("drama & soaps")
                else ->
                    navigator.openCategoryPage(it)
            }
            navigator.closeCurrentActivity()
        }
    }

    private fun handleError(appLink: String) {
        navigator.goToExternalBrowser(appLink)
        navigator.closeCurrentActivity()
    }

    private fun handleLinkedProduction(linkedProduction: LinkedProduction) {
        navigator.openEpisodePage(linkedProduction.productionId)
        navigator.closeCurrentActivity()
    }

    /**
     * If the lookup fails, the original link is opened in the external browser instead.
     */
    private fun handleProductionLink(appLink: String) {
        val disposable = linkingService.getLinkedProduction(appLink)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { handleLinkedProduction(it) },
                { handleError(appLink) }
            )
        addToDisposables(disposable)
    }

    @VisibleForTesting
    fun handleAppInitialised(appInitialised: Boolean, uri: Uri) {
        val appLink = uri.toString()
        if (appInitialised) {
            when (getAppLinkType(appLink)) {
                AppLinkType.PRODUCTION -> handleProductionLink(appLink)
                AppLinkType.CATEGORY, AppLinkType.FULLSERIES -> handleCategoryLink(uri)
                AppLinkType.USER, AppLinkType.PLUS -> handleError(appLink)
            }
        } else {
            handleAppNotInitialised(appLink)
        }
    }

    @VisibleForTesting
    fun getAppLinkType(appLink: String): AppLinkType {
        return when {
            appLink.contains(PATH_CATEGORY) -> AppLinkType.CATEGORY
            appLink.contains(PATH_FULLSERIES) -> AppLinkType.FULLSERIES
            appLink.contains(PATH_USER) -> AppLinkType.USER
            appLink.contains(PATH_PLUS) -> AppLinkType.PLUS
            else -> AppLinkType.PRODUCTION
        }
    }

    /**
     * An error from the session check is handled the same way as an uninitialised session.
     */
    fun resolveLink(uri: Uri) {
        val disposable = appSessionRepository.isAppSessionInitialised()
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { handleAppInitialised(it, uri) },
                { handleAppNotInitialised(uri.toString()) }
            )
        addToDisposables(disposable)
    }
}
