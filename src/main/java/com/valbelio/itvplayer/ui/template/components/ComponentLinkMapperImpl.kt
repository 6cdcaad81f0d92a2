/*
 * Turns component links into click callbacks, and handles component clicks by either running a
 * link override or handing the click to the navigator, then sending tracking events. mapToCallback
 * picks a navigator action for each LinkType and returns null when a link that needs a first
 * argument has none. onComponentClick always navigates first and tracks second, and both steps
 * read the same ComponentClick. Tracking chooses an event builder from a promotion type that is
 * derived from the runtime type of the feed result, and missing fields fall back to empty strings
 * or null. The premium subscription state decides whether a download click is reported as an
 * upsell click.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.entities.feed.Recommendation
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.watchnext.WatchNext
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.premium.PremiumSubscription
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.BannerClickEvent
import com.valbelio.itvplayer.features.tracking.events.CategoryBannerClickEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadButtonToUpsellClick
import com.valbelio.itvplayer.features.tracking.events.EpisodeBannerClickEvent
import com.valbelio.itvplayer.features.tracking.events.HeroDownloadButtonToUpsellClick
import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.MyListButtonClick
import com.valbelio.itvplayer.features.tracking.events.OnwardJourneyClicked
import com.valbelio.itvplayer.features.tracking.events.SimulcastClickEvent
import com.valbelio.itvplayer.features.tracking.events.SliderClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionBannerClick
import com.valbelio.itvplayer.features.tracking.events.UrlClickEvent
import com.valbelio.itvplayer.features.tracking.events.VodClickEvent
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper
import com.valbelio.itvplayer.ui.template.types.ClickType
import com.valbelio.itvplayer.ui.template.types.LinkType

/**
 * The navigator, tracker and premium provider are supplied by the caller, while the deep link
 * mapper defaults to a new DeepLinkMapper when none is passed.
 */
