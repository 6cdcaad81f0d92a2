/*
 * Builds the navigation requests that open each top-level page of the player: every factory in the
 * companion returns a NavDirections pairing one R.id action with a Bundle of that page's
 * arguments. Most request types are data classes that fill a fresh Bundle from their properties
 * under fixed string keys, which the destination must read back under the same strings. Object
 * arguments are stored as Parcelable or Serializable, depending on which interface the declared
 * parameter type implements. The episode-page request instead hands its bundle off to
 * ItvxEpisodePageFragmentArgs.
 */
package com.valbelio.itvplayer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.main.ProgrammeData
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragmentArgs
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; callers use the companion
 * factories, or construct the public nested data classes directly.
 */
class MainActivityNavigationDirections private constructor() {

    /**
     * Factories with no arguments return ActionOnlyNavDirections, which carries only the action
     * id. The others wrap their parameters in one of the nested classes below, and defaults let
     * callers pass only the values that page needs.
     */
    companion object {
        fun actionOpenHomePage(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenHomePage)

        fun actionOpenSearchPage(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenSearchPage)

        fun actionOpenNewsRegionPickerPage(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenNewsRegionPickerPage)

        fun actionOpenKidsCollectionPage(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenKidsCollectionPage)

        /**
         * With both defaults, the bundle holds a null categoryId and shouldOpenAToZ = false. The
         * A-to-Z flag is always written, so the destination never sees it as absent.
         */
        fun actionOpenCategoriesPage(
            categoryId: String? = null,
            shouldOpenAToZ: Boolean = false
        ): NavDirections = OpenCategoriesPageAction(categoryId, shouldOpenAToZ)

        fun actionOpenCategoryAtozPage(
            categoryId: String? = null,
            categoryName: String? = null
        ): NavDirections = OpenCategoryAtozPageAction(categoryId, categoryName)

        fun actionOpenCollectionPage(
            collectionId: String? = null
        ): NavDirections = OpenCollectionPageAction(collectionId)

        fun actionOpenContentPartner(
            pageId: String? = null
        ): NavDirections = OpenContentPartnerAction(pageId)

        /**
         * For example, actionOpenLiveTvPage("x", shouldTryToPlay = true) yields channel = "x",
         * shouldShowSignIn = false, shouldTryToPlay = true and goBackOnFullScreenExit = false in
         * the bundle.
         */
        fun actionOpenLiveTvPage(
            channel: String? = null,
            shouldShowSignIn: Boolean = false,
            shouldTryToPlay: Boolean = false,
            goBackOnFullScreenExit: Boolean = false
        ): NavDirections = OpenLiveTvPageAction(channel, shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

        fun actionOpenEvratoFragment(
            matchDetails: EvratoNavigationParams? = null
        ): NavDirections = OpenEvratoFragmentAction(matchDetails)

        fun actionOpenMyItvxPage(
            tabName: String? = null
        ): NavDirections = OpenMyItvxPageAction(tabName)

        fun actionOpenNewAndNextPage(
            setReminder: PreTxSetReminder? = null,
            categoryId: String? = null
        ): NavDirections = OpenNewAndNextPageAction(setReminder, categoryId)

        /**
         * The first three parameters have no defaults, so every caller must state the two ids and
         * the reminder, even when passing null.
         */
        fun actionOpenPreTxPage(
            legacyId: String?,
            brandLegacyId: String?,
            setReminder: PreTxSetReminder?,
            isBrandDeeplink: Boolean = false
        ): NavDirections = OpenPreTxPageAction(legacyId, brandLegacyId, setReminder, isBrandDeeplink)

        /**
         * The parameter order here is programmeId then productionId, which is the reverse of
         * actionOpenEpisodePage. Positional calls must follow each factory's own order.
         */
        fun actionOpenProgrammePage(
            programmeData: ProgrammeNavigationParams? = null,
            programmeId: String? = null,
            productionId: String? = null,
            comesFromBslCategory: Boolean = false,
            selectLatestSeries: Boolean = false
        ): NavDirections = OpenProgrammePageAction(
            programmeData, programmeId, productionId,
            comesFromBslCategory, selectLatestSeries
        )

        /**
         * The episode page of a programme (programmeId) or of one of its titles (productionId).
         */
        fun actionOpenEpisodePage(
            programmeData: ProgrammeData? = null,
            productionId: String? = null,
            programmeId: String? = null,
            clipCCId: String? = null
        ): NavDirections = ActionOpenEpisodePage(programmeData, productionId, programmeId, clipCCId)

        /**
         * This parameter has no default, and building the bundle throws unless
         * WorldCupSignInNavigationParams is Parcelable or Serializable.
         */
        fun actionOpenWorldCup(
            worldCupParams: WorldCupSignInNavigationParams?
        ): NavDirections = OpenWorldCupAction(worldCupParams)
    }

    /**
     * As a data class, two requests with the same categoryId and flag are equal. actionId is a
     * body property, so it is left out of equals, but it is fixed for the class anyway.
     */
    data class OpenCategoriesPageAction(
        val categoryId: String?,
        val shouldOpenAToZ: Boolean
    ) : NavDirections {
        /**
         * This is the same action id that the companion factory resolves to, so the destination
         * and transition come from the navigation graph entry with this id.
         */
        override val actionId: Int = R.id.actionOpenCategoriesPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so changing a returned bundle never
                // alters this request or later reads.
                return Bundle().also { bundle ->
                    bundle.putString(CATEGORY_ID, categoryId)
                    // A Boolean is stored with putBoolean even when false, so the key is always
                    // present.
                    bundle.putBoolean(SHOULD_OPEN_A_TO_Z, shouldOpenAToZ)
                }
            }

        override fun toString(): String =
            "ActionOpenCategoriesPage(categoryId=$categoryId, shouldOpenAToZ=$shouldOpenAToZ)"

        companion object {
            /**
             * These keys are private to this class. OpenNewAndNextPageAction declares its own
             * "categoryId", and both must stay spelled exactly as the destination expects.
             */
            private const val CATEGORY_ID = "categoryId"
            private const val SHOULD_OPEN_A_TO_Z = "shouldOpenAToZ"
        }
    }

