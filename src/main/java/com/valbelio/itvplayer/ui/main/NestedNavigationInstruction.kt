/*
 * Defines a closed set of Serializable navigation commands, each variant carrying just the ids,
 * flags or params needed to open one destination or trigger one action. Because the class is
 * sealed, a when over an instruction can be exhaustive, so adding a variant breaks compilation of
 * every exhaustive when until it handles the new case. Objects cover commands with no arguments,
 * and data classes give field-based equality.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import java.io.Serializable

/**
 * Navigation instructions. These instructions will either perform a static operation or open a
 * nested page.
 */
sealed class NestedNavigationInstruction : Serializable {
    /**
     * shouldOpenAToZ defaults to false, so OpenCategoryPage("x") and OpenCategoryPage("x", false)
     * build equal instructions.
     */
    data class OpenCategoryPage(val id: String, val shouldOpenAToZ: Boolean = false) :
        NestedNavigationInstruction()

    /**
     * forceResumePositionInMs is nullable and defaults to null, so a resume position is only
     * carried when a caller passes one; for example, 90000 means 90 seconds.
     */
    data class TryToPlayWithProductionId(
        val productionId: String,
        val forceResumePositionInMs: Long? = null
    ) : NestedNavigationInstruction()

    data class TryToPlayClipWithClipCCId(
        val clipCCId: String,
        val forceResumePositionInMs: Long? = null
    ) : NestedNavigationInstruction()

    /**
     * Argument-free commands are data objects: a single instance each with a readable toString,
     * compared by type rather than by fields.
     */
    data object OpenMyItvMyList : NestedNavigationInstruction()
    data object OpenMyItvDownloads : NestedNavigationInstruction()
    data object OpenHomepage : NestedNavigationInstruction()
    data object OpenWorldCupPage : NestedNavigationInstruction()
    data class OpenNewAndNextPage(val categoryId: String) : NestedNavigationInstruction()
    data class OpenCategoryAToZPage(val categoryId: String, val categoryName: String) :
        NestedNavigationInstruction()

    /**
     * isBrandDeeplink defaults to false and brandLegacyId to null, so an instruction built from a
     * legacy id alone carries neither brand value.
     */
    data class OpenPreTxPage(
        val legacyId: String,
        val isBrandDeeplink: Boolean = false,
        val brandLegacyId: String? = null
    ) : NestedNavigationInstruction()

    data class OpenContentPartnerPage(val pageId: String) : NestedNavigationInstruction()
    data class OpenKindredActivationPage(val url: String?) : NestedNavigationInstruction()
    data object OpenNewsRegionPickerPage : NestedNavigationInstruction()
    data class OpenSubscriptionActivity(
        val postcodeLandingCheck: Boolean = false,
    ) : NestedNavigationInstruction()

    data class OpenNetworkLoginPrompt(
        val loginCode: String
    ) : NestedNavigationInstruction()

    /**
     * Unlike the single-field network login prompt above, this variant gives
     * pendingSplashAnimation no default, so every caller must state it.
     */
    data class OpenQRCodeLoginActivity(
        val loginCode: String,
        val pendingSplashAnimation: Boolean
    ) : NestedNavigationInstruction()

    /**
     * Because the sealed class is java.io.Serializable, every property type, including the
     * reminder, World Cup and Evrato params, must be serializable too, or writing the
     * instruction out fails at runtime with NotSerializableException.
     */
    data class ReopenPreTxPage(val setReminder: PreTxSetReminder) : NestedNavigationInstruction()

    data class ReopenNewAndNextPage(val setReminder: PreTxSetReminder) :
        NestedNavigationInstruction()

    data class ReopenWorldCupSchedulePage(val worldCupParams: WorldCupSignInNavigationParams) :
        NestedNavigationInstruction()

    data class OpenChannelPage(
        val name: String,
        val shouldTryToPlay: Boolean,
        val goBackOnFullScreenExit: Boolean = false
    ) : NestedNavigationInstruction()

    data class OpenProgrammePage(val titleVersionId: String) : NestedNavigationInstruction()

    data class OpenPostcodeLanding(
        val navigatedFromSettings: Boolean = false
    ) : NestedNavigationInstruction()

    data object PerformMagicLinkLogin : NestedNavigationInstruction()
    data object ShowMagicLinkNetworkError : NestedNavigationInstruction()
    data class OpenEvratoMatchCentrePage(val evratoNavigationParams: EvratoNavigationParams) :
        NestedNavigationInstruction()

    data class OpenCollectionPage(val collectionId: String) : NestedNavigationInstruction()

    /**
     * Neither flag has a default, so every caller must choose selectLastWatchedTitle and
     * isBroadcasted explicitly alongside brandId.
     */
    data class OpenProgrammePageWithProgrammeId(
        val brandId: String,
        val selectLastWatchedTitle: Boolean,
        val isBroadcasted: Boolean
    ) : NestedNavigationInstruction()
}
