/*
 * Turns feed entities into MoleculeSliderItem tile models for a horizontal slider, each delivered
 * as an RxJava Single. fromFeedResult checks the runtime type of the entity and hands it to one
 * private builder per kind. Builders that need no lookup wrap a finished item in Single.just.
 * Builders that show a primary tag first ask tagManager for the tag type and map it into the item.
 * Builders that depend on a production return Single.error when it is absent. Every item carries
 * an onClick lambda that takes the tapped position and forwards a ComponentClick to
 * componentLinkMapper; the continue-watching click first loads its production from
 * productionRepository.
 */
package com.valbelio.itvplayer.ui.builder.molecule

import android.content.Context
import androidx.databinding.ObservableInt
import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.logo.getPlatformLogo
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.entities.feed.Recommendation
import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.entities.watchnext.WatchNext
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.builder.atom.AtomProgressIndicatorBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.getDrawableCompat
import com.valbelio.itvplayer.ui.library.extensions.getDaysRemainingIfUnder31
import com.valbelio.itvplayer.ui.library.extensions.getShortEpisodeAndSeriesOrShortDate
import com.valbelio.itvplayer.ui.library.extensions.doesProgrammeContainAFullSeries
import com.valbelio.itvplayer.ui.library.extensions.getDaysRemaining
import com.valbelio.itvplayer.ui.library.extensions.getFormattedCatchupPromotionTitle
import com.valbelio.itvplayer.ui.library.extensions.getFormattedTitleWithoutEpisodeNumberPrefix
import com.valbelio.itvplayer.ui.library.extensions.getShortEpisodeAndSeries
import com.valbelio.itvplayer.ui.library.extensions.isInFilms
import com.valbelio.itvplayer.ui.library.extensions.containsFullSeries
import com.valbelio.itvplayer.ui.library.extensions.getEpisodeCategoryMetadata
import com.valbelio.itvplayer.ui.library.extensions.getFormattedEpisodeCount
import com.valbelio.itvplayer.ui.library.extensions.getFormattedSeriesCount
import com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.main.createPremiumTagIfNecessary
import com.valbelio.itvplayer.ui.template.components.ComponentClick
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.types.ClickType
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.Single
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

/**
 * Holds no mutable state of its own; every collaborator is injected and shared by all builders and
 * by the click lambdas they create, so those lambdas keep using these collaborators after the item
 * has been built.
 */
