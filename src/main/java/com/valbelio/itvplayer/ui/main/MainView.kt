/*
 * Declares the screen-level operations of the main screen: switching tabs, opening pages and
 * activities, changing toolbar and overflow menu items, and showing login or restriction errors.
 * Callers pass identifiers or parameter objects and let the implementer decide how each
 * destination is shown. Several methods carry defaulted flags, so plain calls need only the
 * identifying arguments.
 */
package com.valbelio.itvplayer.ui.main

import androidx.lifecycle.LifecycleOwner
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams

interface MainView {
    fun selectHomeTab()
    /**
     * All three flags default to false, so selectLiveTvTab(null) just switches to the tab with no
     * channel, sign-in prompt or playback attempt.
     */
    fun selectLiveTvTab(channel: String?, shouldShowSignIn: Boolean = false, shouldTryToPlay: Boolean = false, goBackOnFullScreenExit: Boolean = false)
    fun selectMyItvTab(tab: MyItvxTab)
    /**
     * The A to Z view opens only when shouldOpenAToZ is passed as true.
     */
    fun selectCategoriesTab(categoryId: String?, shouldOpenAToZ: Boolean = false)
    fun openSearchPage()
    fun openCategoryAToZ(categoryId: String, categoryName: String)
    fun openProgrammePage(titleVersionId: String)
    fun openProgrammePageWithProgrammeId(brandId: String, selectLatestSeries: Boolean = false)
    fun openProgrammePageWithProgrammeData(programmeNavigationParams: ProgrammeNavigationParams)
    fun openCollectionPage(collectionId: String)
    fun openEpisodePage(productionId: String)
    fun openEpisodePageWithProgrammeId(programmeId: String)
    fun openWorldCupPage(worldCupParams: WorldCupSignInNavigationParams? = null)
    fun openEvratoPage(evratoNavigationParams: EvratoNavigationParams)
    fun openProfileOnboardingPage()
    fun openKindredActivationPage()
    fun openSubscriptionActivity(postcodeLandingCheck: Boolean = false)
    fun openPostcodePage(navigatedFromSettings: Boolean = false)
    /**
     * pendingSplashAnimation defaults to false, so ordinary calls need only the login code.
     */
    fun openQRCodeLoginActivity(loginCode: String, pendingSplashAnimation: Boolean = false)
    fun openNewsRegionPickerPage()
    fun openContentPartner(pageId: String)
    fun openNetworkLoginPrompt(loginCode: String)
    /**
     * The reminder is nullable, so this page can open without a pending reminder.
     */
    fun openNewAndNextPage(preTxSetReminder: PreTxSetReminder?, categoryId: String = "")
    /**
     * Overload for when a reminder object already exists; the next overload builds the page from
     * raw legacy ids instead.
     */
    fun openPreTxPage(preTxSetReminder: PreTxSetReminder)
    fun openPreTxPage(legacyId: String, brandLegacyId: String?, isBrandDeeplink: Boolean = false)
    fun setLoggedOutSettingsMenuVisible()
    fun setUpgradePremiumMenuItemVisible()
    fun setFreeTrialPremiumMenuItemVisible()
    fun setUpgradeDownloadsMenuItemVisible()
    fun performMagicLinkLogin()
    fun showMagicLinkNetworkError()
    /**
     * Receives the instruction that was refused; OpenChannelPageHandler calls it when the
     * requested channel is not among the activity's available channels.
     */
    fun showErrorOnKidsProfileRestriction(nestedNavigationInstruction: NestedNavigationInstruction)
    fun removeToolbarMenu()
    fun recreateOverflowMenu()

    /**
     * Provides a [LifecycleOwner] that can be leveraged by [Fragment](androidx.fragment.app.Fragment)'s to observe
     * functions through this interface.
     */
    fun getLifecycleOwner(): LifecycleOwner?
}
