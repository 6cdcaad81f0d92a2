/*
 * Builds the app's object graph with Dagger. A builder takes the Application and creates every
 * module with its no-argument constructor. The component then wires providers for preferences,
 * device services, networking, repositories and view models. Long-lived objects sit behind
 * DoubleCheck providers, so each is made once on first use and then shared; the private helper
 * methods build new objects on each call from those shared pieces. Injecting the application
 * installs a DispatchingAndroidInjector whose class-keyed map routes the activity, the sync
 * service and the two receivers to per-instance subcomponents. These subcomponents keep no state
 * of their own and reach into the parent's fields and helpers.
 */
package air.ITVMobilePlayer.di;

import air.ITVMobilePlayer.ITVActivity;
import air.ITVMobilePlayer.ITVActivity_MembersInjector;
import air.ITVMobilePlayer.ITVViewModel;
import air.ITVMobilePlayer.ITVViewModel_Factory;
import air.ITVMobilePlayer.app.ITVApplication;
import air.ITVMobilePlayer.app.ITVApplication_MembersInjector;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeGeneralInfo;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeGeneralInfo_Factory;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeGeneralInfo_MembersInjector;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgePlaybackAPI;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeSignedInStatus;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeSignedInStatus_Factory;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeSignedInStatus_MembersInjector;
import air.ITVMobilePlayer.di.module.ActivityModule_ItvActivity.ITVActivitySubcomponent;
import air.ITVMobilePlayer.di.module.AppProvidesModule;
import air.ITVMobilePlayer.di.module.AppProvidesModule_NotificationViewModelFactory;
import air.ITVMobilePlayer.di.module.BroadcastReceiverModule_AlarmReceiver.AlarmReceiverSubcomponent;
import air.ITVMobilePlayer.di.module.BroadcastReceiverModule_RecommendationReceiver.RecommendationReceiverSubcomponent;
import air.ITVMobilePlayer.di.module.CoroutineModule;
import air.ITVMobilePlayer.di.module.CoroutineModule_ProvideApplicationScopeFactory;
import air.ITVMobilePlayer.di.module.DeviceModule;
import air.ITVMobilePlayer.di.module.DeviceModule_AlarmManagerFactory;
import air.ITVMobilePlayer.di.module.DeviceModule_JobSchedulerFactory;
import air.ITVMobilePlayer.di.module.DeviceModule_NotificationManagerFactory;
import air.ITVMobilePlayer.di.module.EpisodesModule;
import air.ITVMobilePlayer.di.module.EpisodesModule_GetPreviousAndNextEpisodesIdsFactory;
import air.ITVMobilePlayer.di.module.EpisodesModule_PreviousAndNextEpisodesDataSourceFactory;
import air.ITVMobilePlayer.di.module.EpisodesModule_PreviousAndNextEpisodesMapperFactory;
import air.ITVMobilePlayer.di.module.LaunchDarklyModule;
import air.ITVMobilePlayer.di.module.LaunchDarklyModule_ProvideLaunchDarklyProviderFactory;
import air.ITVMobilePlayer.di.module.NetworkModule;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideCacheFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideDisambiguatorApiFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideDisambiguatorFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideEventApiFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideEventUrlFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideFileCacheFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideGSONConverterFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideGsonFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideHttpLoggingFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideInventoryApiFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideInventoryFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideOkHttpClientFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideRetrofitDisambiguatorFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideRetrofitEventFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideRetrofitInventoryFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideRetrofitScheduleFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideScheduleApiFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideScheduleFactory;
import air.ITVMobilePlayer.di.module.NetworkModule_ProvideTimeOutFactory;
import air.ITVMobilePlayer.di.module.PreferencesModule;
import air.ITVMobilePlayer.di.module.PreferencesModule_ProvideSharedPreferencesFactory;
import air.ITVMobilePlayer.di.module.PreferencesModule_SharedPreferencesHelperFactory;
import air.ITVMobilePlayer.di.module.RepositoryModule;
import air.ITVMobilePlayer.di.module.RepositoryModule_GraphRepositoryFactory;
import air.ITVMobilePlayer.di.module.RepositoryModule_OnNowHelperFactory;
import air.ITVMobilePlayer.di.module.RepositoryModule_PMRScheduleHelperFactory;
import air.ITVMobilePlayer.di.module.RepositoryModule_ScheduleRepositoryFactory;
import air.ITVMobilePlayer.di.module.RepositoryModule_UserRepositoryFactory;
import air.ITVMobilePlayer.di.module.ServiceModule_BindEpgSyncService.ITVEpgSyncServiceSubcomponent;
import air.ITVMobilePlayer.di.module.ViewModelFactory;
import air.ITVMobilePlayer.di.module.ViewModelFactory_Factory;
import air.ITVMobilePlayer.helpers.FirebaseAnalyticsProvider;
import air.ITVMobilePlayer.helpers.FirebaseAnalyticsProvider_Factory;
import air.ITVMobilePlayer.helpers.LaunchDarklyProvider;
import air.ITVMobilePlayer.helpers.UserRepository;
import air.ITVMobilePlayer.onr.helper.OnNowHelper;
import air.ITVMobilePlayer.onr.repository.ScheduleRepository;
import air.ITVMobilePlayer.pmr.helper.PMRScheduleHelper;
import air.ITVMobilePlayer.pmr.helper.PmrManager;
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper;
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper_Factory;
import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesDataSource;
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase.GetPreviousAndNextEpisodesIdsUseCase;
import air.ITVMobilePlayer.receiver.AlarmReceiver;
import air.ITVMobilePlayer.receiver.AlarmReceiver_MembersInjector;
import air.ITVMobilePlayer.receiver.RecommendationReceiver;
import air.ITVMobilePlayer.receiver.RecommendationReceiver_MembersInjector;
import air.ITVMobilePlayer.repository.CapabilitiesRepository;
import air.ITVMobilePlayer.repository.EventRepository;
import air.ITVMobilePlayer.repository.EventRepository_Factory;
import air.ITVMobilePlayer.repository.GraphRepository;
import air.ITVMobilePlayer.repository.ProgramDataRepository;
import air.ITVMobilePlayer.repository.ProgramDataRepository_Factory;
import air.ITVMobilePlayer.services.DisambiguatorApi;
import air.ITVMobilePlayer.services.EventApi;
import air.ITVMobilePlayer.services.ITVEpgSyncService;
import air.ITVMobilePlayer.services.ITVEpgSyncService_MembersInjector;
import air.ITVMobilePlayer.services.InventoryApi;
import air.ITVMobilePlayer.services.ScheduleApi;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state; builder() is the only way in, and the private constructor keeps the class from
 * being instantiated.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {}

  /**
   * Returns a new Builder on each call, so separate builds share nothing; application(...) must be
   * set before build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned only during construction, through initialize and initialize2, and
   * are read afterwards by helpers and subcomponents.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference handed to the subcomponent factories, so they and their subcomponents can
     * reach this component's fields and helper methods.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Any provider field read before the constructor finishes would still be null; the two
     * initialize methods fill them in dependency order.
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<Application> applicationProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<LaunchDarklyProvider> provideLaunchDarklyProvider;

    private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private Provider<AlarmManager> alarmManagerProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<PMRScheduleHelper> pMRScheduleHelperProvider;

    private Provider<UserStatusHelper> userStatusHelperProvider;

    private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    /**
     * String built from the application and passed as the first input to the disambiguator
     * Retrofit provider.
     */
    private Provider<String> provideDisambiguatorProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGSONConverterProvider;

    private Provider<File> provideFileCacheProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingProvider;

    /**
     * Long value fed, together with the cache and logging interceptor, into the OkHttpClient
     * provider.
     */
    private Provider<Long> provideTimeOutProvider;

    /**
     * One OkHttpClient instance is shared by the disambiguator, event, inventory and schedule
     * Retrofits, so all four use the same cache, interceptor and Long setting.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitDisambiguatorProvider;

    private Provider<DisambiguatorApi> provideDisambiguatorApiProvider;

    private Provider<ProgramDataRepository> programDataRepositoryProvider;

    private Provider<String> provideEventUrlProvider;

    private Provider<Retrofit> provideRetrofitEventProvider;

    private Provider<EventApi> provideEventApiProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<String> provideInventoryProvider;

    private Provider<Retrofit> provideRetrofitInventoryProvider;

    private Provider<InventoryApi> provideInventoryApiProvider;

    private Provider<GraphRepository> graphRepositoryProvider;

    private Provider<ITVViewModel> iTVViewModelProvider;

    /**
     * Raw-typed provider of the Class-to-Provider map given to ViewModelFactory; the map holds
     * only the ITVViewModel entry.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<JobScheduler> jobSchedulerProvider;

    private Provider<String> provideScheduleProvider;

    private Provider<Retrofit> provideRetrofitScheduleProvider;

    private Provider<ScheduleApi> provideScheduleApiProvider;

    /**
     * The four subcomponent factory providers are the values of the AndroidInjector map built by
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
     */
    private Provider<ITVActivitySubcomponent.Factory> iTVActivitySubcomponentFactoryProvider;

    private Provider<ITVEpgSyncServiceSubcomponent.Factory> iTVEpgSyncServiceSubcomponentFactoryProvider;

    private Provider<RecommendationReceiverSubcomponent.Factory> recommendationReceiverSubcomponentFactoryProvider;

    private Provider<AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

    /**
     * Modules and the application are kept as fields because the per-call helper methods call
     * module methods directly rather than going through a provider.
     */
    private final RepositoryModule repositoryModule;

    private final Application application;

    private final EpisodesModule episodesModule;

    private final AppProvidesModule appProvidesModule;

    /**
     * Stores the four values the helpers need, then calls initialize before initialize2. The
     * second method reads providers the first assigns, such as applicationProvider, the Gson
     * converter, the OkHttpClient and userStatusHelperProvider, so swapping the calls would hand
     * null providers to the factories.
     */
    private ApplicationComponentImpl(RepositoryModule repositoryModuleParam,
        DeviceModule deviceModuleParam, NetworkModule networkModuleParam,
        AppProvidesModule appProvidesModuleParam, PreferencesModule preferencesModuleParam,
        EpisodesModule episodesModuleParam, LaunchDarklyModule launchDarklyModuleParam,
        CoroutineModule coroutineModuleParam, Application applicationParam) {
      this.application = applicationParam;
      this.repositoryModule = repositoryModuleParam;
      this.episodesModule = episodesModuleParam;
      this.appProvidesModule = appProvidesModuleParam;
      initialize(repositoryModuleParam, deviceModuleParam, networkModuleParam, appProvidesModuleParam, preferencesModuleParam, episodesModuleParam, launchDarklyModuleParam, coroutineModuleParam, applicationParam);
      initialize2(repositoryModuleParam, deviceModuleParam, networkModuleParam, appProvidesModuleParam, preferencesModuleParam, episodesModuleParam, launchDarklyModuleParam, coroutineModuleParam, applicationParam);

    }

    /**
     * Assigns providers in dependency order: the factory create calls read earlier provider
     * fields, so each field is set before a later line passes it on. DoubleCheck wraps bindings
     * meant to exist once per component. pMRScheduleHelperProvider, userStatusHelperProvider,
     * firebaseAnalyticsProvider and programDataRepositoryProvider are bare factories and build a
     * new object on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RepositoryModule repositoryModuleParam,
        final DeviceModule deviceModuleParam, final NetworkModule networkModuleParam,
        final AppProvidesModule appProvidesModuleParam,
        final PreferencesModule preferencesModuleParam, final EpisodesModule episodesModuleParam,
        final LaunchDarklyModule launchDarklyModuleParam,
        final CoroutineModule coroutineModuleParam, final Application applicationParam) {
      // These anonymous providers capture only applicationComponentImpl and no provider field, so
      // they can be set first. Each get returns a new small factory.
      this.iTVActivitySubcomponentFactoryProvider = new Provider<ITVActivitySubcomponent.Factory>() {
        @Override
        public ITVActivitySubcomponent.Factory get() {
          return new ITVActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.iTVEpgSyncServiceSubcomponentFactoryProvider = new Provider<ITVEpgSyncServiceSubcomponent.Factory>() {
        @Override
        public ITVEpgSyncServiceSubcomponent.Factory get() {
          return new ITVEpgSyncServiceSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recommendationReceiverSubcomponentFactoryProvider = new Provider<RecommendationReceiverSubcomponent.Factory>() {
        @Override
        public RecommendationReceiverSubcomponent.Factory get() {
          return new RecommendationReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.alarmReceiverSubcomponentFactoryProvider = new Provider<AlarmReceiverSubcomponent.Factory>() {
        @Override
        public AlarmReceiverSubcomponent.Factory get() {
          return new AlarmReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Wraps the Application already checked by the builder so factories can take it as a
      // provider; every get returns that same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The CoroutineScope is created once and shared with provideLaunchDarklyProvider.
      this.provideApplicationScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideApplicationScopeFactory.create(coroutineModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(preferencesModuleParam, applicationProvider));
      // Singleton helper over the single SharedPreferences; the activity, the JavaScript bridges
      // and both receivers read it.
      this.sharedPreferencesHelperProvider = DoubleCheck.provider(PreferencesModule_SharedPreferencesHelperFactory.create(preferencesModuleParam, provideSharedPreferencesProvider));
      this.provideLaunchDarklyProvider = DoubleCheck.provider(LaunchDarklyModule_ProvideLaunchDarklyProviderFactory.create(launchDarklyModuleParam, applicationProvider, provideApplicationScopeProvider));
      this.alarmManagerProvider = DoubleCheck.provider(DeviceModule_AlarmManagerFactory.create(deviceModuleParam, applicationProvider));
      this.notificationManagerProvider = DoubleCheck.provider(DeviceModule_NotificationManagerFactory.create(deviceModuleParam, applicationProvider));
      // Not wrapped in DoubleCheck, so each get builds a new PMRScheduleHelper from three
      // singletons; userStatusHelperProvider therefore gives each UserStatusHelper its own
      // schedule helper.
      this.pMRScheduleHelperProvider = RepositoryModule_PMRScheduleHelperFactory.create(repositoryModuleParam, sharedPreferencesHelperProvider, alarmManagerProvider, notificationManagerProvider);
      this.userStatusHelperProvider = UserStatusHelper_Factory.create(applicationProvider, pMRScheduleHelperProvider, sharedPreferencesHelperProvider);
      this.firebaseAnalyticsProvider = FirebaseAnalyticsProvider_Factory.create(applicationProvider);
      // String built from the application and used as the first input of the disambiguator
      // Retrofit.
      this.provideDisambiguatorProvider = DoubleCheck.provider(NetworkModule_ProvideDisambiguatorFactory.create(networkModuleParam, applicationProvider));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideGSONConverterProvider = DoubleCheck.provider(NetworkModule_ProvideGSONConverterFactory.create(networkModuleParam, provideGsonProvider));
      this.provideFileCacheProvider = DoubleCheck.provider(NetworkModule_ProvideFileCacheFactory.create(networkModuleParam, applicationProvider));
      // Cache wraps the File from provideFileCacheProvider; both are singletons, so the client
      // always points at one cache location.
      this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, provideFileCacheProvider));
      this.provideHttpLoggingProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingFactory.create(networkModuleParam));
      this.provideTimeOutProvider = DoubleCheck.provider(NetworkModule_ProvideTimeOutFactory.create(networkModuleParam));
      // Combines the cache, the logging interceptor and the Long from provideTimeOutProvider. As a
      // singleton it is built once and reused by all four Retrofit providers.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideCacheProvider, provideHttpLoggingProvider, provideTimeOutProvider));
      // The disambiguator Retrofit uses its string, the shared converter and the shared client;
      // the DisambiguatorApi is then created from it once.
      this.provideRetrofitDisambiguatorProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitDisambiguatorFactory.create(networkModuleParam, provideDisambiguatorProvider, provideGSONConverterProvider, provideOkHttpClientProvider));
      this.provideDisambiguatorApiProvider = DoubleCheck.provider(NetworkModule_ProvideDisambiguatorApiFactory.create(networkModuleParam, provideRetrofitDisambiguatorProvider));
      // Unscoped: each ITVViewModel made by iTVViewModelProvider gets a new ProgramDataRepository
      // over the one DisambiguatorApi.
      this.programDataRepositoryProvider = ProgramDataRepository_Factory.create(provideDisambiguatorApiProvider);
    }

    /**
     * Continues the chain begun in initialize. It depends on applicationProvider,
     * provideGSONConverterProvider, provideOkHttpClientProvider, sharedPreferencesHelperProvider
     * and the view-model inputs set there, so it must run second.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final RepositoryModule repositoryModuleParam,
        final DeviceModule deviceModuleParam, final NetworkModule networkModuleParam,
        final AppProvidesModule appProvidesModuleParam,
        final PreferencesModule preferencesModuleParam, final EpisodesModule episodesModuleParam,
        final LaunchDarklyModule launchDarklyModuleParam,
        final CoroutineModule coroutineModuleParam, final Application applicationParam) {
      // The event chain follows the disambiguator pattern: a string from the application, a
      // Retrofit over the shared converter and client, then a singleton EventApi.
      this.provideEventUrlProvider = DoubleCheck.provider(NetworkModule_ProvideEventUrlFactory.create(networkModuleParam, applicationProvider));
      this.provideRetrofitEventProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitEventFactory.create(networkModuleParam, provideEventUrlProvider, provideGSONConverterProvider, provideOkHttpClientProvider));
      this.provideEventApiProvider = DoubleCheck.provider(NetworkModule_ProvideEventApiFactory.create(networkModuleParam, provideRetrofitEventProvider));
      // EventRepository is unscoped and pairs the singleton EventApi with the singleton
      // SharedPreferencesHelper.
      this.eventRepositoryProvider = EventRepository_Factory.create(provideEventApiProvider, sharedPreferencesHelperProvider);
      this.provideInventoryProvider = DoubleCheck.provider(NetworkModule_ProvideInventoryFactory.create(networkModuleParam, applicationProvider));
      this.provideRetrofitInventoryProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitInventoryFactory.create(networkModuleParam, provideInventoryProvider, provideGSONConverterProvider, provideOkHttpClientProvider));
      this.provideInventoryApiProvider = DoubleCheck.provider(NetworkModule_ProvideInventoryApiFactory.create(networkModuleParam, provideRetrofitInventoryProvider));
      // Same module method that graphRepository() calls; both give a new GraphRepository per
      // request over the one InventoryApi.
      this.graphRepositoryProvider = RepositoryModule_GraphRepositoryFactory.create(repositoryModuleParam, provideInventoryApiProvider);
      // Of the six inputs, only provideLaunchDarklyProvider is scoped. Each view model therefore
      // gets its own helper and repositories but shares the flag provider and the APIs beneath the
      // repositories.
      this.iTVViewModelProvider = ITVViewModel_Factory.create(userStatusHelperProvider, provideLaunchDarklyProvider, firebaseAnalyticsProvider, programDataRepositoryProvider, eventRepositoryProvider, graphRepositoryProvider);
      // One-entry map from ITVViewModel.class to its provider; the raw cast lets a
      // Provider<ITVViewModel> serve as the map's wider value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(ITVViewModel.class, (Provider) iTVViewModelProvider).build();
      // The factory is a singleton, so every activity injection receives the same
      // ViewModelFactory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The JobScheduler and the schedule chain below are read only by onNowHelper() and
      // scheduleRepository(), which the sync service and the recommendation receiver reach.
      this.jobSchedulerProvider = DoubleCheck.provider(DeviceModule_JobSchedulerFactory.create(deviceModuleParam, applicationProvider));
      this.provideScheduleProvider = DoubleCheck.provider(NetworkModule_ProvideScheduleFactory.create(networkModuleParam, applicationProvider));
      this.provideRetrofitScheduleProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitScheduleFactory.create(networkModuleParam, provideScheduleProvider, provideGSONConverterProvider, provideOkHttpClientProvider));
      this.provideScheduleApiProvider = DoubleCheck.provider(NetworkModule_ProvideScheduleApiFactory.create(networkModuleParam, provideRetrofitScheduleProvider));
    }

    /**
     * Fills the application's members through injectITVApplication.
     */
    @Override
    public void inject(ITVApplication application) {
      injectITVApplication(application);
    }

    /**
     * Builds a new four-entry map on each call, keyed by the concrete classes ITVActivity,
     * ITVEpgSyncService, RecommendationReceiver and AlarmReceiver. The DispatchingAndroidInjector
     * rejects an object whose class has no entry. The raw casts let the typed subcomponent factory
     * providers stand as providers of AndroidInjector.Factory.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return (Map) MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
          .put(ITVActivity.class, (javax.inject.Provider) iTVActivitySubcomponentFactoryProvider)
          .put(ITVEpgSyncService.class, (javax.inject.Provider) iTVEpgSyncServiceSubcomponentFactoryProvider)
          .put(RecommendationReceiver.class, (javax.inject.Provider) recommendationReceiverSubcomponentFactoryProvider)
          .put(AlarmReceiver.class, (javax.inject.Provider) alarmReceiverSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a new PMRScheduleHelper on each call through the same module method as
     * pMRScheduleHelperProvider, passing the current singleton values directly.
     */
    private PMRScheduleHelper pMRScheduleHelper() {
      return RepositoryModule_PMRScheduleHelperFactory.pMRScheduleHelper(repositoryModule, sharedPreferencesHelperProvider.get(), alarmManagerProvider.get(), notificationManagerProvider.get());
    }

    /**
     * Calls the constructor directly. The application field is the same object applicationProvider
     * returns, and the schedule helper is freshly built for this instance.
     */
    private UserStatusHelper userStatusHelper() {
      return new UserStatusHelper(application, pMRScheduleHelper(), sharedPreferencesHelperProvider.get());
    }

    /**
     * New UserRepository on each call over the shared SharedPreferencesHelper; only the signed-in
     * status bridge asks for it.
     */
    private UserRepository userRepository() {
      return RepositoryModule_UserRepositoryFactory.userRepository(repositoryModule, sharedPreferencesHelperProvider.get());
    }

    /**
     * The mapper is built inline on each call and handed to the data source together with the
     * singleton InventoryApi.
     */
    private PreviousAndNextEpisodesDataSource previousAndNextEpisodesDataSource() {
      return EpisodesModule_PreviousAndNextEpisodesDataSourceFactory.previousAndNextEpisodesDataSource(episodesModule, provideInventoryApiProvider.get(), EpisodesModule_PreviousAndNextEpisodesMapperFactory.previousAndNextEpisodesMapper(episodesModule));
    }

    /**
     * The use case wraps a fresh data source, so each JavascriptBridgePlaybackAPI gets its own
     * chain.
     */
    private GetPreviousAndNextEpisodesIdsUseCase getPreviousAndNextEpisodesIdsUseCase() {
      return EpisodesModule_GetPreviousAndNextEpisodesIdsFactory.getPreviousAndNextEpisodesIds(episodesModule, previousAndNextEpisodesDataSource());
    }

    /**
     * New OnNowHelper per call from the application and the singleton JobScheduler, so the sync
     * service's repository and the recommendation receiver never share one.
     */
    private OnNowHelper onNowHelper() {
      return RepositoryModule_OnNowHelperFactory.onNowHelper(repositoryModule, application, jobSchedulerProvider.get());
    }

    /**
     * Each call builds its own OnNowHelper first, then adds the singleton ScheduleApi built from
     * the schedule Retrofit.
     */
    private ScheduleRepository scheduleRepository() {
      return RepositoryModule_ScheduleRepositoryFactory.scheduleRepository(repositoryModule, application, onNowHelper(), provideScheduleApiProvider.get());
    }

    /**
     * Same module call that graphRepositoryProvider wraps; the AlarmReceiver gets its instance
     * from here.
     */
    private GraphRepository graphRepository() {
      return RepositoryModule_GraphRepositoryFactory.graphRepository(repositoryModule, provideInventoryApiProvider.get());
    }

    /**
     * Gets the PmrManager from the module's notificationViewModel method, using the application
     * and the singleton NotificationManager.
     */
    private PmrManager pmrManager() {
      return AppProvidesModule_NotificationViewModelFactory.notificationViewModel(appProvidesModule, application, notificationManagerProvider.get());
    }

    /**
     * First sets the dagger.android injector, built new along with its map, then the singleton
     * LaunchDarklyProvider; returns the instance it was given.
     */
    private ITVApplication injectITVApplication(ITVApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ITVApplication_MembersInjector.injectLaunchDarklyProvider(instance, provideLaunchDarklyProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input; modules are never supplied from outside and are created
   * inside build().
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application is rejected here with a NullPointerException rather than later.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called, so no component can
      // exist without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new module objects and a new component, so two builds share no
      // singletons.
      return new ApplicationComponentImpl(new RepositoryModule(), new DeviceModule(), new NetworkModule(), new AppProvidesModule(), new PreferencesModule(), new EpisodesModule(), new LaunchDarklyModule(), new CoroutineModule(), application);
    }
  }

  /**
   * Makes one ITVActivity subcomponent per create call and rejects a null activity.
   */
  private static final class ITVActivitySubcomponentFactory implements ITVActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ITVActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ITVActivitySubcomponent create(ITVActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ITVActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Keeps only the parent reference; the activity passed to the constructor is not stored, and
   * inject fills whatever activity it is given.
   */
  private static final class ITVActivitySubcomponentImpl implements ITVActivitySubcomponent {
    private final ITVActivitySubcomponentImpl iTVActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ITVActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ITVActivity instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(ITVActivity activity) {
      injectITVActivity(activity);
    }

    /**
     * New CapabilitiesRepository on each call. injectITVActivity requests it twice, once through
     * the signed-in bridge and once directly, so the activity and that bridge hold separate
     * instances.
     */
    private CapabilitiesRepository capabilitiesRepository() {
      return new CapabilitiesRepository(applicationComponentImpl.sharedPreferencesHelperProvider.get());
    }

    /**
     * Builds the bridge with the application through its factory, then field-injects it before
     * returning.
     */
    private JavascriptBridgeSignedInStatus javascriptBridgeSignedInStatus() {
      return injectJavascriptBridgeSignedInStatus(JavascriptBridgeSignedInStatus_Factory.newInstance(applicationComponentImpl.application));
    }

    /**
     * Built with the application and a use-case chain the parent creates for this call.
     */
    private JavascriptBridgePlaybackAPI javascriptBridgePlaybackAPI() {
      return new JavascriptBridgePlaybackAPI(applicationComponentImpl.application, applicationComponentImpl.getPreviousAndNextEpisodesIdsUseCase());
    }

    /**
     * Built with no arguments, then given the shared preferences helper by field injection.
     */
    private JavascriptBridgeGeneralInfo javascriptBridgeGeneralInfo() {
      return injectJavascriptBridgeGeneralInfo(JavascriptBridgeGeneralInfo_Factory.newInstance());
    }

    /**
     * Fills four members: a new UserStatusHelper, the singleton SharedPreferencesHelper, a new
     * CapabilitiesRepository and a new UserRepository.
     */
    private JavascriptBridgeSignedInStatus injectJavascriptBridgeSignedInStatus(
        JavascriptBridgeSignedInStatus instance) {
      JavascriptBridgeSignedInStatus_MembersInjector.injectUserStatusHelper(instance, applicationComponentImpl.userStatusHelper());
      JavascriptBridgeSignedInStatus_MembersInjector.injectSharedPreferencesHelper(instance, applicationComponentImpl.sharedPreferencesHelperProvider.get());
      JavascriptBridgeSignedInStatus_MembersInjector.injectCapabilitiesRepository(instance, capabilitiesRepository());
      JavascriptBridgeSignedInStatus_MembersInjector.injectUserHelper(instance, applicationComponentImpl.userRepository());
      return instance;
    }

    private JavascriptBridgeGeneralInfo injectJavascriptBridgeGeneralInfo(
        JavascriptBridgeGeneralInfo instance) {
      JavascriptBridgeGeneralInfo_MembersInjector.injectSharedPreferencesHelper(instance, applicationComponentImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Sets six members in order. Each bridge is fully built and injected before it is handed over,
     * while the preferences helper and the view-model factory are the component's singletons.
     */
    private ITVActivity injectITVActivity(ITVActivity instance) {
      ITVActivity_MembersInjector.injectSharedPreferencesHelper(instance, applicationComponentImpl.sharedPreferencesHelperProvider.get());
      ITVActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      ITVActivity_MembersInjector.injectJavascriptBridgeSignedInStatus(instance, javascriptBridgeSignedInStatus());
      ITVActivity_MembersInjector.injectJavascriptBridgePlaybackAPI(instance, javascriptBridgePlaybackAPI());
      ITVActivity_MembersInjector.injectJavascriptBridgeGeneralInfo(instance, javascriptBridgeGeneralInfo());
      ITVActivity_MembersInjector.injectCapabilitiesRepository(instance, capabilitiesRepository());
      return instance;
    }
  }

  /**
   * Makes one subcomponent per service instance; a null instance throws.
   */
  private static final class ITVEpgSyncServiceSubcomponentFactory implements ITVEpgSyncServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ITVEpgSyncServiceSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ITVEpgSyncServiceSubcomponent create(ITVEpgSyncService instance) {
      Preconditions.checkNotNull(instance);
      return new ITVEpgSyncServiceSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Keeps only the parent; the service argument is not stored.
   */
  private static final class ITVEpgSyncServiceSubcomponentImpl implements ITVEpgSyncServiceSubcomponent {
    private final ITVEpgSyncServiceSubcomponentImpl iTVEpgSyncServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ITVEpgSyncServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ITVEpgSyncService instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(ITVEpgSyncService service) {
      injectITVEpgSyncService(service);
    }

    /**
     * The only member set is a ScheduleRepository built new for this injection, with its own
     * OnNowHelper.
     */
    private ITVEpgSyncService injectITVEpgSyncService(ITVEpgSyncService instance) {
      ITVEpgSyncService_MembersInjector.injectScheduleRepository(instance, applicationComponentImpl.scheduleRepository());
      return instance;
    }
  }

  /**
   * Makes one subcomponent per receiver instance; a null receiver throws.
   */
  private static final class RecommendationReceiverSubcomponentFactory implements RecommendationReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RecommendationReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public RecommendationReceiverSubcomponent create(RecommendationReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new RecommendationReceiverSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Keeps only the parent; the receiver argument is not stored.
   */
  private static final class RecommendationReceiverSubcomponentImpl implements RecommendationReceiverSubcomponent {
    private final RecommendationReceiverSubcomponentImpl recommendationReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private RecommendationReceiverSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, RecommendationReceiver instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(RecommendationReceiver receiver) {
      injectRecommendationReceiver(receiver);
    }

    /**
     * Sets the shared preferences helper plus a new OnNowHelper and a new PMRScheduleHelper, both
     * built for this receiver alone.
     */
    private RecommendationReceiver injectRecommendationReceiver(RecommendationReceiver instance) {
      RecommendationReceiver_MembersInjector.injectMSharedPreferenceHelper(instance, applicationComponentImpl.sharedPreferencesHelperProvider.get());
      RecommendationReceiver_MembersInjector.injectOnNowHelper(instance, applicationComponentImpl.onNowHelper());
      RecommendationReceiver_MembersInjector.injectPmrScheduleHelper(instance, applicationComponentImpl.pMRScheduleHelper());
      return instance;
    }
  }

  /**
   * Makes one subcomponent per alarm receiver instance; a null receiver throws.
   */
  private static final class AlarmReceiverSubcomponentFactory implements AlarmReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AlarmReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AlarmReceiverSubcomponent create(AlarmReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new AlarmReceiverSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Keeps only the parent; the receiver argument is not stored.
   */
  private static final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
    private final AlarmReceiverSubcomponentImpl alarmReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private AlarmReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AlarmReceiver instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(AlarmReceiver receiver) {
      injectAlarmReceiver(receiver);
    }

    /**
     * Sets the shared preferences helper, a new GraphRepository over the singleton InventoryApi,
     * and a PmrManager from the parent's pmrManager().
     */
    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectSharedPreferencesHelper(instance, applicationComponentImpl.sharedPreferencesHelperProvider.get());
      AlarmReceiver_MembersInjector.injectGraphRepository(instance, applicationComponentImpl.graphRepository());
      AlarmReceiver_MembersInjector.injectPmrManager(instance, applicationComponentImpl.pmrManager());
      return instance;
    }
  }
}