class MoleculeSliderItemBuilder @Inject constructor(
  private val timeFormat: TimeFormat,
  private val timeUtils: TimeUtils,
  private val imageLoader: ImageLoader,
  private val tagManager: TagManager,
  private val componentLinkMapper: ComponentLinkMapper,
  private val schedulersApplier: SchedulersApplier,
  private val productionRepository: ProductionRepository,
  private val dialogNavigator: DialogNavigator,
  private val sliderAccessibilityHelper: SliderAccessibilityHelper,
  private val premiumInfoProvider: PremiumInfoProvider
) {

  /**
   * The `is` branches are tried top to bottom, so an object that matches more than one listed type
   * is built by the earlier branch. Not every builder receives every argument: hasLargeSliderItem,
   * context and sliderTitle are each passed only where that builder reads them.
   */
  fun fromFeedResult(
    sliderId: String,
    feedResult: FeedResult,
    feedType: String,
    hasLargeSliderItem: Boolean,
    context: Context,
    width: Int,
    sliderTitle: String,
    productionsShouldUseProgrammeTitle: Boolean,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> =
    when (feedResult) {
      is Production -> {
        // Only the Production branch receives productionsShouldUseProgrammeTitle, and its tag
        // lookup also takes feedType.
        fromProduction(
          sliderId,
          feedResult,
          feedType,
          hasLargeSliderItem,
          context,
          width,
          sliderTitle,
          productionsShouldUseProgrammeTitle,
          tileType,
        )
      }
      is Programme -> {
        fromProgramme(sliderId, feedResult, feedType, hasLargeSliderItem, context, width, sliderTitle, tileType)
      }
      is HistoryItem -> {
        fromHistoryItem(sliderId, feedResult, feedType, hasLargeSliderItem, context, width, sliderTitle, tileType)
      }
      is Promotion -> {
        fromPromotion(sliderId, feedResult, feedType, hasLargeSliderItem, width, sliderTitle, tileType)
      }
      is Recommendation -> {
        fromRecommendation(sliderId, feedResult, feedType, hasLargeSliderItem, width, sliderTitle, tileType)
      }
      is ContinueWatchingItem -> {
        // Continue-watching tiles ignore hasLargeSliderItem, so they never get a synopsis
        // subtitle.
        fromContinueWatchingItem(sliderId, feedResult, feedType, context, width, sliderTitle, tileType)
      }
      is WatchNext -> {
        // sliderTitle is not passed here, because the WatchNext builder uses its own fixed title.
        fromWatchNext(sliderId, feedResult, feedType, width, tileType)
      }
      is ChannelWithWhatsOnNowItem -> {
        fromChannelWithWhatsOnNowItem(sliderId, feedResult, feedType, context, width, sliderTitle, tileType)
      }
      is MyListItem -> {
        // Argument order here is width before context, which differs from the other builders; the
        // slider title comes from a string resource instead of sliderTitle.
        fromMyListItem(sliderId, feedResult, feedType, width, context, tileType)
      }
      is NewsClipTile -> {
        fromNewsClipTile(sliderId, feedResult, feedType, width, sliderTitle, tileType)
      }
      is Clip -> {
        fromClip(sliderId, feedResult, feedType, width, sliderTitle, tileType)
      }
      else -> {
        // Returns an error Single instead of throwing, so the failure reaches the subscriber
        // through the stream.
        Single.error(NoWhenBranchMatchedException("$feedResult is not a FeedResult"))
      }
    }

  /**
   * Clip tiles carry no metadata, subtitle or content description, and they allow up to four title
   * lines.
   */
  private fun fromClip(
    sliderId: String,
    feedResult: Clip,
    feedType: String,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ) = Single.just(
    MoleculeSliderItem(
      sliderId = sliderId,
      sliderTitle = title,
      image = AtomImage(getImageURLWithParameter(feedResult.imageUrl), imageLoader, true),
      title = AtomText(feedResult.title),
      titleMaxLines = 4,
      metadata = null,
      subtitle = null,
      onClick = { position: Int ->
        componentLinkMapper.onComponentClick(
          ComponentClick(
            clickType = ClickType.SLIDER,
            feedResult = feedResult,
            position = position,
            feedType = feedType,
            sliderTitle = title,
            invokeAtomButtonClick = false,
            shouldShowUpsell = false,
          ),
        )
      },
      imageLayoutWidth = ObservableInt(width),
      model = feedResult,
      feedType = feedType,
      contentDescription = null,
      tileType =  tileType,
    ),
  )

  /**
   * Same shape as a clip tile, plus a date line. The date line is built by parsing dateTimeString
   * with convertIso8601 and formatting the result with pastAwareFullDate.
   */
  private fun fromNewsClipTile(
    sliderId: String,
    feedResult: NewsClipTile,
    feedType: String,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ) = Single.just(
    MoleculeSliderItem(
      sliderId = sliderId,
      sliderTitle = title,
      image = AtomImage(getImageURLWithParameter(feedResult.imageUrl), imageLoader, true),
      title = AtomText(feedResult.title),
      titleMaxLines = 4,
      subtitle = null,
      onClick = { position: Int ->
        componentLinkMapper.onComponentClick(
          ComponentClick(
            clickType = ClickType.SLIDER,
            feedResult = feedResult,
            position = position,
            feedType = feedType,
            sliderTitle = title,
            invokeAtomButtonClick = false,
            shouldShowUpsell = false,
          ),
        )
      },
      imageLayoutWidth = ObservableInt(width),
      model = feedResult,
      feedType = feedType,
      contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(feedResult),
      metadata = AtomText(timeFormat.pastAwareFullDate(timeUtils.convertIso8601(feedResult.dateTimeString))),
      tileType = tileType,
    ),
  )

  /**
   * The image link is used exactly as given, without the rail-tile parameters that
   * getImageURLWithParameter adds for most other kinds.
   */
  private fun fromMyListItem(
    sliderId: String,
    feedResult: MyListItem,
    feedType: String,
    width: Int,
    context: Context,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> {
    // The same localized title is used for the tile and for the ComponentClick, so both always
    // agree for My List items.
    val myListTitle = context.getString(R.string.my_list_title)
    return Single.just(
      MoleculeSliderItem(
        sliderId = sliderId,
        sliderTitle = myListTitle,
        image = AtomImage(feedResult.imageLink, imageLoader, true),
        title = AtomText(feedResult.programmeTitle),
        onClick = { position: Int ->
          componentLinkMapper.onComponentClick(
            ComponentClick(
              clickType = ClickType.SLIDER,
              feedResult = feedResult,
              position = position,
              feedType = feedType,
              sliderTitle = myListTitle,
              invokeAtomButtonClick = false,
              shouldShowUpsell = false,
            ),
          )
        },
        imageLayoutWidth = ObservableInt(width),
        model = feedResult,
        feedType = feedType,
        contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(feedResult),
        tileType = tileType,
      ),
    )
  }

  /**
   * Builds a tile with a progress overlay, episode or date metadata and an optional days-left
   * line. Unlike the other builders, its click loads data before it navigates.
   */
  private fun fromContinueWatchingItem(
    sliderId: String,
    item: ContinueWatchingItem,
    feedType: String,
    context: Context,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> {
    // percentageWatched is a fraction; it is scaled to a percent and truncated, so 0.456 becomes
    // 45.6 and then 45.
    val progressBar = AtomProgressIndicatorBuilder.bar((item.percentageWatched * 100).toInt())
    // The overlay shows the next-episode label only when isNextEpisode is set; otherwise it holds
    // the progress bar alone.
    val nextEpisodeText =
      if (item.isNextEpisode) {
        context.getString(R.string.continue_watching_next_episode).run(::AtomText)
      } else {
        null
      }

    val overlay = MoleculeProgressBarText(progressBar, nextEpisodeText)

    // timeMetadata uses a safe call, so the days-remaining line is left out entirely when the
    // helper returns null.
    return Single.just(
      item.imageUrl.run(::getImageURLWithParameter)
        .let { url ->
          MoleculeSliderItem(
            sliderId = sliderId,
            sliderTitle = title,
            image = AtomImage(url, imageLoader, true),
            title = item.programmeTitle.run(::AtomText),
            metadata = getShortEpisodeAndSeriesOrShortDate(item, timeFormat, timeUtils).run(::AtomText),
            timeMetadata = getDaysRemainingIfUnder31(item, timeFormat, timeUtils)?.run(::AtomText),
            statusImageSource = AtomImage(context.getDrawableCompat(R.drawable.atom_icon_continue_watching)),
            overlay = overlay,
            imageLayoutWidth = ObservableInt(width),
            model = item,
            feedType = feedType,
            contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(item),
            // Loads the full production before forwarding the click
            onClick = { position: Int ->
              productionRepository.getProductionById(item.productionId)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .doOnSubscribe {
                  // Shows the spinner as soon as the lookup is subscribed, before any network
                  // result arrives.
                  dialogNavigator.displayLoadingSpinner()
                }
                .doAfterTerminate {
                  // doAfterTerminate runs after either the success or the error callback, so the
                  // spinner is hidden on both paths.
                  dialogNavigator.hideLoadingSpinner()
                }
                .subscribe({
                  // Attaches the loaded production to the shared item before the click is
                  // forwarded, so the mapper receives an item whose production is already filled
                  // in. This changes the item object that the tile also holds as its model.
                  item.production = it
                  componentLinkMapper.onComponentClick(
                    ComponentClick(
                      clickType = ClickType.SLIDER,
                      feedResult = item,
                      position = position,
                      feedType = feedType,
                      sliderTitle = title,
                      invokeAtomButtonClick = false,
                      shouldShowUpsell = false,
                    ),
                  )
                }, {
                  // Any failure of the lookup shows a video-unavailable alert with only an OK
                  // button, and the click is not forwarded.
                  dialogNavigator.displayAlertDialog(
                    titleStringId = null,
                    messageStringId = R.string.video_unavailable,
                    positiveButtonStringId = R.string.word_ok,
                    negativeButtonStringId = null,
                  )
                })
            },
            tileType = tileType,
          )
        },
    )
  }

  /**
   * Builds a channel tile from the channel logo and the programme airing now. Its third AtomImage
   * argument is false, whereas the other builders pass true.
   */
  private fun fromChannelWithWhatsOnNowItem(
    sliderId: String,
    channelWithWhatsOnNowItem: ChannelWithWhatsOnNowItem,
    feedType: String,
    context: Context,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ) =
    Single.just(
      MoleculeSliderItem(
        sliderId = sliderId,
        sliderTitle = title,
        image = AtomImage(channelWithWhatsOnNowItem.channel.primaryLogoUrl, imageLoader, false),
        title = AtomText(channelWithWhatsOnNowItem.whatsOnData.nowItem?.programmeName.orEmpty()),
        metadata =
          getFormattedStartEndTime(
            timeFormat,
            channelWithWhatsOnNowItem.whatsOnData,
            channelWithWhatsOnNowItem.isCurrentChannel,
          ),
        subtitle =
          if (channelWithWhatsOnNowItem.isCurrentChannel) {
            // Only the channel currently being watched gets this subtitle. For that channel,
            // getFormattedStartEndTime returns null, so it shows this label instead of a time
            // range.
            context.getString(R.string.now_watching).run(::AtomText)
          } else {
            null
          },
        tagmanager = null,
        imageLayoutWidth = ObservableInt(width),
        model = channelWithWhatsOnNowItem,
        feedType = feedType,
        contentDescription = null,
        onClick = { position: Int ->
          componentLinkMapper.onComponentClick(
            ComponentClick(
              clickType = ClickType.SLIDER,
              feedResult = channelWithWhatsOnNowItem,
              position = position,
              feedType = feedType,
              sliderTitle = title,
              invokeAtomButtonClick = false,
              shouldShowUpsell = false,
            ),
          )
        },
        tileType = tileType,
      ),
    )

  /**
   * The slider title is a fixed literal used for both the tile and the click. The tag does not
   * come from getPrimaryTagType; it comes from the item's tier together with the premium
   * subscription state. No lookup is needed, so the item is wrapped in Single.just.
   */
  private fun fromWatchNext(
    sliderId: String,
    feedResult: WatchNext,
    feedType: String,
    width: Int,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> =
    Single.just(
      MoleculeSliderItem(
        sliderId = sliderId,
        sliderTitle = "Onward Journey Recs",
        image = AtomImage(feedResult.image, imageLoader, true),
        title = AtomText(feedResult.title),
        subtitle = null,
        tagmanager = tagManager.createPrimaryAtomTag(
          createPremiumTagIfNecessary(feedResult.tier, premiumInfoProvider.hasActiveSubscription()),
        ),
        onClick = { position: Int ->
          componentLinkMapper.onComponentClick(
            ComponentClick(
              clickType = ClickType.SLIDER,
              feedResult = feedResult,
              position = position,
              feedType = feedType,
              sliderTitle = "Onward Journey Recs",
              invokeAtomButtonClick = false,
              shouldShowUpsell = false,
            ),
          )
        },
        imageLayoutWidth = ObservableInt(width),
        model = feedResult,
        feedType = feedType,
        contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(feedResult),
        tileType = tileType,
      ),
    )

  /**
   * Chooses a builder by promotion type; only the catchup and URL builders receive
   * hasLargeSliderItem. The when has no else branch, so each listed type must be handled here.
   */
  private fun fromPromotion(
    sliderId: String,
    promotion: Promotion,
    feedType: String,
    hasLargeSliderItem: Boolean,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> =
    when (promotion.type) {
      // Catchup needs the promotion's production and may fail with an error Single.
      PromotionType.CATCHUP -> {
        fromCatchupPromotion(sliderId, promotion, feedType, hasLargeSliderItem, width, title, tileType)
      }
      // Simulcast tiles always show the LIVE tag.
      PromotionType.SIMULCAST -> {
        fromSimulcastPromotion(sliderId, promotion, feedType, width, title, tileType)
      }
      // URL promotions need no production and always succeed.
      PromotionType.URL -> {
        fromUrlPromotion(sliderId, promotion, feedType, hasLargeSliderItem, width, title, tileType)
      }
      // Collection promotions are rejected with an error Single instead of an exception.
      PromotionType.COLLECTION -> Single.error(
        NoWhenBranchMatchedException(
          "MoleculeSliderItem - promotion " +
            "collection type should never be passed to this Molecule",
        ),
      )
    }

  /**
   * The subtitle becomes metadata when it is non-empty, or when the slider has a large item. For
   * example, an empty subtitle on a normal slider gives no metadata line, but on a large slider it
   * gives an empty AtomText. All promotion clicks set invokeAtomButtonClick to true.
   */
  private fun fromUrlPromotion(
    sliderId: String,
    promotion: Promotion,
    feedType: String,
    hasLargeSliderItem: Boolean,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> =
    Single.just(
      MoleculeSliderItem(
        sliderId = sliderId,
        sliderTitle = title,
        image = AtomImage(
          getImageURLWithParameter(promotion.imageUrl),
          imageLoader,
          true,
        ),
        title = AtomText(promotion.title),
        metadata = promotion.subtitle.takeIf { it.isNotEmpty() || hasLargeSliderItem }?.run(::AtomText),
        onClick = { position: Int ->
          componentLinkMapper.onComponentClick(
            ComponentClick(
              clickType = ClickType.SLIDER,
              feedResult = promotion,
              position = position,
              feedType = feedType,
              sliderTitle = title,
              invokeAtomButtonClick = true,
              shouldShowUpsell = false,
            ),
          )
        },
        imageLayoutWidth = ObservableInt(width),
        model = promotion,
        feedType = feedType,
        contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(promotion),
        tileType = tileType,
      ),
    )

  /**
   * Without a production, this falls through to the error Single at the end. With a production,
   * the tag lookup's result decides the tag and whether an upsell is requested. The image URL is
   * used without the rail-tile parameters.
   */
  private fun fromCatchupPromotion(
    sliderId: String,
    promotion: Promotion,
    feedType: String,
    hasLargeSliderItem: Boolean,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ) = promotion.production?.let { production ->
    tagManager.getPrimaryTagType(production)
      .map { tag ->
        promotion.imageUrl.run {
          // Here `this` is the raw promotion.imageUrl. Metadata joins the channel name and the
          // formatted catchup title with " | ".
          MoleculeSliderItem(
            sliderId = sliderId,
            sliderTitle = title,
            image = AtomImage(this, imageLoader, true),
            title = AtomText(promotion.title),
            metadata = AtomText(
              production.channel.name + " | " + getFormattedCatchupPromotionTitle(
                production,
                timeFormat,
              ),
            ),
            tagmanager = tagManager.createPrimaryAtomTag(tag),
            imageLayoutWidth = ObservableInt(width),
            model = promotion,
            feedType = feedType,
            contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(promotion),
            onClick = { position: Int ->
              componentLinkMapper.onComponentClick(
                ComponentClick(
                  clickType = ClickType.SLIDER,
                  feedResult = promotion,
                  position = position,
                  feedType = feedType,
                  sliderTitle = title,
                  invokeAtomButtonClick = true,
                  shouldShowUpsell = tag != TagManager.PrimaryTagType.NONE,
                ),
              )
            },
            subtitle = promotion.subtitle.takeIf { hasLargeSliderItem }?.run(::AtomText),
            tileType = tileType,
          )
        }
      }
  } ?: Single.error<MoleculeSliderItem>(
    NoSuchFieldException(
      "Cannot generate " +
        "'MoleculeSliderItem' from a promotion without a promotion: $promotion",
    ),
  )

  /**
   * Never fails and needs no tag lookup. The subtitle is always shown as metadata, even when it is
   * empty. The click always asks for an upsell, whatever the subscription state.
   */
  private fun fromSimulcastPromotion(
    sliderId: String,
    promotion: Promotion,
    feedType: String,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> =
    Single.just(
      MoleculeSliderItem(
        sliderId = sliderId,
        sliderTitle = title,
        image = promotion.imageUrl.run { AtomImage(this, imageLoader, true) },
        title = promotion.title.run(::AtomText),
        metadata = promotion.subtitle.run(::AtomText),
        imageLayoutWidth = ObservableInt(width),
        tagmanager = tagManager.createPrimaryAtomTag(TagManager.PrimaryTagType.LIVE),
        model = promotion,
        feedType = feedType,
        contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(promotion),
        onClick = { position: Int ->
          componentLinkMapper.onComponentClick(
            ComponentClick(
              clickType = ClickType.SLIDER,
              feedResult = promotion,
              position = position,
              feedType = feedType,
              sliderTitle = title,
              invokeAtomButtonClick = true,
              shouldShowUpsell = true,
            ),
          )
        },
        tileType = tileType,
      ),
    )

  /**
   * Requires programme.latestProduction and falls through to the error Single without it. The
   * image, the metadata and the tag all come from that production, while the title comes from the
   * programme. Both the model and the click payload are the recommendation itself.
   */
  private fun fromRecommendation(
    sliderId: String,
    recommendation: Recommendation,
    feedType: String,
    hasLargeSliderItem: Boolean,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ) = recommendation.programme.latestProduction?.let { production ->
    tagManager.getPrimaryTagType(production)
      .map { tag ->
        production.imageUrl.run(::getImageURLWithParameter).run {
          // Here `this` is the production image URL after the rail-tile parameters have been
          // added.
          MoleculeSliderItem(
            sliderId = sliderId,
            sliderTitle = title,
            image = AtomImage(this, imageLoader, true),
            title = AtomText(recommendation.programme.title),
            metadata = AtomText(getChannelAndDateMetadata(timeFormat, production)),
            model = recommendation,
            feedType = feedType,
            onClick = { position: Int ->
              componentLinkMapper.onComponentClick(
                ComponentClick(
                  clickType = ClickType.SLIDER,
                  feedResult = recommendation,
                  position = position,
                  feedType = feedType,
                  sliderTitle = title,
                  invokeAtomButtonClick = false,
                  shouldShowUpsell = tag != TagManager.PrimaryTagType.NONE,
                ),
              )
            },
            tagmanager = tagManager.createPrimaryAtomTag(tag),
            imageLayoutWidth = ObservableInt(width),
            subtitle = if (hasLargeSliderItem) AtomText(production.synopsesShort) else null,
            contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(recommendation),
            tileType = tileType,
          )
        }
      }
  } ?: Single.error<MoleculeSliderItem>(
    NoSuchFieldException(
      "Cannot generate 'MoleculeSliderItem' from a recommended programme " +
        "without a latestProduction: ${recommendation.programme}",
    ),
  )

  /**
   * The tile's model is the production, while the click forwards the whole history item. The
   * progress overlay never shows a next-episode label. Unlike the continue-watching tile, the
   * days-remaining text is always present.
   */
  private fun fromHistoryItem(
    sliderId: String,
    historyItem: HistoryItem,
    feedType: String,
    hasLargeSliderItem: Boolean,
    context: Context,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ): Single<MoleculeSliderItem> {
    // The same production drives the tag lookup and all visible fields, so the tag always matches
    // what the tile shows.
    val production = historyItem.production

    // The item is built only after the tag Single succeeds; an error from the tag lookup becomes
    // the result of this Single.
    return tagManager.getPrimaryTagType(production)
      .map { tag ->
        MoleculeSliderItem(
          sliderId = sliderId,
          sliderTitle = title,
          model = production,
          feedType = feedType,
          image = getImageURLWithParameter(production.imageUrl).run {
            AtomImage(this, imageLoader, true)
          },
          title = production.programme.title.run(::AtomText),
          metadata = getShortEpisodeAndSeries(production, timeFormat).run(::AtomText),
          timeMetadata = getDaysRemaining(
            production,
            timeFormat,
            timeUtils,
          ).run(::AtomText),
          subtitle = if (hasLargeSliderItem) production.synopsesShort.run(::AtomText) else null,
          statusImageSource = context.getDrawableCompat(R.drawable.atom_icon_continue_watching)
            .run { AtomImage(this) },
          overlay = MoleculeProgressBarText(
            AtomProgressIndicatorBuilder.bar((historyItem.playedPercentageFraction * 100).toInt()),
            null,
          ),
          imageLayoutWidth = ObservableInt(width),
          tagmanager = tagManager.createPrimaryAtomTag(tag),
          contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(historyItem),
          onClick = { position: Int ->
            componentLinkMapper.onComponentClick(
              ComponentClick(
                clickType = ClickType.SLIDER,
                feedResult = historyItem,
                position = position,
                feedType = feedType,
                sliderTitle = title,
                invokeAtomButtonClick = false,
                shouldShowUpsell = tag != TagManager.PrimaryTagType.NONE,
              ),
            )
          },
          tileType = tileType,
        )
      }
  }

  /**
   * Only this builder passes feedType to the tag lookup and only this builder can change the click
   * type. A PREMIUM tag sends a PREMIUM click, and every other tag sends a SLIDER click. The
   * upsell is requested for any tag other than NONE.
   */
  private fun fromProduction(
    sliderId: String,
    production: Production,
    feedType: String,
    hasLargeSliderItem: Boolean,
    context: Context,
    width: Int,
    title: String,
    productionsShouldUseProgrammeTitle: Boolean,
    tileType: OrganismSlider.TileType,
  ) = tagManager.getPrimaryTagType(production, feedType)
    .map { tag ->
      val titleText =
        if (productionsShouldUseProgrammeTitle) {
          // Shows the programme-level title when the caller asks for it.
          production.programme.title
        } else {
          // Otherwise shows a title formatted from the production with its episode-number prefix
          // removed.
          getFormattedTitleWithoutEpisodeNumberPrefix(production, context, timeFormat)
        }
      MoleculeSliderItem(
        sliderId = sliderId,
        sliderTitle = title,
        image = AtomImage(
          getImageURLWithParameter(production.imageUrl),
          imageLoader,
          true,
        ),
        title = titleText.run(::AtomText),
        metadata = when (tileType) {
          // Only STANDARD tiles get metadata, and only when the programme is not a full series.
          // For example, a STANDARD tile for a full series shows no channel and date line.
          OrganismSlider.TileType.STANDARD -> if (production.doesProgrammeContainAFullSeries()) {
            null
          } else {
            getChannelAndDateMetadata(timeFormat, production).run(::AtomText)
          }
          else -> {
            // Non-standard tile types never show metadata.
            null
          }
        },
        model = production,
        feedType = feedType,
        subtitle = if (hasLargeSliderItem) production.synopsesShort.run(::AtomText) else null,
        tagmanager = tagManager.createPrimaryAtomTag(tag),
        imageLayoutWidth = ObservableInt(width),
        contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(production),
        onClick = {
          val clickType =
            if (tag == TagManager.PrimaryTagType.PREMIUM) ClickType.PREMIUM else ClickType.SLIDER
          componentLinkMapper.onComponentClick(
            ComponentClick(
              clickType = clickType,
              feedResult = production,
              position = it,
              feedType = feedType,
              sliderTitle = title,
              invokeAtomButtonClick = false,
              shouldShowUpsell = tag != TagManager.PrimaryTagType.NONE,
            ),
          )
        },
        tileType = tileType,
        brandLogoSrc = production.programme.partnership.toPartnershipLogo()?.let { getPlatformLogo(it) },
        contentOwnerSrc = production.programme.contentOwner.toContentOwnerLogo()?.let { getPlatformLogo(it) },
      )
    }

  /**
   * Requires latestProduction and falls through to the error Single without it. The metadata is
   * chosen before the tag lookup starts. The tile's model is latestProduction, while the click
   * forwards the programme.
   */
  private fun fromProgramme(
    sliderId: String,
    programme: Programme,
    feedType: String,
    hasLargeSliderItem: Boolean,
    context: Context,
    width: Int,
    title: String,
    tileType: OrganismSlider.TileType,
  ) = programme.latestProduction
    ?.let { latestProduction ->
      val metadata = when (tileType) {
        // For STANDARD tiles, the metadata depends on the exact feedType string. Any string not
        // listed falls back to the channel and date.
        OrganismSlider.TileType.STANDARD -> {
          when (feedType) {
            "episodeCategory" -> {
              if (latestProduction.isInFilms()) {
                latestProduction.channel.name.run(::AtomText)
              } else {
                getEpisodeCategoryMetadata(programme, context).run(::AtomText)
              }
            }
            "categoryProgrammesSlider" -> {
              if (programme.containsFullSeries()) {
                getFormattedSeriesCount(programme, context).run(::AtomText)
              } else {
                getFormattedEpisodeCount(programme, context).run(::AtomText)
              }
            }
            "categoryProgrammesGrid" -> {
              // The grid variant always shows an episode count.
              getFormattedEpisodeCount(programme, context).run(::AtomText)
            }
            "fullSeries" -> {
              // Full-series feeds show no metadata line.
              null
            }
            else -> {
              // Fallback for any other feed type: the channel name, plus the date when one is
              // present.
              getChannelAndDateMetadata(timeFormat, latestProduction).run(::AtomText)
            }
          }
        }
        else -> {
          // Non-standard tile types never show metadata.
          null
        }
      }
      // The image, the subtitle and the tag all come from the latest production, while the title
      // and the logos come from the programme.
      tagManager.getPrimaryTagType(latestProduction)
        .map { tag ->
          MoleculeSliderItem(
            sliderId = sliderId,
            sliderTitle = title,
            image = getImageURLWithParameter(latestProduction.imageUrl).run {
              AtomImage(this, imageLoader, true)
            },
            title = programme.title.run(::AtomText),
            subtitle = if (hasLargeSliderItem) {
              latestProduction.synopsesShort.run(::AtomText)
            } else {
              null
            },
            metadata = metadata,
            model = latestProduction,
            feedType = feedType,
            tagmanager = tagManager.createPrimaryAtomTag(tag),
            imageLayoutWidth = ObservableInt(width),
            contentDescription = sliderAccessibilityHelper.getMetadataContentDescription(programme),
            onClick = { position: Int ->
              componentLinkMapper.onComponentClick(
                ComponentClick(
                  clickType = ClickType.SLIDER,
                  feedResult = programme,
                  position = position,
                  feedType = feedType,
                  sliderTitle = title,
                  invokeAtomButtonClick = false,
                  shouldShowUpsell = tag != TagManager.PrimaryTagType.NONE,
                ),
              )
            },
            tileType = tileType,
            brandLogoSrc = programme.partnership.toPartnershipLogo()?.let { getPlatformLogo(it) },
            contentOwnerSrc = programme.contentOwner.toContentOwnerLogo()?.let { getPlatformLogo(it) },
          )
        }
    } ?: Single.error<MoleculeSliderItem>(
    NoSuchFieldException(
      "Cannot generate " +
        "'MoleculeSliderItem' from a programme without a latestProduction: $programme",
    ),
  )

  /**
   * Produces "channel | date" when a broadcast date is known, and the bare channel name when it is
   * not. lastBroadcastDate must be non-null, because the !! throws otherwise. A value of -1 or
   * lower returns only the channel name, and any value from 0 up appends " | " and the past-aware
   * short date time.
   */
  private fun getChannelAndDateMetadata(timeFormat: TimeFormat, production: Production) =
    production.run {
      channel.name.let {
        if (lastBroadcastDate!! > -1L) {
          "$it | ${timeFormat.pastAwareShortDateTime(lastBroadcastDate!!)}"
        } else {
          it
        }
      }
    }

  /**
   * Returns null when nothing is airing now, when either time is missing, or when this is the
   * channel being watched. In every other case it returns the formatted start-to-end range.
   */
  private fun getFormattedStartEndTime(
    timeFormat: TimeFormat,
    whatsOnData: WhatsOnData,
    isCurrentChannel: Boolean,
  ) = whatsOnData.nowItem
    ?.let { nowItem ->
      val startTime = nowItem.startTime
      val endTime = nowItem.endTime

      // The current channel is left out here, so its tile can show the now-watching subtitle
      // instead.
      if (startTime == null || endTime == null || isCurrentChannel) {
        null
      } else {
        timeFormat.startAndEndTime(startTime, endTime).run(::AtomText)
      }
    }

  /**
   * Appends one fixed set of parameters to every URL: the landscape tablet rail-tile class, the
   * landscape ratio, the title treatment and the standard fallback. Neither the width nor the tile
   * type changes them. The My List, WatchNext, channel, catchup and simulcast builders do not call
   * this helper.
   */
  private fun getImageURLWithParameter(url: String): String =
    ItvxImageBuilder.addParameters(
      url,
      ImageClass.RailTileTabletLandscape,
      AspectRatio.Landscape,
      ImageTreatment.Title,
      ImageFallback.Standard,
    )
}
