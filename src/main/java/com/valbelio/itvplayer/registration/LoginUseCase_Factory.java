/*
 * Supplies LoginUseCase objects to the Dagger graph. create() stores a UserSession provider, and
 * each get() takes a session from it and passes it to newInstance, which calls the constructor.
 * newInstance also serves callers that already hold a session.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
    public final Provider<UserSession> userSessionProvider;

    public LoginUseCase_Factory(Provider<UserSession> userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public LoginUseCase get() {
        // No caching happens here, so every call returns a new LoginUseCase.
        return newInstance(userSessionProvider.get());
    }

    public static LoginUseCase_Factory create(Provider<UserSession> userSessionProvider) {
        return new LoginUseCase_Factory(userSessionProvider);
    }

    public static LoginUseCase newInstance(UserSession userSession) {
        return new LoginUseCase(userSession);
    }
}
