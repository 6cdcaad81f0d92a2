/*
 * Translates the app's screen-opened tracking events into Google Analytics screen events. A single
 * map call looks at the event's runtime type twice. First it decides whether the event is tracked
 * at all. Then it passes a tracked event to the injected type mapper for its family, or returns a
 * fixed GA event for the terms-of-use and splash screens. An untracked event, or a tracked one
 * with no dispatch branch, comes back as null; the class keeps no mutable state of its own, as
 * every field is an injected mapper.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.AccountScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.KidsCollectionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NotificationPermissionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.OnwardJourneyScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PostcodeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PreTxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProgrammeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ResumeRestartModalOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SplashScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.TermsOfUseOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpcomingScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.WorldCupScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSplashScreenScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaTermsOfUseScreenEvent
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.AccountScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CategoriesScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CollectionScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ContentPartnerScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CookiesScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.HomeScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.KidsCollectionScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.LiveScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.EvratoMatchCentreScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.MyItvxScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NetworkLoginScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NewsRegionPickerScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NotificationPermissionPromptScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.OnwardJourneyScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.PostcodeScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.PreTxScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ProfilesScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ProgrammeScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ResumeRestartModalScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.SearchScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.SignInRegistrationScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.UpcomingScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.UpsellScreenEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.WorldCupScreenEventTypeMapper

/**
 * Takes one type mapper per screen-event family through its constructor, and each of the 24 is
 * called from exactly one branch of map and nowhere else. A screen family needs three things to
 * produce a GA event: a mapper, an entry in the tracked list and a dispatch branch. Without the
 * list entry its event returns null before dispatch, and without the branch it falls to else and
 * also gives null.
 */
