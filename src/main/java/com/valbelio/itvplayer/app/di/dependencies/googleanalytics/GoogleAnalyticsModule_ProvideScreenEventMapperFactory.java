/*
 * Assembles the ScreenEventMapper from 24 screen-specific type mappers, covering areas such as
 * profiles, live, search, account and postcode. The constructor only stores GoogleAnalyticsModule
 * and one provider per mapper. get() then resolves every provider in a fixed order and passes all
 * 24 mappers to the static provideScreenEventMapper, which calls the module's method of the same
 * name and rejects a null result. The argument order is the same in the constructor, create(),
 * get() and the static method, and it must match the module method's parameter list, because every
 * call here is positional.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.AccountScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CategoriesScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CollectionScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ContentPartnerScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CookiesScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.HomeScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.KidsCollectionScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.LiveScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.EvratoMatchCentreScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.MyItvxScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NetworkLoginScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NewsRegionPickerScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NotificationPermissionPromptScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.OnwardJourneyScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.PostcodeScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.PreTxScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ProfilesScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ProgrammeScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ResumeRestartModalScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.SearchScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.SignInRegistrationScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.UpcomingScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.UpsellScreenEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.WorldCupScreenEventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no result between calls. Each get() resolves all 24 mappers through their providers and
 * asks the module for a ScreenEventMapper again, so whether the same instance comes back depends
 * on those providers and on the module.
 */
public final class GoogleAnalyticsModule_ProvideScreenEventMapperFactory implements Factory<ScreenEventMapper> {
  /**
   * Receiver for provideScreenEventMapper. It is not null-checked here, so a null module shows up
   * as a NullPointerException on the first get().
   */
  public final GoogleAnalyticsModule module;

  /**
   * This provider and the 23 provider fields below it are resolved only inside get(), never at
   * construction. A mapper that is costly to build, or that fails to build, therefore has no
   * effect until a ScreenEventMapper is requested.
   */
  public final Provider<ProfilesScreenEventTypeMapper> profilesMapperProvider;

  public final Provider<CollectionScreenEventTypeMapper> collectionMapperProvider;

  public final Provider<ContentPartnerScreenEventTypeMapper> contentPartnerMapperProvider;

  public final Provider<UpsellScreenEventTypeMapper> upsellMapperProvider;

  public final Provider<LiveScreenEventTypeMapper> liveMapperProvider;

  public final Provider<CookiesScreenEventTypeMapper> cookiesMapperProvider;

  public final Provider<SearchScreenEventTypeMapper> searchMapperProvider;

  public final Provider<MyItvxScreenEventTypeMapper> myItvxMapperProvider;

  public final Provider<OnwardJourneyScreenEventTypeMapper> onwardJourneyMapperProvider;

  public final Provider<CategoriesScreenEventTypeMapper> categoriesMapperProvider;

  public final Provider<WorldCupScreenEventTypeMapper> worldCupMapperProvider;

  public final Provider<UpcomingScreenEventTypeMapper> upcomingMapperProvider;

  public final Provider<NewsRegionPickerScreenEventTypeMapper> newsRegionPickerMapperProvider;

  public final Provider<HomeScreenEventTypeMapper> homeMapperProvider;

  public final Provider<KidsCollectionScreenEventTypeMapper> kidsCollectionMapperProvider;

  public final Provider<ProgrammeScreenEventTypeMapper> programmeMapperProvider;

  public final Provider<PreTxScreenEventTypeMapper> preTxMapperProvider;

  public final Provider<SignInRegistrationScreenEventTypeMapper> signInRegistrationMapperProvider;

  public final Provider<AccountScreenEventTypeMapper> accountMapperProvider;

  public final Provider<ResumeRestartModalScreenEventTypeMapper> resumeRestartModalMapperProvider;

  public final Provider<PostcodeScreenEventTypeMapper> postcodeMapperProvider;

  public final Provider<NetworkLoginScreenEventTypeMapper> networkLoginMapperProvider;

