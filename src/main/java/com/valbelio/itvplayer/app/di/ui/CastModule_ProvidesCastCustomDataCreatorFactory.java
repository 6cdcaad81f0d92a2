/*
 * Supplies a CastCustomDataCreator by collecting eight dependencies from their providers and
 * passing them to CastModule.providesCastCustomDataCreator. The dependencies cover cookies,
 * playlist payloads, JSON, app info, logging, time formatting, client id and feature flags. Each
 * provider is asked only when get() runs, in the order the arguments are written, and the module's
 * result is null-checked. The constructor, create and the static method take their parameters in
 * the same order. Adding or reordering a dependency therefore means changing all three together
 * with the module method.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.AppInfoProvider;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory;
import com.valbelio.itvplayer.session.ClientIdProvider;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastCustomDataCreator;
import com.valbelio.itvplayer.utils.json.Jsonifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.CookieStore;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvidesCastCustomDataCreatorFactory implements Factory<CastCustomDataCreator> {
  public final CastModule module;

  // This is java.net.CookieStore, the JDK's cookie container. Which store is bound is decided by
  // whatever supplies this provider.
  public final Provider<CookieStore> cookieStoreProvider;

  public final Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider;

  public final Provider<Jsonifier> jsonifierProvider;

  // The field name lacks the Provider suffix, but the field is a Provider<AppInfoProvider>.
  // Calling get() on it yields the AppInfoProvider itself.
  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  // Likewise a Provider<ClientIdProvider>: get() returns the ClientIdProvider, not a client id.
  public final Provider<ClientIdProvider> clientIdProvider;

  public final Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependencies.
  public CastModule_ProvidesCastCustomDataCreatorFactory(CastModule module,
      Provider<CookieStore> cookieStoreProvider,
      Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider,
      Provider<Jsonifier> jsonifierProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<Logger> loggerProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
    this.playlistRequestPayloadFactoryProvider = playlistRequestPayloadFactoryProvider;
    this.jsonifierProvider = jsonifierProvider;
    this.appInfoProvider = appInfoProvider;
    this.loggerProvider = loggerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.clientIdProvider = clientIdProvider;
    this.featureFlagBehaviourProvider = featureFlagBehaviourProvider;
  }

  @Override
  public CastCustomDataCreator get() {
    // The eight providers are called from left to right in argument order. If one throws, the
    // later ones are not called and no creator is built.
    return providesCastCustomDataCreator(module, cookieStoreProvider.get(), playlistRequestPayloadFactoryProvider.get(), jsonifierProvider.get(), appInfoProvider.get(), loggerProvider.get(), timeFormatProvider.get(), clientIdProvider.get(), featureFlagBehaviourProvider.get());
  }

  public static CastModule_ProvidesCastCustomDataCreatorFactory create(CastModule module,
      Provider<CookieStore> cookieStoreProvider,
      Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider,
      Provider<Jsonifier> jsonifierProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<Logger> loggerProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    // Forwards to the constructor unchanged, so the argument order here must match the
    // constructor's.
    return new CastModule_ProvidesCastCustomDataCreatorFactory(module, cookieStoreProvider, playlistRequestPayloadFactoryProvider, jsonifierProvider, appInfoProvider, loggerProvider, timeFormatProvider, clientIdProvider, featureFlagBehaviourProvider);
  }

  public static CastCustomDataCreator providesCastCustomDataCreator(CastModule instance,
      CookieStore cookieStore,
      PlaylistRequestPayloadFactory playlistRequestPayloadFactory, Jsonifier jsonifier,
      AppInfoProvider appInfoProvider, Logger logger, TimeFormat timeFormat,
      ClientIdProvider clientIdProvider, FeatureFlagBehaviour featureFlagBehaviour) {
    // All eight parameters have distinct types, so passing them out of order would not compile. A
    // null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCastCustomDataCreator(cookieStore, playlistRequestPayloadFactory, jsonifier, appInfoProvider, logger, timeFormat, clientIdProvider, featureFlagBehaviour));
  }
}