class ScreenEventMapperImpl(
    private val profilesMapper: ProfilesScreenEventTypeMapper,
    private val collectionMapper: CollectionScreenEventTypeMapper,
    private val contentPartnerMapper: ContentPartnerScreenEventTypeMapper,
    private val upsellMapper: UpsellScreenEventTypeMapper,
    private val liveMapper: LiveScreenEventTypeMapper,
    private val cookiesMapper: CookiesScreenEventTypeMapper,
    private val searchMapper: SearchScreenEventTypeMapper,
    private val myItvxMapper: MyItvxScreenEventTypeMapper,
    private val onwardJourneyMapper: OnwardJourneyScreenEventTypeMapper,
    private val categoriesMapper: CategoriesScreenEventTypeMapper,
    private val worldCupMapper: WorldCupScreenEventTypeMapper,
    private val upcomingMapper: UpcomingScreenEventTypeMapper,
    private val newsRegionPickerMapper: NewsRegionPickerScreenEventTypeMapper,
    private val homeMapper: HomeScreenEventTypeMapper,
    private val kidsCollectionMapper: KidsCollectionScreenEventTypeMapper,
    private val programmeMapper: ProgrammeScreenEventTypeMapper,
    private val preTxMapper: PreTxScreenEventTypeMapper,
    private val signInRegistrationMapper: SignInRegistrationScreenEventTypeMapper,
    private val accountMapper: AccountScreenEventTypeMapper,
    private val resumeRestartModalMapper: ResumeRestartModalScreenEventTypeMapper,
    private val postcodeMapper: PostcodeScreenEventTypeMapper,
    private val networkLoginMapper: NetworkLoginScreenEventTypeMapper,
    private val evratoMatchCentreMapper: EvratoMatchCentreScreenEventTypeMapper,
    private val notificationPermissionPromptMapper: NotificationPermissionPromptScreenEventTypeMapper,
) : ScreenEventMapper {

    // Returns the GA screen event for a screen-opened event, or null. The result comes from the
    // dispatch when only after the tracked check has passed, so the two whens must agree on which
    // types they cover. For example, a SplashScreenOpenedEvent is in the tracked list, then hits
    // its own dispatch branch and yields GaSplashScreenScreenEvent directly, with no type mapper
    // involved.
    override fun map(screenOpenedEvent: ScreenOpenedEvent): GaScreenEvent? {
        // The cookie screens other than the policy pop-up (which has no GA screen) and the listed
        // screen types are tracked
        val isTracked = when (screenOpenedEvent) {
            is CookiesScreenOpenedEvent ->
                screenOpenedEvent !is CookiesScreenOpenedEvent.CookiesPolicyReviewPopUpOpenedEvent
            is ItvxLiveScreenLoadOpenedEvent,
            is SearchScreenEvent,
            is CollectionScreenEvent,
            is ContentPartnerScreenEvent,
            is UpsellScreenOpenedEvent,
            is ProfilesScreenOpenedEvent,
            is HomeScreenOpenedEvent,
            is KidsCollectionScreenOpenedEvent,
            is MyItvxScreenOpenedEvent,
            is OnwardJourneyScreenEvent,
            is CategoriesScreenOpenedEvent,
            is WorldCupScreenOpenedEvent,
            is NewsRegionPickerScreenOpenedEvent,
            is TermsOfUseOpenedEvent,
            is SplashScreenOpenedEvent,
            is ProgrammeScreenOpenedEvent,
            is PreTxScreenOpenedEvent,
            is SignInRegistrationScreenOpenedEvent,
            is AccountScreenEvent,
            is ResumeRestartModalOpenedEvent,
            is PostcodeScreenOpenedEvent,
            is NetworkLoginScreenOpenedEvent,
            is UpcomingScreenOpenedEvent,
            is EvratoMatchCentreScreenOpenedEvent,
            is NotificationPermissionScreenOpenedEvent -> true
            else -> false
        }
        // Returning early keeps untracked events away from every type mapper. For example, the
        // policy-review pop-up never reaches cookiesMapper, which refuses it.
        if (!isTracked) {
            // This null looks the same to the caller as the null from the else branch of the
            // dispatch, so the return value can't tell an untracked event from a tracked one that
            // found no branch.
            return null
        }
        // Branches are tested top to bottom and the first type match wins, so an event that is an
        // instance of two listed types goes to the earlier branch. Kotlin's smart cast on the
        // parameter means each mapper receives the event already narrowed to its branch's type.
        // The programme branch is narrower than the filter: it matches only
        // ProgrammeScreenLoadOpenedEvent, while the filter accepts every
        // ProgrammeScreenOpenedEvent.
        val consumedEvent = when (screenOpenedEvent) {
            is SearchScreenEvent -> searchMapper.map(screenOpenedEvent)
            is CollectionScreenEvent -> collectionMapper.map(screenOpenedEvent)

            is ContentPartnerScreenEvent -> contentPartnerMapper.map(screenOpenedEvent)
            is ItvxLiveScreenLoadOpenedEvent -> liveMapper.map(screenOpenedEvent)
            is ProfilesScreenOpenedEvent -> profilesMapper.map(screenOpenedEvent)
            is UpsellScreenOpenedEvent -> upsellMapper.map(screenOpenedEvent)
            is CookiesScreenOpenedEvent -> cookiesMapper.map((screenOpenedEvent))
            is MyItvxScreenOpenedEvent -> myItvxMapper.map(screenOpenedEvent)
            is OnwardJourneyScreenEvent -> onwardJourneyMapper.map(screenOpenedEvent)
            is CategoriesScreenOpenedEvent -> categoriesMapper.map(screenOpenedEvent)
            is WorldCupScreenOpenedEvent -> worldCupMapper.map(screenOpenedEvent)
            is UpcomingScreenOpenedEvent -> upcomingMapper.map(screenOpenedEvent)
            is NewsRegionPickerScreenOpenedEvent -> newsRegionPickerMapper.map(screenOpenedEvent)
            is HomeScreenOpenedEvent -> homeMapper.map(screenOpenedEvent)
            is KidsCollectionScreenOpenedEvent -> kidsCollectionMapper.map(screenOpenedEvent)
            is ProgrammeScreenOpenedEvent.ProgrammeScreenLoadOpenedEvent -> programmeMapper.map(
                screenOpenedEvent,
            )
            is PreTxScreenOpenedEvent -> preTxMapper.map(screenOpenedEvent)
            is SignInRegistrationScreenOpenedEvent -> signInRegistrationMapper.map(screenOpenedEvent)
            is AccountScreenEvent -> accountMapper.map(screenOpenedEvent)
            is TermsOfUseOpenedEvent -> GaTermsOfUseScreenEvent
            is SplashScreenOpenedEvent -> GaSplashScreenScreenEvent
            is ResumeRestartModalOpenedEvent -> resumeRestartModalMapper.map(screenOpenedEvent)
            is PostcodeScreenOpenedEvent -> postcodeMapper.map(screenOpenedEvent)
            is NetworkLoginScreenOpenedEvent -> networkLoginMapper.map(screenOpenedEvent)
            is EvratoMatchCentreScreenOpenedEvent ->
                evratoMatchCentreMapper.map(screenOpenedEvent)

            is NotificationPermissionScreenOpenedEvent ->
                notificationPermissionPromptMapper.map(screenOpenedEvent)
            else -> {
                "No name found for $screenOpenedEvent"
                // Reached by tracked events that match none of the branches above, such as a
                // ProgrammeScreenOpenedEvent that is not a ProgrammeScreenLoadOpenedEvent. This
                // null is the value of the branch, so such an event ends with no GA screen event,
                // the same as an untracked one.
                null
            }
        }
        // The value is whatever the chosen branch produced: the type mapper's result, one of the
        // two fixed GA objects, or null from else.
        return consumedEvent
    }
}