  public final Provider<EvratoMatchCentreScreenEventTypeMapper> evratoMatchCentreMapperProvider;

  /**
   * Last provider in the shared order. Its value is the final argument both in get() and in the
   * module call.
   */
  public final Provider<NotificationPermissionPromptScreenEventTypeMapper> notificationPermissionPromptMapperProvider;

  /**
   * Takes the module followed by 24 providers in the shared order. Adding a screen mapper means
   * adding a parameter at the same position here, in create(), in get(), in
   * provideScreenEventMapper and in the module method.
   */
  public GoogleAnalyticsModule_ProvideScreenEventMapperFactory(GoogleAnalyticsModule module,
      Provider<ProfilesScreenEventTypeMapper> profilesMapperProvider,
      Provider<CollectionScreenEventTypeMapper> collectionMapperProvider,
      Provider<ContentPartnerScreenEventTypeMapper> contentPartnerMapperProvider,
      Provider<UpsellScreenEventTypeMapper> upsellMapperProvider,
      Provider<LiveScreenEventTypeMapper> liveMapperProvider,
      Provider<CookiesScreenEventTypeMapper> cookiesMapperProvider,
      Provider<SearchScreenEventTypeMapper> searchMapperProvider,
      Provider<MyItvxScreenEventTypeMapper> myItvxMapperProvider,
      Provider<OnwardJourneyScreenEventTypeMapper> onwardJourneyMapperProvider,
      Provider<CategoriesScreenEventTypeMapper> categoriesMapperProvider,
      Provider<WorldCupScreenEventTypeMapper> worldCupMapperProvider,
      Provider<UpcomingScreenEventTypeMapper> upcomingMapperProvider,
      Provider<NewsRegionPickerScreenEventTypeMapper> newsRegionPickerMapperProvider,
      Provider<HomeScreenEventTypeMapper> homeMapperProvider,
      Provider<KidsCollectionScreenEventTypeMapper> kidsCollectionMapperProvider,
      Provider<ProgrammeScreenEventTypeMapper> programmeMapperProvider,
      Provider<PreTxScreenEventTypeMapper> preTxMapperProvider,
      Provider<SignInRegistrationScreenEventTypeMapper> signInRegistrationMapperProvider,
      Provider<AccountScreenEventTypeMapper> accountMapperProvider,
      Provider<ResumeRestartModalScreenEventTypeMapper> resumeRestartModalMapperProvider,
      Provider<PostcodeScreenEventTypeMapper> postcodeMapperProvider,
      Provider<NetworkLoginScreenEventTypeMapper> networkLoginMapperProvider,
      Provider<EvratoMatchCentreScreenEventTypeMapper> evratoMatchCentreMapperProvider,
      Provider<NotificationPermissionPromptScreenEventTypeMapper> notificationPermissionPromptMapperProvider) {
    // These lines only assign. No provider is called and no argument is checked for null, so
    // building the factory costs nothing beyond storing references.
    this.module = module;
    // Each field keeps a provider, not a mapper, so what the provider returns is read again on
    // every get().
    this.profilesMapperProvider = profilesMapperProvider;
    this.collectionMapperProvider = collectionMapperProvider;
    this.contentPartnerMapperProvider = contentPartnerMapperProvider;
    this.upsellMapperProvider = upsellMapperProvider;
    this.liveMapperProvider = liveMapperProvider;
    this.cookiesMapperProvider = cookiesMapperProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.myItvxMapperProvider = myItvxMapperProvider;
    this.onwardJourneyMapperProvider = onwardJourneyMapperProvider;
    this.categoriesMapperProvider = categoriesMapperProvider;
    this.worldCupMapperProvider = worldCupMapperProvider;
    this.upcomingMapperProvider = upcomingMapperProvider;
    this.newsRegionPickerMapperProvider = newsRegionPickerMapperProvider;
    this.homeMapperProvider = homeMapperProvider;
    this.kidsCollectionMapperProvider = kidsCollectionMapperProvider;
    this.programmeMapperProvider = programmeMapperProvider;
    this.preTxMapperProvider = preTxMapperProvider;
    this.signInRegistrationMapperProvider = signInRegistrationMapperProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.resumeRestartModalMapperProvider = resumeRestartModalMapperProvider;
    this.postcodeMapperProvider = postcodeMapperProvider;
    this.networkLoginMapperProvider = networkLoginMapperProvider;
    this.evratoMatchCentreMapperProvider = evratoMatchCentreMapperProvider;
    // This is the last of the 24 provider assignments. Every field is final, so the set of sources
    // cannot change after construction.
    this.notificationPermissionPromptMapperProvider = notificationPermissionPromptMapperProvider;
  }

