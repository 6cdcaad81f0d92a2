/*
 * Supplies a DeepLinkViewModel by handing six dependencies to DeepLinkModule's provide method:
 * navigator, deep link model, mapper, user session, who-is-watching check and current-profile use
 * case. The constructor and create both take the module plus one provider per dependency, in that
 * same order. get resolves every provider left to right and passes the results, with the module,
 * to the static helper. The helper calls the module and rejects a null result. Nothing is stored
 * between calls, so each get asks all six providers again.
 */
package com.valbelio.itvplayer.ui.di.deeplinks;

import com.valbelio.itvplayer.profile.GetCurrentProfileUseCase;
import com.valbelio.itvplayer.profile.WhoIsWatchingCheck;
import com.valbelio.itvplayer.session.UserSession;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkModel;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideDeeplinkViewModelFactory implements Factory<DeepLinkViewModel> {
  // The module whose provideDeeplinkViewModel builds the result. A null module makes the helper
  // throw when it calls that method.
  public final DeepLinkModule module;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DeepLinkModel> deepLinkModelProvider;

  public final Provider<DeepLinkMapper> deepLinkMapperProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider;

  public final Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider;

  // Stores the providers without calling them, so building this factory resolves no dependency.
  public DeepLinkModule_ProvideDeeplinkViewModelFactory(DeepLinkModule module,
      Provider<Navigator> navigatorProvider, Provider<DeepLinkModel> deepLinkModelProvider,
      Provider<DeepLinkMapper> deepLinkMapperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider,
      Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkModelProvider = deepLinkModelProvider;
    this.deepLinkMapperProvider = deepLinkMapperProvider;
    this.userSessionProvider = userSessionProvider;
    this.whoIsWatchingCheckProvider = whoIsWatchingCheckProvider;
    this.getCurrentProfileUseCaseProvider = getCurrentProfileUseCaseProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Arguments are evaluated in order, so the navigator is requested first and the
    // current-profile use case last. If one provider throws, the later ones are never asked.
    return provideDeeplinkViewModel(module, navigatorProvider.get(), deepLinkModelProvider.get(), deepLinkMapperProvider.get(), userSessionProvider.get(), whoIsWatchingCheckProvider.get(), getCurrentProfileUseCaseProvider.get());
  }

  // create only forwards its arguments to the constructor, so the two ways of building this
  // factory behave the same.
  public static DeepLinkModule_ProvideDeeplinkViewModelFactory create(DeepLinkModule module,
      Provider<Navigator> navigatorProvider, Provider<DeepLinkModel> deepLinkModelProvider,
      Provider<DeepLinkMapper> deepLinkMapperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider,
      Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider) {
    return new DeepLinkModule_ProvideDeeplinkViewModelFactory(module, navigatorProvider, deepLinkModelProvider, deepLinkMapperProvider, userSessionProvider, whoIsWatchingCheckProvider, getCurrentProfileUseCaseProvider);
  }

  public static DeepLinkViewModel provideDeeplinkViewModel(DeepLinkModule instance,
      Navigator navigator, DeepLinkModel deepLinkModel, DeepLinkMapper deepLinkMapper,
      UserSession userSession, WhoIsWatchingCheck whoIsWatchingCheck,
      GetCurrentProfileUseCase getCurrentProfileUseCase) {
    // Throws a NullPointerException if the module's method returns null, so get never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkViewModel(navigator, deepLinkModel, deepLinkMapper, userSession, whoIsWatchingCheck, getCurrentProfileUseCase));
  }
}
