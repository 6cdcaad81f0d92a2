/*
 * Fills the dependency fields of a CastInitializer instance through Dagger's MembersInjector
 * contract. It holds one Provider per dependency, thirteen in all, and queries none of them until
 * injectMembers runs. injectMembers then pulls one value from each provider in a fixed order and
 * passes it to a static setter that assigns the matching field directly. The static setters need
 * no providers, so other code can call them alone to set a single field. Nothing is validated:
 * whatever each provider returns, null included, is assigned as is.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast;

import com.valbelio.itvplayer.features.history.HistoryController;
import com.valbelio.itvplayer.infrastructure.networking.UriFactory;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastTrackingInfoParser;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.net.CookieStore;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastInitializer_MembersInjector implements MembersInjector<CastInitializer> {
  // One Provider per injected field of CastInitializer. Holding providers rather than values means
  // building this injector creates none of the dependencies.
  public final Provider<CastContext> castContextProvider;

  public final Provider<HistoryController> historyControllerProvider;

  public final Provider<CastRequestSender> castRequestSenderProvider;

  public final Provider<CastContentData> castContentDataProvider;

  public final Provider<CastEventDispatcher> castEventDispatcherProvider;

  public final Provider<CastTrackingInfoParser> castTrackingInfoParserProvider;

  // This is a java.net.CookieStore, the same store type that CastTrackingCookieSaver writes its
  // tracking cookies into.
  public final Provider<CookieStore> cookieStoreProvider;

  public final Provider<UriFactory> uriFactoryProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  // If this provider builds a new helper, that helper's constructor registers a device-state
  // listener, so resolving it has that side effect.
  public final Provider<CastConnectivityHelper> castConnectivityHelperProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Stores all thirteen providers unchanged; none is queried here.
  public CastInitializer_MembersInjector(Provider<CastContext> castContextProvider,
      Provider<HistoryController> historyControllerProvider,
      Provider<CastRequestSender> castRequestSenderProvider,
      Provider<CastContentData> castContentDataProvider,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastTrackingInfoParser> castTrackingInfoParserProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<UriFactory> uriFactoryProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.castContextProvider = castContextProvider;
    this.historyControllerProvider = historyControllerProvider;
    this.castRequestSenderProvider = castRequestSenderProvider;
    this.castContentDataProvider = castContentDataProvider;
    this.castEventDispatcherProvider = castEventDispatcherProvider;
    this.castTrackingInfoParserProvider = castTrackingInfoParserProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.uriFactoryProvider = uriFactoryProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.castConnectivityHelperProvider = castConnectivityHelperProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  // Static factory taking the same parameters in the same order as the constructor. Every
  // parameter has a distinct Provider type, so swapping two arguments fails to compile.
  public static MembersInjector<CastInitializer> create(
      Provider<CastContext> castContextProvider,
      Provider<HistoryController> historyControllerProvider,
      Provider<CastRequestSender> castRequestSenderProvider,
      Provider<CastContentData> castContentDataProvider,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastTrackingInfoParser> castTrackingInfoParserProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<UriFactory> uriFactoryProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CastInitializer_MembersInjector(castContextProvider, historyControllerProvider, castRequestSenderProvider, castContentDataProvider, castEventDispatcherProvider, castTrackingInfoParserProvider, cookieStoreProvider, uriFactoryProvider, castDeviceStateEventDispatcherProvider, timerFactoryProvider, castConnectivityHelperProvider, continueWatchingRepositoryProvider, schedulersApplierProvider);
  }

  // Calls get() once per provider, in field order, and hands each result to its static setter,
  // overwriting any value the field already holds. A null instance throws NullPointerException
  // inside injectCastContext, after castContextProvider.get() has already run.
  @Override
  public void injectMembers(CastInitializer instance) {
    injectCastContext(instance, castContextProvider.get());
    injectHistoryController(instance, historyControllerProvider.get());
    injectCastRequestSender(instance, castRequestSenderProvider.get());
    injectCastContentData(instance, castContentDataProvider.get());
    injectCastEventDispatcher(instance, castEventDispatcherProvider.get());
    injectCastTrackingInfoParser(instance, castTrackingInfoParserProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectUriFactory(instance, uriFactoryProvider.get());
    injectCastDeviceStateEventDispatcher(instance, castDeviceStateEventDispatcherProvider.get());
    injectTimerFactory(instance, timerFactoryProvider.get());
    // The helper comes from its own provider, separate from the one that supplied
    // castDeviceStateEventDispatcher, so nothing here ties the two to the same dispatcher
    // instance.
    injectCastConnectivityHelper(instance, castConnectivityHelperProvider.get());
    injectContinueWatchingRepository(instance, continueWatchingRepositoryProvider.get());
    injectSchedulersApplier(instance, schedulersApplierProvider.get());
  }

  // Each setter assigns the field directly, so CastInitializer's fields must be visible from this
  // package. The annotation records the fully qualified name of the field the method writes.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castContext")
  public static void injectCastContext(CastInitializer instance, CastContext castContext) {
    instance.castContext = castContext;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.historyController")
  public static void injectHistoryController(CastInitializer instance,
      HistoryController historyController) {
    instance.historyController = historyController;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castRequestSender")
  public static void injectCastRequestSender(CastInitializer instance,
      CastRequestSender castRequestSender) {
    instance.castRequestSender = castRequestSender;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castContentData")
  public static void injectCastContentData(CastInitializer instance,
      CastContentData castContentData) {
    instance.castContentData = castContentData;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castEventDispatcher")
  public static void injectCastEventDispatcher(CastInitializer instance,
      CastEventDispatcher castEventDispatcher) {
    instance.castEventDispatcher = castEventDispatcher;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castTrackingInfoParser")
  public static void injectCastTrackingInfoParser(CastInitializer instance,
      CastTrackingInfoParser castTrackingInfoParser) {
    instance.castTrackingInfoParser = castTrackingInfoParser;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.cookieStore")
  public static void injectCookieStore(CastInitializer instance, CookieStore cookieStore) {
    // Assigns the cookie store without copying it; the instance then shares whatever store object
    // the caller passed.
    instance.cookieStore = cookieStore;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.uriFactory")
  public static void injectUriFactory(CastInitializer instance, UriFactory uriFactory) {
    instance.uriFactory = uriFactory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castDeviceStateEventDispatcher")
  public static void injectCastDeviceStateEventDispatcher(CastInitializer instance,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher) {
    instance.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.timerFactory")
  public static void injectTimerFactory(CastInitializer instance, TimerFactory timerFactory) {
    instance.timerFactory = timerFactory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.castConnectivityHelper")
  public static void injectCastConnectivityHelper(CastInitializer instance,
      CastConnectivityHelper castConnectivityHelper) {
    // A null argument is stored as is, and CastInitializer only finds out when it uses the field.
    instance.castConnectivityHelper = castConnectivityHelper;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.continueWatchingRepository")
  public static void injectContinueWatchingRepository(CastInitializer instance,
      ContinueWatchingRepository continueWatchingRepository) {
    instance.continueWatchingRepository = continueWatchingRepository;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer.schedulersApplier")
  public static void injectSchedulersApplier(CastInitializer instance,
      SchedulersApplier schedulersApplier) {
    // Last setter in the order injectMembers uses, so this field is the final one written during
    // injection.
    instance.schedulersApplier = schedulersApplier;
  }
}
