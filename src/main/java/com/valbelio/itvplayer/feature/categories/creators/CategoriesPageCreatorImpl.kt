/*
 * Builds category screens from targeted containers and domain lists. createRails keeps only
 * non-empty Rail containers, and the page builders then splice a banner into that rail sequence:
 * an upsell banner after the second rail on general pages, or a region selector after the first
 * rail on news pages with no region. Tabs are reordered by a fixed category sequence, and the
 * A-to-Z page is a title-sorted tile list.
 */
package com.valbelio.itvplayer.feature.categories.creators

import androidx.compose.runtime.toMutableStateList
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.feature.categories.category.CategoryAToZEntity
import com.valbelio.itvplayer.feature.categories.category.CategoryUiEntity
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.BannerCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import javax.inject.Inject
import kotlin.comparisons.compareBy

class CategoriesPageCreatorImpl @Inject constructor(
    private val bannerCreator: BannerCreator,
    private val railCreator: RailCreator,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val aToZTileCreator: AToZTileCreator,
) : CategoriesPageCreator {

    override fun convertToCategoryPage(
        categoryId: CategoryId,
        response: List<TargetedContainer>,
    ): CategoryUiEntity.CategoryPage {
        // Rails are already filtered, so "first two" counts only non-empty rail containers.
        val rails = createRails(response)
        val sections = mutableListOf<SectionType>()

        // With fewer than two rails, take keeps what exists and the banner lands last, e.g. one
        // rail gives [rail, banner].
        sections.addAll(rails.take(2))

        // No upsell banner in the "Children" or "News" categories.
        val noUpsellBannerCategories = listOf(CategoryId.CHILDREN, CategoryId.NEWS)
        if (!noUpsellBannerCategories.contains(categoryId)) {
            // A banner is added only when the provider returns a type and the conversion yields a
            // non-null section.
            premiumInfoProvider.getUpsellBannerType()
                ?.run(bannerCreator::convertToUpsellBanner)
                ?.let(sections::add)
        }

        sections.addAll(rails.drop(2))
        return CategoryUiEntity.CategoryPage(sections)
    }

    override fun convertToCategoryTabs(categories: List<CategoryDomainEntity>): List<CategoryDomainEntity> {
        // Booleans sort false first, so each selector pulls its id forward: HOME, then TOP_PICKS,
        // and so on to A_TO_Z. Unlisted ids come last in their input order, because sortedWith is
        // stable. For example, [A_TO_Z, DRAMA, HOME] becomes [HOME, DRAMA, A_TO_Z].
        return categories.sortedWith(
            compareBy<CategoryDomainEntity>(
                { it.id != CategoryId.HOME },
                { it.id != CategoryId.TOP_PICKS },
                { it.id != CategoryId.DRAMA },
                { it.id != CategoryId.COMEDY },
                { it.id != CategoryId.CLASSIC },
                { it.id != CategoryId.REALITY },
                { it.id != CategoryId.NEWS },
                { it.id != CategoryId.SPORT },
                { it.id != CategoryId.CHILDREN },
                { it.id != CategoryId.A_TO_Z },
            ),
        )
    }

    override fun convertToCategoryAToZ(programmes: List<Programme>): CategoryUiEntity.CategoryAToZ {
        // Sorting happens before conversion, and the Programme branch of createTile never returns
        // null, so each programme yields one tile in title order.
        val titles = programmes.sortedBy { programme -> programme.title }.mapNotNull {
            aToZTileCreator.createTile(it)
        }

        // Wrapped in a snapshot state list so Compose observes changes to it.
        return CategoryUiEntity.CategoryAToZ(CategoryAToZEntity(titles.toMutableStateList()))
    }

    override fun convertToNewsCategoryPage(
        categoryId: CategoryId,
        response: List<TargetedContainer>,
        region: Region?,
    ): CategoryUiEntity.CategoryPage {
        val sections = mutableListOf<SectionType>()
        // Every news tile is copied with maxLines set to 3; other pages keep their tile defaults.
        val rails = createRails(response).map { rail ->
            rail.copy(tiles = rail.tiles.map { it.copy(maxLines = 3) }.toMutableStateList())
        }

        // Without a saved region, the selector banner follows the first rail; with no rails, the
        // banner is the only section.
        if (region == null) {
            sections.addAll(rails.take(1))
            val bannerSection = bannerCreator.convertToRegionSelectorBanner()
            sections.add(bannerSection)
            sections.addAll(rails.drop(1))
        } else {
            sections.addAll(rails)
        }
        return CategoryUiEntity.CategoryPage(sections)
    }

    /**
     * Empty containers are removed first, then each Rail is converted using the rail type mapped
     * from its display type, and all other container types are dropped.
     */
    private fun createRails(list: List<TargetedContainer>) =
        list.filterNot { it.content.items.isEmpty() }
            .mapNotNull { container ->
                when (container.containerType) {
                    ContainerType.Rail -> {
                        val railType = RailType.mapToRailType(container.displayType)
                        railCreator.convertToRail(container, railType)
                    }
                    else -> null
                }
            }
}
