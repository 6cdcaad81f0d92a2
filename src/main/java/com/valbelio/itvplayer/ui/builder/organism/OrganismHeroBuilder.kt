/*
 * Builds OrganismHero view models for hero slots from feed items, each delivered as an RxJava
 * Single. fromFeedResult picks a path by the item's concrete type: a Programme is reduced to its
 * latestProduction, a Production and a catch-up Promotion wait for TagManager's primary tag
 * lookup, and other Promotions are built at once with Single.just. Each path gets its click
 * handler from buildHeroCallback, which wraps the hero's data into a HERO ComponentClick for
 * ComponentLinkMapper. Missing data is reported as Single.error instead of being thrown, so
 * callers see failures in the stream.
 */
package com.valbelio.itvplayer.ui.builder.organism

import android.content.Context
import androidx.core.content.ContextCompat
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.HeroAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.builder.atom.AtomButtonPrimaryBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.extensions.getFormattedEpisodeTitleForButtonText
import com.valbelio.itvplayer.ui.library.extensions.isFullSeriesHero
import com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.organism.OrganismHero
import com.valbelio.itvplayer.ui.template.components.ComponentClick
import com.valbelio.itvplayer.ui.template.components.ComponentLink
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.types.ClickType
import com.valbelio.itvplayer.ui.template.types.LinkType
import io.reactivex.Single
import kotlin.NoWhenBranchMatchedException
import kotlin.NoSuchElementException

/**
 * Holds only injected collaborators and no mutable state, so one instance can build any number of
 * heroes.
 */
