/*
 * Produces RefreshUserUseCase objects for the Dagger graph through a single dependency. The stored
 * UserSession provider is read on every get(), and the session goes to newInstance, which invokes
 * the constructor.
 */
package com.valbelio.itvplayer.registration;

import com.valbelio.itvplayer.session.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RefreshUserUseCase_Factory implements Factory<RefreshUserUseCase> {
    public final Provider<UserSession> userSessionProvider;

    public RefreshUserUseCase_Factory(Provider<UserSession> userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public RefreshUserUseCase get() {
        return newInstance(userSessionProvider.get());
    }

    public static RefreshUserUseCase_Factory create(Provider<UserSession> userSessionProvider) {
        return new RefreshUserUseCase_Factory(userSessionProvider);
    }

    // Lets code that already has a UserSession build the use case without going through a
    // provider.
    public static RefreshUserUseCase newInstance(UserSession userSession) {
        return new RefreshUserUseCase(userSession);
    }
}
