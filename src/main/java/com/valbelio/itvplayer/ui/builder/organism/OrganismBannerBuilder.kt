/*
 * Builds a promotional banner organism as an Rx Single, picking the path by banner source.
 * Collection banners go straight to the premium banner. Category banners first reduce the
 * category-page name to a lowercase key and check it against a deny list and an allow list.
 * Rejections, including the upsell flag being off, are emitted as Single errors rather than
 * thrown.
 */
package com.valbelio.itvplayer.ui.builder.organism

import android.content.Context
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.atom.AtomTextRounded
import com.valbelio.itvplayer.ui.library.extensions.getDrawableCompat
import com.valbelio.itvplayer.ui.organism.Organism
import com.valbelio.itvplayer.ui.organism.OrganismBannerWithButton
import com.valbelio.itvplayer.ui.template.components.ComponentLink
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.types.BannerSource
import com.valbelio.itvplayer.ui.template.types.LinkType
import io.reactivex.Single
import java.util.NoSuchElementException
import kotlin.NoWhenBranchMatchedException

class OrganismBannerBuilder(
    private val componentLinkMapper: ComponentLinkMapper,
    private val premiumInfoProvider: PremiumInfoProvider
) {

    fun fromBannerResult(
        source: BannerSource,
        args: TemplateEngine.TemplateEngineArgs?,
        context: Context
    ): Single<Organism> {
        return when (source) {
            BannerSource.COLLECTION -> createPremiumBanner(source, context)
            BannerSource.CATEGORIES -> createBannerForCategory(args, context)
        }
    }

    private fun createBannerForCategory(args: TemplateEngine.TemplateEngineArgs?, context: Context): Single<Organism> {
        // Null args, or args of any other type, give a null item and so end in the "No Category
        // found" error.
        val categoryPageArgs = args as? TemplateEngine.CategoryPageTemplateEngineArgs
        // Lowercasing makes matching case-insensitive; for example "Drama & Soaps" becomes "drama
        // & soaps" and matches the allow list.
        val item = categoryPageArgs?.categoryName?.lowercase()
        val handledCategories = listOf(
            "full series",
            "entertainment",
            "drama & soaps",
            "comedy",
            "factual",
            "films"
        )
        // "children" is absent from the allow list anyway, so listing it here only swaps the
        // generic fallback error for a distinct IllegalStateException.
        val notHandledCategories = listOf("children")
        return when {
            item == null ->
                Single.error(IllegalArgumentException("No Category found"))
            item in notHandledCategories ->
                Single.error(IllegalStateException("Banner category not handled. This category cannot show banners."))
            item in handledCategories -> createPremiumBanner(BannerSource.CATEGORIES, context, item)
            else -> Single.error(NoWhenBranchMatchedException("Banner Category not handled. No suitable case to show banner."))
        }
    }

    private fun createPremiumBanner(source: BannerSource, context: Context, categoryName: String? = null): Single<Organism> {
        // The flag is read when this method is called, not when the Single is subscribed, so a
        // stale Single keeps the earlier decision.
        if (!premiumInfoProvider.shouldUpsell) {
            return Single.error(NoSuchElementException("All banners are disabled, not allowed to show feed"))
        }

        // A collection banner passes no category, so %s formats null as "null"; category "films"
        // gives "hub+ category banner films".
        val bannerId = String.format(HUBPLUS_BANNER_NAME_FORMAT, categoryName)
        val image = AtomImage(context.getDrawableCompat(R.drawable.organism_banner_with_button_background))

        // The link is resolved only on click. Category banners send the banner id as the single
        // item and collection banners send an empty list. A null callback from the mapper makes
        // the click do nothing.
        val organism = OrganismBannerWithButton(
            title = AtomTextRounded(R.string.hubplus),
            subtitle = AtomText(""),
            image = image,
            componentId = bannerId,
            onClick = { trackingNumber: Int ->
                componentLinkMapper
                    .mapToCallback(
                        ComponentLink(
                            linkType = source.getAppropriateLinkTypeForBannerSource(),
                            items = categoryName?.let { listOf(bannerId) } ?: emptyList()
                        ),
                        trackingNumber
                    )
                    ?.invoke()
            }
        )
        return Single.just(organism)
    }

    /**
     * Each banner source maps to its own subscription link type: episode for collection, category
     * for categories.
     */
    private fun BannerSource.getAppropriateLinkTypeForBannerSource() =
        when (this) {
            BannerSource.COLLECTION -> LinkType.SUBSCRIPTION_BANNER_EPISODE
            BannerSource.CATEGORIES -> LinkType.SUBSCRIPTION_BANNER_CATEGORY
        }

    companion object {
        const val HUBPLUS_BANNER_NAME_FORMAT = "hub+ category banner %s"
    }
}
