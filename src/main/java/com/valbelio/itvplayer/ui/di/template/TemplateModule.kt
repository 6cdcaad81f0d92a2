/*
 * Wires the template engine's object graph for Dagger. Every binding here is tagged with
 * TemplateEngineScope, so a component carrying that scope builds each object once and hands the
 * same instance to every consumer. TemplateEngineImpl sits at the top and combines
 * TemplatePageFactory, FeedResolver, BannerResolver and TemplateComponentMapper. The page factory
 * is built from LayoutFileProvider, RawTemplateResponseMapper and JsonParser, and
 * RawTemplateResponseMapper receives the organism builders provided here. Dagger resolves
 * parameters by type, so the order of providers within the class does not matter.
 */
package com.valbelio.itvplayer.ui.di.template

import android.content.Context

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.accessibility.HeroAccessibilityHelper
import com.valbelio.itvplayer.ui.accessibility.PagerAccessibilityHelper
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressTextButtonBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismBannerBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroSliderBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismViewPagerBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.di.accessibility.AccessibilityModule
import com.valbelio.itvplayer.ui.template.banner.BannerResolver
import com.valbelio.itvplayer.ui.template.banner.BannerResolverImpl
import com.valbelio.itvplayer.ui.template.banner.BannerResultMapper
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.components.TemplateComponentMapper
import com.valbelio.itvplayer.ui.template.components.TemplateComponentMapperImpl
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineImpl
import com.valbelio.itvplayer.ui.template.feed.FeedResolver
import com.valbelio.itvplayer.ui.template.feed.FeedResolverImpl
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManager
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManagerCache
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManagerCacheImpl
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManagerImpl
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapper
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.helpers.TagManagerImpl
import com.valbelio.itvplayer.ui.template.layout.LayoutFileProvider
import com.valbelio.itvplayer.ui.template.layout.LayoutFileProviderImpl
import com.valbelio.itvplayer.ui.template.page.TemplatePageFactory
import com.valbelio.itvplayer.ui.template.page.TemplatePageFactoryImpl
import com.valbelio.itvplayer.ui.template.reader.RawTemplateResponseMapper
import com.valbelio.itvplayer.utils.json.JsonParser
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.Module
import dagger.Provides

/**
 * Including AccessibilityModule adds its bindings to every component that installs this module.
 * Dagger checks at compile time that the HeroAccessibilityHelper and PagerAccessibilityHelper
 * requested below can be satisfied.
 */
@Module(
    includes = [AccessibilityModule::class],
)
/**
 * Holds no state of its own. Dagger calls a provider only the first time its scoped binding is
 * needed in a component, then reuses the result.
 */
class TemplateModule {
    /**
     * A scoped binding may only be installed in a component with the same scope annotation. This
     * module therefore cannot be used from an unscoped or differently scoped component.
     */
    @TemplateEngineScope
    @Provides
    fun providesMoleculeDownloadProgressCricleButtonBuilder(
        offlineProductionRepository: OfflineProductionRepository,
        schedulersApplier: SchedulersApplier,
    ): MoleculeDownloadProgressCircleButtonBuilder =
        MoleculeDownloadProgressCircleButtonBuilder(
            offlineProductionRepository,
            schedulersApplier,
        )

    /**
     * Needs the same two dependencies as the circle button builder plus TimeFormat. Those
     * dependencies come from outside this module, so whether both builders see one instance
     * depends on how they are bound.
     */
    @TemplateEngineScope
    @Provides
    fun providesMoleculeDownloadProgressTextButtonBuilder(
        offlineProductionRepository: OfflineProductionRepository,
        schedulersApplier: SchedulersApplier,
        timeFormat: TimeFormat,
    ): MoleculeDownloadProgressTextButtonBuilder =
        MoleculeDownloadProgressTextButtonBuilder(
            offlineProductionRepository,
            schedulersApplier,
            timeFormat,
        )

    /**
     * The single OrganismHeroBuilder made here is reused by both provideOrganismHeroSliderBuilder
     * and provideRawTemplateResponseMapper. Any state it holds is therefore shared between the
     * hero slider and the raw mapper.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismHeroBuilder(
        imageLoader: ImageLoader,
        tagManager: TagManager,
        componentLinkMapper: ComponentLinkMapper,
        heroAccessibilityHelper: HeroAccessibilityHelper,
    ): OrganismHeroBuilder = OrganismHeroBuilder(imageLoader, tagManager, componentLinkMapper, heroAccessibilityHelper)

    /**
     * OrganismSliderBuilder is not provided by this module. The component must obtain it from
     * another module or from an injectable constructor.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismHeroSliderBuilder(
        organismHeroBuilder: OrganismHeroBuilder,
        organismSliderBuilder: OrganismSliderBuilder,
        deviceSizeProvider: DeviceSizeProvider,
    ): OrganismHeroSliderBuilder = OrganismHeroSliderBuilder(organismHeroBuilder, organismSliderBuilder, deviceSizeProvider)

    /**
     * The banner builder goes to RawTemplateResponseMapper, which also requests
     * PremiumInfoProvider. The two receive the same PremiumInfoProvider only if its own binding is
     * scoped.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismBannerBuilder(
        componentLinkMapper: ComponentLinkMapper,
        premiumInfoProvider: PremiumInfoProvider,
    ): OrganismBannerBuilder = OrganismBannerBuilder(componentLinkMapper, premiumInfoProvider)

    /**
     * Among the providers here, only RawTemplateResponseMapper consumes the view pager builder.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismViewPagerBuilder(
        pagerAccessibilityHelper: PagerAccessibilityHelper,
        resourceProvider: ResourceProvider,
    ): OrganismViewPagerBuilder = OrganismViewPagerBuilder(pagerAccessibilityHelper, resourceProvider)

    /**
     * TagManagerImpl is exposed only through the TagManager interface, and OrganismHeroBuilder is
     * its consumer within this module. Context is requested without a qualifier, so the component
     * must bind exactly one unqualified Context.
     */
    @TemplateEngineScope
    @Provides
    fun provideTagManager(
        context: Context,
        historyStore: HistoryStore,
        schedulersApplier: SchedulersApplier,
        timeUtils: TimeUtils,
    ): TagManager =
        TagManagerImpl(context, historyStore, schedulersApplier, timeUtils)

