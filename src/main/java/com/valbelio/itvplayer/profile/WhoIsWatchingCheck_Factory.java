/*
 * Builds WhoIsWatchingCheck objects for the Dagger graph from three dependencies: the
 * show-who-is-watching use case, the activate-main-profile use case and a coroutine scope. The
 * graph calls create() once to store the three providers. After that, each get() pulls one value
 * from every provider and hands them to newInstance, which runs the constructor. Code that already
 * holds resolved dependencies can call newInstance directly. Nothing is cached here, so whether
 * the dependencies are shared rests on how each provider is bound.
 */
package com.valbelio.itvplayer.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WhoIsWatchingCheck_Factory implements Factory<WhoIsWatchingCheck> {
    public final Provider<ShowWhoIsWatchingUseCase> showWhoIsWatchingUseCaseProvider;

    public final Provider<ActivateMainProfileUseCase> activateMainProfileUseCaseProvider;

    public final Provider<CoroutineScope> appScopeProvider;

    public WhoIsWatchingCheck_Factory(
            Provider<ShowWhoIsWatchingUseCase> showWhoIsWatchingUseCaseProvider,
            Provider<ActivateMainProfileUseCase> activateMainProfileUseCaseProvider,
            Provider<CoroutineScope> appScopeProvider) {
        this.showWhoIsWatchingUseCaseProvider = showWhoIsWatchingUseCaseProvider;
        this.activateMainProfileUseCaseProvider = activateMainProfileUseCaseProvider;
        this.appScopeProvider = appScopeProvider;
    }

    @Override
    public WhoIsWatchingCheck get() {
        // Providers are queried in constructor-parameter order, and every call builds a new
        // WhoIsWatchingCheck.
        return newInstance(showWhoIsWatchingUseCaseProvider.get(), activateMainProfileUseCaseProvider.get(), appScopeProvider.get());
    }

    public static WhoIsWatchingCheck_Factory create(
            Provider<ShowWhoIsWatchingUseCase> showWhoIsWatchingUseCaseProvider,
            Provider<ActivateMainProfileUseCase> activateMainProfileUseCaseProvider,
            Provider<CoroutineScope> appScopeProvider) {
        return new WhoIsWatchingCheck_Factory(showWhoIsWatchingUseCaseProvider, activateMainProfileUseCaseProvider, appScopeProvider);
    }

    public static WhoIsWatchingCheck newInstance(ShowWhoIsWatchingUseCase showWhoIsWatchingUseCase,
                                                 ActivateMainProfileUseCase activateMainProfileUseCase, CoroutineScope appScope) {
        return new WhoIsWatchingCheck(showWhoIsWatchingUseCase, activateMainProfileUseCase, appScope);
    }
}