class OrganismHeroBuilder(
    private val imageLoader: ImageLoader,
    private val tagManager: TagManager,
    private val componentLinkMapper: ComponentLinkMapper,
    private val heroAccessibilityHelper: HeroAccessibilityHelper
) {

    /**
     * Public entry point; shouldShowGradient reaches the private builders as showFadeRight and
     * controls the gradient on the hero image, and shouldShowPrimaryButton decides whether a play
     * button is added (the collection, URL and simulcast paths don't use it).
     */
    fun fromFeedResult(
        feedResult: FeedResult,
        feedType: String,
        context: Context,
        shouldShowGradient: Boolean,
        heroDisplayOrder: Int,
        shouldShowPrimaryButton: Boolean
    ): Single<OrganismHero> {
        // Any FeedResult subtype other than the three listed goes to the else branch and yields an
        // error Single instead of failing at call time.
        return when (feedResult) {
            is Programme -> feedResult.run {
                fromProgramme(this, feedType, context, shouldShowGradient, heroDisplayOrder, shouldShowPrimaryButton)
            }
            is Production -> feedResult.run {
                fromProduction(this, feedType, context, shouldShowGradient, heroDisplayOrder, shouldShowPrimaryButton)
            }
            is Promotion -> feedResult.run {
                fromPromotion(this, feedType, context, shouldShowGradient, heroDisplayOrder, shouldShowPrimaryButton)
            }
            else -> Single.error(NoWhenBranchMatchedException("Cannot generate 'OrganismHero': $feedResult is not a FeedResult"))
        }
    }

    /**
     * A Programme has no hero of its own; it is shown through its most recent production.
     */
    private fun fromProgramme(
        programme: Programme,
        feedType: String,
        context: Context,
        showFadeRight: Boolean,
        displayOrder: Int,
        shouldShowPlayButton: Boolean
    ): Single<OrganismHero> {
        // Without a latestProduction there is nothing to build, so the Single fails with
        // NoSuchElementException.
        val latestProduction = programme.latestProduction
            ?: return Single.error(NoSuchElementException("Cannot generate 'OrganismHero' from a Programme without a latestProduction: $programme"))

        return fromProduction(latestProduction, feedType, context, showFadeRight, displayOrder, shouldShowPlayButton)
    }

    /**
     * The hero is assembled inside map, so it exists only after getPrimaryTagType emits; an error
     * from that lookup passes through unchanged.
     */
    fun fromProduction(
        production: Production,
        feedType: String,
        context: Context,
        shouldShowGradient: Boolean,
        heroDisplayOrder: Int,
        shouldShowPrimaryButton: Boolean
    ): Single<OrganismHero> {
        return tagManager.getPrimaryTagType(production).map { primaryTagType ->
            val isTagged = primaryTagType != TagManager.PrimaryTagType.NONE

            // Any primary tag other than NONE marks the click as taken over; the programme title
            // is the title sent with the click.
            val heroCallback = buildHeroCallback(production, heroDisplayOrder, feedType, production.programme.title, isTagged)

            // The button's action calls the same callback as the hero body, passing its own
            // parentPosition, so both taps report the same ComponentClick.
            val primaryButton: AtomButtonPrimary? = if (shouldShowPrimaryButton) {
                AtomButtonPrimaryBuilder.fromStringAndIcon(
                    production.getFormattedEpisodeTitleForButtonText(context),
                    ContextCompat.getDrawable(context, R.drawable.atom_icon_play)!!
                ) { heroCallback(it.parentPosition) }
            } else {
                null
            }

            // No subtitle is set here, unlike the Promotion paths, and the node is the production
            // itself.
            OrganismHero(
                image = MoleculeGradientImage(AtomImage(production.imageUrl, imageLoader, true), shouldShowGradient),
                title = AtomText(production.programme.title),
                hubTag = tagManager.createTagGroup(primaryTagType, production),
                node = production,
                rail = feedType,
                accessibilityContentDescription = heroAccessibilityHelper.getDetailsContentDescription(production),
                onHeroClick = heroCallback,
                primaryButton = primaryButton
            )
        }
    }

    /**
     * Works out one override link for every promotion type before dispatching, so all four
     * builders share the same link choice.
     */
    private fun fromPromotion(
        promotion: Promotion,
        feedType: String,
        context: Context,
        showFadeRight: Boolean,
        displayOrder: Int,
        shouldShowPlayButton: Boolean
    ): Single<OrganismHero> {
        val overrideLink: ComponentLink? = when {
            // A full-series hero links to a CATEGORY named by the full_series string; otherwise a
            // promotion with a url links to it, and one without a url gets no override.
            promotion.isFullSeriesHero() -> ComponentLink(LinkType.CATEGORY, listOf(context.getString(R.string.full_series)))
            else -> promotion.url?.let { url -> ComponentLink(LinkType.URL, listOf(url)) }
        }
        // This when has no else branch, so as an expression it must cover every PromotionType
        // value; a new value needs a branch here.
        return when (promotion.type) {
            PromotionType.COLLECTION -> promotion.fromCollection(feedType, displayOrder, overrideLink)
            PromotionType.CATCHUP -> promotion.run {
                fromCatchUp(this, feedType, context, showFadeRight, displayOrder, shouldShowPlayButton, overrideLink)
            }
            PromotionType.URL -> promotion.fromUrl(feedType, context, displayOrder, showFadeRight, overrideLink)
            PromotionType.SIMULCAST -> promotion.run {
                fromSimulcast(this, feedType, showFadeRight, context, displayOrder, overrideLink)
            }
        }
    }

    /**
     * Needs the promotion's production only to look up tags; title, subtitle, image and node come
     * from the promotion.
     */
    private fun fromCatchUp(
        promotion: Promotion,
        feedType: String,
        context: Context,
        showFadeRight: Boolean,
        displayOrder: Int,
        shouldShowPlayButton: Boolean,
        overrideLink: ComponentLink?
    ): Single<OrganismHero> {

        // A catch-up promotion without a production cannot be tagged or titled for its button, so
        // it fails with NoSuchElementException.
        val production = promotion.production
            ?: return Single.error(NoSuchElementException("Cannot generate 'OrganismHero' from a promotion without a production: $promotion"))

        return tagManager.getPrimaryTagType(production).map { primaryTagType ->
            val isTagged = primaryTagType != TagManager.PrimaryTagType.NONE
            // Unlike the collection, URL and simulcast paths, the click carries the visible title
            // rather than internalTitle.
            val heroCallback = buildHeroCallback(promotion, displayOrder, feedType, promotion.title, isTagged, overrideLink)

            val primaryButton: AtomButtonPrimary? = if (shouldShowPlayButton) {
                AtomButtonPrimaryBuilder.fromStringAndIcon(
                    production.getFormattedEpisodeTitleForButtonText(context),
                    ContextCompat.getDrawable(context, R.drawable.atom_icon_play)!!
                ) { heroCallback(it.parentPosition) }
            } else {
                null
            }

            OrganismHero(
                image = MoleculeGradientImage(AtomImage(promotion.imageUrl, imageLoader, true), showFadeRight),
                title = AtomText(promotion.title),
                subtitle = AtomText(promotion.subtitle),
                hubTag = tagManager.createTagGroup(primaryTagType, production),
                node = promotion,
                rail = feedType,
                accessibilityContentDescription = heroAccessibilityHelper.getDetailsContentDescription(promotion),
                onHeroClick = heroCallback,
                primaryButton = primaryButton
            )
        }
    }

    /**
     * Built synchronously with no tags, no button and no showFadeRight value, and the click is
     * never marked as taken over.
     */
    private fun Promotion.fromCollection(feedType: String, displayOrder: Int, overrideLink: ComponentLink?): Single<OrganismHero> {

        val heroCallback = buildHeroCallback(promotion = this, displayOrder, feedType, internalTitle, false, overrideLink)

        val organismHero = OrganismHero(
            image = MoleculeGradientImage(AtomImage(imageUrl, imageLoader, true)),
            title = AtomText(title),
            subtitle = AtomText(subtitle),
            hubTag = MoleculeTagGroup(),
            node = this,
            rail = feedType,
            accessibilityContentDescription = heroAccessibilityHelper.getDetailsContentDescription(this),
            onHeroClick = heroCallback
        )
        return Single.just(organismHero)
    }

    /**
     * Like the collection path, but adds a plain-text more_info button and passes showFadeRight to
     * the image.
     */
    private fun Promotion.fromUrl(
        feedType: String,
        context: Context,
        displayOrder: Int,
        showFadeRight: Boolean,
        overrideLink: ComponentLink?
    ): Single<OrganismHero> {

        val heroCallback = buildHeroCallback(promotion = this, displayOrder, feedType, internalTitle, false, overrideLink)

        val primaryButton: AtomButtonPrimary? = when {
            // Full-series heroes get no button, leaving the hero click with its CATEGORY link as
            // the only action.
            isFullSeriesHero() -> null
            else -> AtomButtonPrimaryBuilder.fromString(context.getString(R.string.more_info)) { heroCallback(it.parentPosition) }
        }

        val organismHero = OrganismHero(
            image = MoleculeGradientImage(AtomImage(imageUrl, imageLoader, true), showFadeRight),
            title = AtomText(title),
            subtitle = AtomText(subtitle),
            hubTag = MoleculeTagGroup(),
            node = this,
            rail = feedType,
            accessibilityContentDescription = heroAccessibilityHelper.getDetailsContentDescription(this),
            onHeroClick = heroCallback,
            primaryButton = primaryButton
        )
        return Single.just(organismHero)
    }

    /**
     * The click is always marked as taken over, and the watch_live button is always added, since
     * this path receives no button flag.
     */
    private fun fromSimulcast(
        promotion: Promotion,
        feedType: String,
        showFadeRight: Boolean,
        context: Context,
        displayOrder: Int,
        overrideLink: ComponentLink?
    ): Single<OrganismHero> {

        val heroCallback = buildHeroCallback(promotion, displayOrder, feedType, promotion.internalTitle, true, overrideLink)

        // Shows only a LIVE tag; if createPrimaryAtomTag returns null the hero gets an empty tag
        // group instead.
        val liveTag = tagManager.createPrimaryAtomTag(TagManager.PrimaryTagType.LIVE)?.let { MoleculeTagGroup(listOf(it)) } ?: MoleculeTagGroup()

        val organismHero = OrganismHero(
            image = MoleculeGradientImage(AtomImage(promotion.imageUrl, imageLoader, true), showFadeRight),
            title = AtomText(promotion.title),
            subtitle = AtomText(promotion.subtitle),
            hubTag = liveTag,
            node = promotion,
            rail = feedType,
            accessibilityContentDescription = heroAccessibilityHelper.getDetailsContentDescription(promotion),
            onHeroClick = heroCallback,
            primaryButton = AtomButtonPrimaryBuilder.fromStringAndIcon(
                context.getString(R.string.watch_live),
                ContextCompat.getDrawable(context, R.drawable.atom_icon_play)!!
            ) { heroCallback(it.parentPosition) }
        )

        return Single.just(organismHero)
    }

    /**
     * Returns a closure over the hero's data; the list position is supplied only when the hero or
     * its button is tapped, so the same callback serves every position.
     */
    private fun buildHeroCallback(
        promotion: FeedResult,
        displayOrder: Int,
        feedType: String,
        title: String?,
        isTakenOver: Boolean,
        overrideLink: ComponentLink? = null
    ): (Int) -> Unit {
        // Nothing is sent until the closure is invoked; a null title is sent as an empty string,
        // and overrideLink stays null for Programme and Production heroes.
        return { position ->
            componentLinkMapper.onComponentClick(
                ComponentClick(
                    ClickType.HERO,
                    promotion,
                    position,
                    feedType,
                    title ?: "",
                    false,
                    isTakenOver,
                    displayOrder,
                    overrideLink
                )
            )
        }
    }
}