    /**
     * The first request for the engine in a scope makes Dagger build the page factory, both
     * resolvers, the component mapper and, through the page factory, every organism builder.
     * Parameter names such as templateReader mean nothing to Dagger, which matches by type.
     */
    @TemplateEngineScope
    @Provides
    fun provideTemplateEngine(
        templateReader: TemplatePageFactory,
        feedResolver: FeedResolver,
        bannerResolver: BannerResolver,
        templateComponentMapper: TemplateComponentMapper,
    ): TemplateEngine =
        TemplateEngineImpl(templateReader, feedResolver, bannerResolver, templateComponentMapper)

    /**
     * Needs only Context. Its single instance is consumed by TemplatePageFactory.
     */
    @TemplateEngineScope
    @Provides
    fun provideLayoutFileProvider(context: Context): LayoutFileProvider =
        LayoutFileProviderImpl(context)

    /**
     * Arguments reach the TemplatePageFactoryImpl constructor by position, so their order must
     * match that constructor.
     */
    @TemplateEngineScope
    @Provides
    fun provideTemplatePageFactory(
        layoutFileProvider: LayoutFileProvider,
        rawTemplateResponseMapper: RawTemplateResponseMapper,
        jsonParser: JsonParser,
    ): TemplatePageFactory =
        TemplatePageFactoryImpl(layoutFileProvider, rawTemplateResponseMapper, jsonParser)

    /**
     * The constructor call passes sliderRepository after organismViewPagerBuilder, not in its
     * place in this parameter list. Dagger fills these parameters by type, but the constructor
     * call is positional. A change to either list must keep the call aligned with
     * RawTemplateResponseMapper's own parameter order. Unlike most providers here, this one
     * returns the concrete class rather than an interface.
     */
    @TemplateEngineScope
    @Provides
    fun provideRawTemplateResponseMapper(
        context: Context,
        deviceSizeProvider: DeviceSizeProvider,
        userRepository: UserRepository,
        sliderRepository: SliderRepository,
        organismBannerBuilder: OrganismBannerBuilder,
        organismHeroBuilder: OrganismHeroBuilder,
        organismHeroSliderBuilder: OrganismHeroSliderBuilder,
        organismSliderBuilder: OrganismSliderBuilder,
        organismViewPagerBuilder: OrganismViewPagerBuilder,
        premiumInfoProvider: PremiumInfoProvider,
        featureFlagBehaviour: FeatureFlagBehaviour,
    ): RawTemplateResponseMapper =
        RawTemplateResponseMapper(
            context,
            deviceSizeProvider,
            userRepository,
            organismBannerBuilder,
            organismHeroBuilder,
            organismHeroSliderBuilder,
            organismSliderBuilder,
            organismViewPagerBuilder,
            sliderRepository,
            premiumInfoProvider,
            featureFlagBehaviour,
        )

    /**
     * BannerResultMapper is not provided here. The resolver is returned behind the BannerResolver
     * interface that TemplateEngineImpl receives.
     */
    @TemplateEngineScope
    @Provides
    fun provideBannerResolver(bannerResultMapper: BannerResultMapper): BannerResolver =
        BannerResolverImpl(bannerResultMapper)

    /**
     * The filtering manager passed in is the scoped one built below, so its cache lives as long as
     * the scope. Every feed the engine resolves in that scope goes through the same manager.
     */
    @TemplateEngineScope
    @Provides
    fun provideFeedResolver(
        feedResultMapper: FeedResultMapper,
        feedResultFilteringManager: FeedResultFilteringManager,
    ): FeedResolver =
        FeedResolverImpl(feedResultMapper, feedResultFilteringManager)

    /**
     * Wraps the cache provided below. Because both are scoped, one manager and one cache exist per
     * component.
     */
    @TemplateEngineScope
    @Provides
    fun provideFeedResultFilteringManager(
        feedResultFilteringCache: FeedResultFilteringManagerCache,
    ): FeedResultFilteringManager = FeedResultFilteringManagerImpl(feedResultFilteringCache)

    /**
     * Takes no arguments. As a scoped binding it is the only cache instance in the component, and
     * it is dropped together with the component.
     */
    @TemplateEngineScope
    @Provides
    fun provideFeedResultFilteringManagerCache(): FeedResultFilteringManagerCache = FeedResultFilteringManagerCacheImpl()

    /**
     * Has no dependencies. The scope still makes all its consumers in the component share one
     * instance; within this module, TemplateEngineImpl is the only consumer.
     */
    @TemplateEngineScope
    @Provides
    fun provideTemplateComponentMapper(): TemplateComponentMapper = TemplateComponentMapperImpl()
}