  /**
   * Implements Provider.get from the Factory contract. Whatever depends on a ScreenEventMapper
   * through this factory obtains it here.
   */
  @Override
  public ScreenEventMapper get() {
    // Java evaluates these arguments left to right, so the providers run from profiles through
    // notificationPermissionPrompt in that order. If any one throws, the providers after it are
    // not called and the module method is never reached. For example, if the home provider, the
    // fourteenth, throws, kidsCollection and everything after it stay unresolved and get() ends
    // with that exception.
    return provideScreenEventMapper(module, profilesMapperProvider.get(), collectionMapperProvider.get(), contentPartnerMapperProvider.get(), upsellMapperProvider.get(), liveMapperProvider.get(), cookiesMapperProvider.get(), searchMapperProvider.get(), myItvxMapperProvider.get(), onwardJourneyMapperProvider.get(), categoriesMapperProvider.get(), worldCupMapperProvider.get(), upcomingMapperProvider.get(), newsRegionPickerMapperProvider.get(), homeMapperProvider.get(), kidsCollectionMapperProvider.get(), programmeMapperProvider.get(), preTxMapperProvider.get(), signInRegistrationMapperProvider.get(), accountMapperProvider.get(), resumeRestartModalMapperProvider.get(), postcodeMapperProvider.get(), networkLoginMapperProvider.get(), evratoMatchCentreMapperProvider.get(), notificationPermissionPromptMapperProvider.get());
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor, and it
   * forwards them unchanged. It resolves nothing, so calling it only allocates the factory.
   */
  public static GoogleAnalyticsModule_ProvideScreenEventMapperFactory create(
      GoogleAnalyticsModule module,
      Provider<ProfilesScreenEventTypeMapper> profilesMapperProvider,
      Provider<CollectionScreenEventTypeMapper> collectionMapperProvider,
      Provider<ContentPartnerScreenEventTypeMapper> contentPartnerMapperProvider,
      Provider<UpsellScreenEventTypeMapper> upsellMapperProvider,
      Provider<LiveScreenEventTypeMapper> liveMapperProvider,
      Provider<CookiesScreenEventTypeMapper> cookiesMapperProvider,
      Provider<SearchScreenEventTypeMapper> searchMapperProvider,
      Provider<MyItvxScreenEventTypeMapper> myItvxMapperProvider,
      Provider<OnwardJourneyScreenEventTypeMapper> onwardJourneyMapperProvider,
      Provider<CategoriesScreenEventTypeMapper> categoriesMapperProvider,
      Provider<WorldCupScreenEventTypeMapper> worldCupMapperProvider,
      Provider<UpcomingScreenEventTypeMapper> upcomingMapperProvider,
      Provider<NewsRegionPickerScreenEventTypeMapper> newsRegionPickerMapperProvider,
      Provider<HomeScreenEventTypeMapper> homeMapperProvider,
      Provider<KidsCollectionScreenEventTypeMapper> kidsCollectionMapperProvider,
      Provider<ProgrammeScreenEventTypeMapper> programmeMapperProvider,
      Provider<PreTxScreenEventTypeMapper> preTxMapperProvider,
      Provider<SignInRegistrationScreenEventTypeMapper> signInRegistrationMapperProvider,
      Provider<AccountScreenEventTypeMapper> accountMapperProvider,
      Provider<ResumeRestartModalScreenEventTypeMapper> resumeRestartModalMapperProvider,
      Provider<PostcodeScreenEventTypeMapper> postcodeMapperProvider,
      Provider<NetworkLoginScreenEventTypeMapper> networkLoginMapperProvider,
      Provider<EvratoMatchCentreScreenEventTypeMapper> evratoMatchCentreMapperProvider,
      Provider<NotificationPermissionPromptScreenEventTypeMapper> notificationPermissionPromptMapperProvider) {
    // Passes the module first and then the 24 providers exactly as received.
    return new GoogleAnalyticsModule_ProvideScreenEventMapperFactory(module, profilesMapperProvider, collectionMapperProvider, contentPartnerMapperProvider, upsellMapperProvider, liveMapperProvider, cookiesMapperProvider, searchMapperProvider, myItvxMapperProvider, onwardJourneyMapperProvider, categoriesMapperProvider, worldCupMapperProvider, upcomingMapperProvider, newsRegionPickerMapperProvider, homeMapperProvider, kidsCollectionMapperProvider, programmeMapperProvider, preTxMapperProvider, signInRegistrationMapperProvider, accountMapperProvider, resumeRestartModalMapperProvider, postcodeMapperProvider, networkLoginMapperProvider, evratoMatchCentreMapperProvider, notificationPermissionPromptMapperProvider);
  }

  /**
   * Lets a caller that already holds the 24 resolved mappers obtain a ScreenEventMapper without a
   * factory instance. get() also routes through here, so both paths share the same module call and
   * the same null check.
   */
  public static ScreenEventMapper provideScreenEventMapper(GoogleAnalyticsModule instance,
      ProfilesScreenEventTypeMapper profilesMapper,
      CollectionScreenEventTypeMapper collectionMapper,
      ContentPartnerScreenEventTypeMapper contentPartnerMapper,
      UpsellScreenEventTypeMapper upsellMapper, LiveScreenEventTypeMapper liveMapper,
      CookiesScreenEventTypeMapper cookiesMapper, SearchScreenEventTypeMapper searchMapper,
      MyItvxScreenEventTypeMapper myItvxMapper,
      OnwardJourneyScreenEventTypeMapper onwardJourneyMapper,
      CategoriesScreenEventTypeMapper categoriesMapper, WorldCupScreenEventTypeMapper worldCupMapper,
      UpcomingScreenEventTypeMapper upcomingMapper,
      NewsRegionPickerScreenEventTypeMapper newsRegionPickerMapper, HomeScreenEventTypeMapper homeMapper,
      KidsCollectionScreenEventTypeMapper kidsCollectionMapper,
      ProgrammeScreenEventTypeMapper programmeMapper, PreTxScreenEventTypeMapper preTxMapper,
      SignInRegistrationScreenEventTypeMapper signInRegistrationMapper,
      AccountScreenEventTypeMapper accountMapper,
      ResumeRestartModalScreenEventTypeMapper resumeRestartModalMapper,
      PostcodeScreenEventTypeMapper postcodeMapper, NetworkLoginScreenEventTypeMapper networkLoginMapper,
      EvratoMatchCentreScreenEventTypeMapper evratoMatchCentreMapper,
      NotificationPermissionPromptScreenEventTypeMapper notificationPermissionPromptMapper) {
    // checkNotNullFromProvides returns the module's ScreenEventMapper as is, or throws
    // NullPointerException when the module returns null. A null mapper is therefore reported at
    // this point rather than wherever it would later be used.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenEventMapper(profilesMapper, collectionMapper, contentPartnerMapper, upsellMapper, liveMapper, cookiesMapper, searchMapper, myItvxMapper, onwardJourneyMapper, categoriesMapper, worldCupMapper, upcomingMapper, newsRegionPickerMapper, homeMapper, kidsCollectionMapper, programmeMapper, preTxMapper, signInRegistrationMapper, accountMapper, resumeRestartModalMapper, postcodeMapper, networkLoginMapper, evratoMatchCentreMapper, notificationPermissionPromptMapper));
  }
}