class ComponentLinkMapperImpl(
    private val componentLinkNavigator: ComponentLinkNavigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val deepLinkMapper: DeepLinkMapper = DeepLinkMapper()
) : ComponentLinkMapper {

    /**
     * Returns a lambda instead of acting at once, so the caller decides when to run it;
     * argument-based types yield null on an empty args list, e.g. PROGRAMME with no args gives
     * null, while subscription banners and PREMIUM always yield a callback.
     */
    override fun mapToCallback(componentLink: ComponentLink, position: Int): (() -> Unit)? = when (componentLink.type) {
        LinkType.PROGRAMME -> componentLink.args.firstOrNull()?.let { onProgrammeClick(it) }
        LinkType.EPISODE_CATEGORY, LinkType.CATEGORY -> componentLink.args.firstOrNull()?.let { onCategoryClick(it) }
        // All three subscription variants share one builder and receive the whole args list,
        // because only the category variant reads its first element.
        LinkType.SUBSCRIPTION_BANNER,
        LinkType.SUBSCRIPTION_BANNER_CATEGORY,
        LinkType.SUBSCRIPTION_BANNER_EPISODE ->
            onSubscriptionBannerClick(position, componentLink.type, componentLink.args)
        LinkType.PROMO_BANNER -> componentLink.args.firstOrNull()?.let { onPromoBannerClick(it, position) }
        LinkType.URL -> componentLink.args.firstOrNull()?.let { onUrlClick(it) }
        LinkType.DEEP_LINK -> componentLink.args.firstOrNull()?.let { onDeepLinkClick(it) }
        LinkType.PREMIUM -> onPremiumUpsellClick()
    }

    /**
     * An override link takes priority over the navigator; if mapToCallback returns null, nothing
     * navigates, yet tracking below still runs.
     */
    override fun onComponentClick(componentClick: ComponentClick) {
        val link = componentClick.linkOverride
        if (link != null) {
            mapToCallback(link, componentClick.position)?.invoke()
        } else {
            componentLinkNavigator.navigate(componentClick)
        }
        // Tracking runs after either branch, so events are sent even when the override produced no
        // callback.
        track(componentClick)
    }

    // region callbacks
    private fun onCategoryClick(categoryId: String): () -> Unit = {
        componentLinkNavigator.openCategoryPage(categoryId)
    }

    private fun onPremiumUpsellClick(): () -> Unit = { componentLinkNavigator.goToSubscriptionActivity() }
    private fun onProgrammeClick(programmeId: String): () -> Unit = {
        componentLinkNavigator.openEpisodePageWithProgrammeId(programmeId)
    }

    /**
     * The link is parsed only when the callback runs; ContentType.NONE means the mapper did not
     * recognise it as a deep link, so it opens externally and is reported as a banner click, while
     * recognised deep links send no event here.
     */
    private fun onPromoBannerClick(link: String, position: Int): () -> Unit = {
        val uri = deepLinkMapper.mapFromString(link)
        if (uri.contentType != DeepLink.ContentType.NONE) {
            componentLinkNavigator.goToDeepLink(link)
        } else {
            componentLinkNavigator.goToExternalBrowser(link)
            userJourneyTracker.sendListItemClickEvent(
                BannerClickEvent(position, link)
            )
        }
    }

    /**
     * Deep links always navigate in-app and report the raw link string as an onward journey.
     */
    private fun onDeepLinkClick(deeplink: String): () -> Unit = {
        componentLinkNavigator.goToDeepLink(deeplink)
        userJourneyTracker.sendUserJourneyEvent(
            OnwardJourneyClicked(deeplink)
        )
    }

    private fun onUrlClick(url: String): () -> Unit = {
        componentLinkNavigator.goToInAppBrowser(url)
    }

    /**
     * Navigation and the generic subscription event come first; the when then yields a nullable
     * event, and a category banner without an argument yields null, so no list item event is sent.
     * The else branch can only be reached by a non-subscription type, which mapToCallback never
     * passes.
     */
    private fun onSubscriptionBannerClick(
        position: Int,
        linkType: LinkType,
        args: List<String>
    ): () -> Unit = {
        componentLinkNavigator.goToSubscriptionActivity()
        userJourneyTracker.sendUserJourneyEvent(SubscriptionBannerClick)
        when (linkType) {
            LinkType.SUBSCRIPTION_BANNER_CATEGORY -> {
                args.firstOrNull()?.let {
                    CategoryBannerClickEvent(position, it, "")
                }
            }
            LinkType.SUBSCRIPTION_BANNER_EPISODE -> EpisodeBannerClickEvent(position, "")

            LinkType.SUBSCRIPTION_BANNER -> BannerClickEvent(position, "")
            else -> throw IllegalArgumentException("Subscription banner clicks can only have subscription banner link type")
        }?.also {
            userJourneyTracker.sendListItemClickEvent(it)
        }
    }
    // endregion

    // region track functions
    /**
     * These "track" or click events are sent to the user journey tracker for the clicked
     * component. Premium clicks are tracked the same way as slider clicks.
     */
    private fun track(componentClick: ComponentClick) {
        // Every click type not listed here sends no tracking event at all.
        when (componentClick.type) {
            ClickType.HERO -> onHeroClick(
                componentClick
            )
            ClickType.SLIDER -> onSliderClick(componentClick)
            ClickType.DOWNLOAD -> onDownloadClick(componentClick)
            ClickType.ADD_TO_MY_LIST, ClickType.REMOVE_FROM_MY_LIST ->
                onAddToMyListClick(componentClick)
            ClickType.PREMIUM -> {
                onSliderClick(componentClick)
            }
            else -> Unit
        }
    }

    /**
     * Hero clicks use the same promotion-type pipeline as slider clicks with isHero set, but send
     * no extra SliderClick event.
     */
    private fun onHeroClick(componentClick: ComponentClick) {
        val promotionType = getPromotionTypeFromFeedResult(componentClick.feedResult)

        val clickTrackEvent = getClickTrackEventByPromotionType(
            componentClick,
            promotionType,
            componentClick.feedTitle,
            isHero = true
        )

        userJourneyTracker.sendListItemClickEvent(clickTrackEvent)
    }

    /**
     * Only MyListItem results are tracked; added is true for ADD_TO_MY_LIST and false for
     * REMOVE_FROM_MY_LIST.
     */
    private fun onAddToMyListClick(componentClick: ComponentClick) {
        (componentClick.feedResult as? MyListItem)?.also {
            userJourneyTracker.sendUserJourneyEvent(
                MyListButtonClick(
                    programmeId = it.programmeId,
                    vodTitle = it.programmeTitle,
                    added = componentClick.type == ClickType.ADD_TO_MY_LIST
                )
            )
        }
    }

    private fun onDownloadClick(componentClick: ComponentClick) {
        // Subscribed users produce no event here, so only non-subscribers generate upsell
        // tracking.
        if (premiumInfoProvider.getSubscription() != PremiumSubscription.SUBSCRIBED) {
            // Any order of zero or more counts as a hero download, e.g. 0 sends the hero event and
            // -1 sends the generic one.
            if (componentClick.heroDisplayOrder > -1) {
                userJourneyTracker.sendUserJourneyEvent(HeroDownloadButtonToUpsellClick)
            } else {
                userJourneyTracker.sendUserJourneyEvent(DownloadButtonToUpsellClick())
            }
        }
    }

    private fun onSliderClick(componentClick: ComponentClick) {
        val promotionType = getPromotionTypeFromFeedResult(componentClick.feedResult)

        val clickTrackEvent = getClickTrackEventByPromotionType(
            componentClick,
            promotionType,
            componentClick.feedTitle,
            isHero = false
        )
        userJourneyTracker.sendListItemClickEvent(clickTrackEvent)

        // Only Programme results or Production results with a non-null programme supply a title;
        // for other results the SliderClick event is skipped.
        val programme = when (val result = componentClick.feedResult) {
            is Programme -> result
            is Production -> result.programme
            else -> null
        }
        programme?.let {
            // The SliderClick carries the same list item event that was sent above, so both events
            // describe one click.
            val event = SliderClick(vodTitle = it.title, listItemClickEvent = clickTrackEvent)
            userJourneyTracker.sendUserJourneyEvent(event)
        }
    }
    // endregion

    // region helper functions
    private fun getClickTrackEventByPromotionType(
        componentClick: ComponentClick,
        promotionType: PromotionType,
        feedTitle: String,
        isHero: Boolean
    ): ListItemClickEvent = when (promotionType) {
        // The when has no else branch, so each PromotionType value needs its own branch here.
        PromotionType.CATCHUP -> catchupClickEvent(componentClick, feedTitle, isHero)
        PromotionType.SIMULCAST -> simulcastClickEvent(componentClick, feedTitle, isHero)
        PromotionType.COLLECTION -> collectionClickEvent(componentClick, feedTitle, isHero)
        PromotionType.URL -> urlClickEvent(feedTitle, componentClick, isHero)
    }

    /**
     * For non-Promotion results the programme id becomes an empty string and the episode id null.
     */
    private fun collectionClickEvent(
        componentClick: ComponentClick,
        feedTitle: String,
        isHero: Boolean
    ) = componentClick.feedResult.let {
        (it as? Promotion)
    }.let {
        VodClickEvent(
            feedName = feedTitle,
            position = componentClick.position,
            categoryTitle = componentClick.componentTitle,
            isHero = isHero,
            programmeId = it?.collectionProgrammeId ?: "",
            episodeId = it?.production?.episodeId
        )
    }

    private fun catchupClickEvent(
        componentClick: ComponentClick,
        feedTitle: String,
        isHero: Boolean
    ) = componentClick.feedResult.let {
        // The programme id falls back to an empty string when the feed result type is unknown or
        // the chain is null; the episode id may stay null.
        VodClickEvent(
            feedName = feedTitle,
            position = componentClick.position,
            categoryTitle = componentClick.componentTitle,
            isHero = isHero,
            programmeId = getProgrammeIdFromFeedResult(componentClick.feedResult) ?: "",
            episodeId = getEpisodeIdFromFeedResult(it)
        )
    }

    private fun simulcastClickEvent(
        componentClick: ComponentClick,
        feedTitle: String,
        isHero: Boolean
    ) = componentClick.feedResult.let {
        // Results that are neither a Channel nor a Promotion, or promotions without a channel,
        // produce an empty channel name.
        getChannelFromFeedResult(it)
    }.let {
        SimulcastClickEvent(
            feedName = feedTitle,
            position = componentClick.position,
            categoryTitle = componentClick.componentTitle,
            isHero = isHero,
            channelName = it?.name ?: ""
        )
    }

    private fun urlClickEvent(
        feedTitle: String,
        componentClick: ComponentClick,
        isHero: Boolean
    ) = componentClick.feedResult.let {
        (it as? Promotion)
    }.let {
        // The URL is empty whenever the feed result is not a Promotion or carries no URL.
        UrlClickEvent(
            feedName = feedTitle,
            position = componentClick.position,
            categoryTitle = componentClick.componentTitle,
            isHero = isHero,
            url = it?.url ?: ""
        )
    }

    /**
     * Returns null for every other feed result type, which the simulcast builder turns into an
     * empty name.
     */
    private fun getChannelFromFeedResult(feedResult: FeedResult) = when (feedResult) {
        is Channel -> feedResult
        is Promotion -> feedResult.channel
        else -> null
    }

    /**
     * HistoryItem and Recommendation are read through non-null chains, while Production and
     * Promotion may yield null at any step.
     */
    private fun getProgrammeIdFromFeedResult(feedResult: FeedResult) = when (feedResult) {
        is Production -> feedResult.programme?.programmeId
        is Programme -> feedResult.programmeId
        is Promotion -> feedResult.production?.programme?.programmeId
        is HistoryItem -> feedResult.production.programme.programmeId
        is ContinueWatchingItem -> feedResult.programmeId
        is Recommendation -> feedResult.programme.programmeId
        is WatchNext -> feedResult.programmeId
        is MyListItem -> feedResult.programmeId
        else -> null
    }

    /**
     * WatchNext is listed explicitly yet still gives null, the same result as the else branch.
     */
    private fun getEpisodeIdFromFeedResult(feedResult: FeedResult) = when (feedResult) {
        is Promotion -> feedResult.production?.episodeId
        is Programme -> feedResult.latestProduction?.episodeId
        is HistoryItem -> feedResult.production.episodeId
        is ContinueWatchingItem -> feedResult.episodeId
        is Recommendation -> feedResult.programme.latestProduction?.episodeId
        is WatchNext -> null
        is Production -> feedResult.episodeId
        else -> null
    }

    /**
     * Promotions keep their own type, channel results count as SIMULCAST, and everything else
     * counts as CATCHUP, e.g. a HistoryItem is routed to catchupClickEvent.
     */
    private fun getPromotionTypeFromFeedResult(feedResult: FeedResult) = when (feedResult) {
        is Promotion -> feedResult.type
        is Channel, is ChannelWithWhatsOnNowItem -> PromotionType.SIMULCAST
        else -> PromotionType.CATCHUP
    }
    // endregion
}