    data class OpenCategoryAtozPageAction(
        val categoryId: String?,
        val categoryName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenCategoryAtozPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    bundle.putString(CATEGORY_ID, categoryId)
                    bundle.putString(CATEGORY_NAME, categoryName)
                }
            }

        override fun toString(): String =
            "ActionOpenCategoryAtozPage(categoryId=$categoryId, categoryName=$categoryName)"

        companion object {
            private const val CATEGORY_ID = "categoryId"
            private const val CATEGORY_NAME = "categoryName"
        }
    }

    /**
     * A null collectionId is still written, so the key exists with a null value rather than being
     * missing.
     */
    data class OpenCollectionPageAction(
        val collectionId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenCollectionPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    bundle.putString(COLLECTION_ID, collectionId)
                }
            }

        override fun toString(): String =
            "ActionOpenCollectionPage(collectionId=$collectionId)"

        companion object {
            private const val COLLECTION_ID = "collectionId"
        }
    }

    data class OpenContentPartnerAction(
        val pageId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenContentPartner

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    bundle.putString(PAGE_ID, pageId)
                }
            }

        override fun toString(): String =
            "ActionOpenContentPartner(pageId=$pageId)"

        companion object {
            private const val PAGE_ID = "pageId"
        }
    }

    /**
     * All four fields go into the bundle on every read. Only channel can be null, and the three
     * flags default to false in the factory.
     */
    data class OpenLiveTvPageAction(
        val channel: String?,
        val shouldShowSignIn: Boolean,
        val shouldTryToPlay: Boolean,
        val goBackOnFullScreenExit: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenLiveTvPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    bundle.putString(CHANNEL, channel)
                    bundle.putBoolean(SHOULD_SHOW_SIGN_IN, shouldShowSignIn)
                    bundle.putBoolean(SHOULD_TRY_TO_PLAY, shouldTryToPlay)
                    bundle.putBoolean(GO_BACK_ON_FULL_SCREEN_EXIT, goBackOnFullScreenExit)
                }
            }

        /**
         * The text names the request "ActionOpenLiveTvPage" rather than the class name, replacing
         * the data class's generated toString.
         */
        override fun toString(): String =
            "ActionOpenLiveTvPage(channel=$channel, shouldShowSignIn=$shouldShowSignIn, " +
                "shouldTryToPlay=$shouldTryToPlay, goBackOnFullScreenExit=$goBackOnFullScreenExit)"

        companion object {
            private const val CHANNEL = "channel"
            private const val SHOULD_SHOW_SIGN_IN = "shouldShowSignIn"
            private const val SHOULD_TRY_TO_PLAY = "shouldTryToPlay"
            private const val GO_BACK_ON_FULL_SCREEN_EXIT = "goBackOnFullScreenExit"
        }
    }

    /**
     * Here a null matchDetails still writes the key, because the cast to a nullable interface
     * passes null through to put.
     */
    data class OpenEvratoFragmentAction(
        val matchDetails: EvratoNavigationParams?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenEvratoFragment

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    when {
                        // The check runs on the declared class EvratoNavigationParams, not on the
                        // runtime value. The same branch is therefore taken on every call, and the
                        // cast is safe for any non-null value of that type.
                        Parcelable::class.java.isAssignableFrom(EvratoNavigationParams::class.java) -> {
                            bundle.putParcelable(MATCH_DETAILS, matchDetails as Parcelable?)
                        }
                        // There is no else branch, so if the type were neither Parcelable nor
                        // Serializable, the matchDetails key would be left out silently instead of
                        // failing.
                        Serializable::class.java.isAssignableFrom(EvratoNavigationParams::class.java) -> {
                            bundle.putSerializable(MATCH_DETAILS, matchDetails as Serializable?)
                        }
                    }
                }
            }

        override fun toString(): String =
            "ActionOpenEvratoFragment(matchDetails=$matchDetails)"

        companion object {
            private const val MATCH_DETAILS = "matchDetails"
        }
    }

    data class OpenMyItvxPageAction(
        val tabName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenMyItvxPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    bundle.putString(TAB_NAME, tabName)
                }
            }

        override fun toString(): String =
            "ActionOpenMyItvxPage(tabName=$tabName)"

        companion object {
            private const val TAB_NAME = "tabName"
        }
    }

    /**
     * The reminder is written first through the same type-based choice, and categoryId is then
     * added as a plain string. The order does not matter because the keys differ.
     */
    data class OpenNewAndNextPageAction(
        val setReminder: PreTxSetReminder?,
        val categoryId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenNewAndNextPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    when {
                        Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java) -> {
                            bundle.putParcelable(SET_REMINDER, setReminder as Parcelable?)
                        }
                        Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java) -> {
                            bundle.putSerializable(SET_REMINDER, setReminder as Serializable?)
                        }
                    }
                    // This put sits outside the when, so categoryId is written whichever branch
                    // ran, including when neither branch matched.
                    bundle.putString(CATEGORY_ID, categoryId)
                }
            }

        override fun toString(): String =
            "ActionOpenNewAndNextPage(setReminder=$setReminder, categoryId=$categoryId)"

        companion object {
            private const val SET_REMINDER = "setReminder"
            private const val CATEGORY_ID = "categoryId"
        }
    }

    /**
     * The two id strings and the flag are written before the reminder. If the reminder type check
     * fails, the exception discards the partly filled bundle.
     */
    data class OpenPreTxPageAction(
        val legacyId: String?,
        val brandLegacyId: String?,
        val setReminder: PreTxSetReminder?,
        val isBrandDeeplink: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenPreTxPage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    bundle.putString(LEGACY_ID, legacyId)
                    bundle.putString(BRAND_LEGACY_ID, brandLegacyId)
                    bundle.putBoolean(IS_BRAND_DEEPLINK, isBrandDeeplink)
                    // Unlike OpenNewAndNextPageAction, which carries the same PreTxSetReminder
                    // type, this when has an else. A reminder type that is neither Parcelable nor
                    // Serializable fails here on every read of arguments, even when setReminder is
                    // null.
                    when {
                        Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java) -> {
                            bundle.putParcelable(SET_REMINDER, setReminder as Parcelable?)
                        }
                        Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java) -> {
                            bundle.putSerializable(SET_REMINDER, setReminder as Serializable?)
                        }
                        else -> {
                            // The message mentions Enum, but no enum branch exists above. An enum
                            // type would still reach the Serializable branch, because Kotlin enums
                            // are Serializable.
                            throw UnsupportedOperationException(
                                PreTxSetReminder::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                }
            }

        override fun toString(): String =
            "ActionOpenPreTxPage(legacyId=$legacyId, brandLegacyId=$brandLegacyId, " +
                "setReminder=$setReminder, isBrandDeeplink=$isBrandDeeplink)"

        companion object {
            private const val LEGACY_ID = "legacyId"
            private const val BRAND_LEGACY_ID = "brandLegacyId"
            private const val SET_REMINDER = "setReminder"
            private const val IS_BRAND_DEEPLINK = "isBrandDeeplink"
        }
    }

    /**
     * There is no toString override, so the data class's generated form lists all four properties
     * under the class name.
     */
    data class ActionOpenEpisodePage(
        val programmeData: ProgrammeData?,
        val productionId: String?,
        val programmeId: String?,
        val clipCCId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenEpisodePage

        /**
         * Building and encoding the bundle is left to the fragment's args class. Values are passed
         * by position in the order programmeData, productionId, programmeId, clipCCId, so
         * reordering the properties here would swap the two ids.
         */
        override val arguments: Bundle
            get() = ItvxEpisodePageFragmentArgs(programmeData, productionId, programmeId, clipCCId).toBundle()
    }

    /**
     * Two id strings and two flags are written as plain values, while programmeData goes through
     * the type-based Parcelable or Serializable choice.
     */
    data class OpenProgrammePageAction(
        val programmeData: ProgrammeNavigationParams?,
        val programmeId: String?,
        val productionId: String?,
        val comesFromBslCategory: Boolean,
        val selectLatestSeries: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenProgrammePage

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                // As in the Evrato case, this when has no else, so an unsupported
                // ProgrammeNavigationParams type drops the programmeData key while the other four
                // keys are still written.
                return Bundle().also { bundle ->
                    when {
                        Parcelable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java) -> {
                            bundle.putParcelable(PROGRAMME_DATA, programmeData as Parcelable?)
                        }
                        Serializable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java) -> {
                            bundle.putSerializable(PROGRAMME_DATA, programmeData as Serializable?)
                        }
                    }
                    bundle.putString(PROGRAMME_ID, programmeId)
                    bundle.putString(PRODUCTION_ID, productionId)
                    bundle.putBoolean(COMES_FROM_BSL_CATEGORY, comesFromBslCategory)
                    bundle.putBoolean(SELECT_LATEST_SERIES, selectLatestSeries)
                }
            }

        override fun toString(): String =
            "ActionOpenProgrammePage(programmeData=$programmeData, programmeId=$programmeId, " +
                "productionId=$productionId, comesFromBslCategory=$comesFromBslCategory, " +
                "selectLatestSeries=$selectLatestSeries)"

        companion object {
            private const val PROGRAMME_DATA = "programmeData"
            private const val PROGRAMME_ID = "programmeId"
            private const val PRODUCTION_ID = "productionId"
            private const val COMES_FROM_BSL_CATEGORY = "comesFromBslCategory"
            private const val SELECT_LATEST_SERIES = "selectLatestSeries"
        }
    }

    /**
     * The single argument is written through a when that throws in its else branch. A supported
     * type with a null value still stores null under the key.
     */
    data class OpenWorldCupAction(
        val worldCupParams: WorldCupSignInNavigationParams?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOpenWorldCup

        @Suppress("ReturnCount")
        override val arguments: Bundle
            get() {
                return Bundle().also { bundle ->
                    when {
                        Parcelable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java) -> {
                            bundle.putParcelable(WORLD_CUP_PARAMS, worldCupParams as Parcelable?)
                        }
                        Serializable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java) -> {
                            bundle.putSerializable(WORLD_CUP_PARAMS, worldCupParams as Serializable?)
                        }
                        else -> {
                            // The exception is thrown from the arguments getter, so it surfaces
                            // wherever the navigation component reads the bundle, not when the
                            // request is built.
                            throw UnsupportedOperationException(
                                WorldCupSignInNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                }
            }

        override fun toString(): String =
            "ActionOpenWorldCup(worldCupParams=$worldCupParams)"

        companion object {
            /**
             * The destination reading this value must use this exact key and the same Parcelable
             * or Serializable getter that was used to write it.
             */
            private const val WORLD_CUP_PARAMS = "worldCupParams"
        }
    }
}
