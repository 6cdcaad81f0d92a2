/*
 * Exposes the ClientIdProvider that UserIdModule builds from a GoogleAnalyticsWrapper. The wrapper
 * is taken from the injected provider on each get() call, and a null module result becomes a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.session.ClientIdProvider;
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserIdModule_ProvideClientIdProviderFactory implements Factory<ClientIdProvider> {
    public final UserIdModule module;

    /**
     * Resolved only inside get(), so constructing this factory does not build the
     * GoogleAnalyticsWrapper.
     */
    public final Provider<GoogleAnalyticsWrapper> wrapperProvider;

    public UserIdModule_ProvideClientIdProviderFactory(
            UserIdModule module, Provider<GoogleAnalyticsWrapper> wrapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public ClientIdProvider get() {
        return provideClientIdProvider(module, wrapperProvider.get());
    }

    /**
     * Equivalent to the constructor. Neither checks for null, so a missing module or provider
     * fails only when get() dereferences it.
     */
    public static UserIdModule_ProvideClientIdProviderFactory create(
            UserIdModule module, Provider<GoogleAnalyticsWrapper> wrapperProvider) {
        return new UserIdModule_ProvideClientIdProviderFactory(module, wrapperProvider);
    }

    public static ClientIdProvider provideClientIdProvider(
            UserIdModule instance, GoogleAnalyticsWrapper wrapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientIdProvider(wrapper));
    }
}
