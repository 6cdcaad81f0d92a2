/*
 * Chooses a banner source from the banner type and wraps the single fetched banner as a
 * one-element list inside BannerResults. HUB_PLUS always fails, URL fetches the homepage advert,
 * and every other type, null included, needs category page args to fetch that category's banner.
 * Each refusal is returned as a Single error rather than an empty list, and BannerResolverImpl
 * logs such errors and completes empty. Both repository fetches are composed with the IO-to-main
 * schedulers before mapping.
 */
package com.valbelio.itvplayer.ui.template.banner

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.banner.BannerResult
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.repositories.BannerRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.Companion.getCategoryName
import com.valbelio.itvplayer.ui.template.types.BannerType
import io.reactivex.Single
import java.util.Locale

class BannerResultMapperImpl(
    private val bannerRepository: BannerRepository,
    private val advertisingBannerRepository: AdvertisingBannerRepository,
    private val userRepository: UserRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val persistentStorageReader: PersistentStorageReader,
    private val schedulersApplier: SchedulersApplier
) : BannerResultMapper {

    override fun getBannerResults(
        args: TemplateEngine.TemplateEngineArgs?,
        bannerType: BannerType?
    ): Single<BannerResultMapper.BannerResults> {
        return when (bannerType) {
            // HUB_PLUS banners show without fetched data, so the error here stands for "nothing to
            // fetch" rather than a failure.
            BannerType.HUB_PLUS -> Single.error<List<BannerResult>>(
                IllegalArgumentException("Hub plus banner does not require Banner Result to be shown.")
            )

            BannerType.URL -> getAdvertBanner()
            else -> getBannerForArgs(args)
        }.map { BannerResultMapper.BannerResults(it) }
    }

    private fun getBannerForArgs(
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<List<BannerResult>> {
        // Only CategoryPageTemplateEngineArgs lead to a fetch; null args or any other args subtype
        // end in an error.
        return when (args) {
            is TemplateEngine.CategoryPageTemplateEngineArgs -> getCategoryBanner(args)
            else -> Single.error(
                NoWhenBranchMatchedException(
                    """
                    |No valid banner result can be fetched without banner type or args. 
                    |Note: Banner may not require Banner result and can still be shown e.g HubPlus Banner
                """.trimMargin()
                )
            )
        }
    }

    private fun getCategoryBanner(
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<List<BannerResult>> {
        // Locale.ROOT keeps the key independent of the device language, so "Drama" becomes "drama"
        // even under a Turkish locale.
        val categoryName = args?.getCategoryName()?.lowercase(Locale.ROOT)
        if (categoryName.isNullOrEmpty()) {
            return Single.error(
                IllegalArgumentException("Args must contain a category name in CategoryTemplateEngineArgs")
            )
        }

        // Category banners are fetched only while shouldUpsell is true; otherwise no request is
        // made.
        if (!premiumInfoProvider.shouldUpsell) {
            return Single.error(IllegalStateException("All banners are disabled, not allowed to show feed"))
        }

        return bannerRepository.getBannerForCategory(categoryName)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .map { listOf(it) }
    }

    private fun getAdvertBanner(): Single<List<BannerResult>> {
        return if (persistentStorageReader.isPromoBannerDisabled()) {
            Single.error(IllegalStateException("Promo banners are disabled, not allowed to show feed"))
        } else {
            // With no user, the id is null and the subscription flag falls back to false, so the
            // advert is still requested.
            advertisingBannerRepository.getHomepageAdvertisingBanner(
                userRepository.getUser()?.id,
                userRepository.getUser()?.hasVerifiedSubscription ?: false
            ).compose(schedulersApplier.applyIoToMainOnSingle())
                .map { listOf(it) }
        }
    }
}
