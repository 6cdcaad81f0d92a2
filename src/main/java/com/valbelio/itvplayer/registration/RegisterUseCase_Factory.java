/*
 * Creates RegisterUseCase objects for the Dagger graph. The factory keeps one UserSession
 * provider, set once through create() or the constructor. get() reads a session from it and
 * delegates to newInstance, so each call yields a separate RegisterUseCase bound to whatever
 * session the provider returns.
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
public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
    // Read on every get(); whether the same session comes back depends on how UserSession is
    // bound.
    public final Provider<UserSession> userSessionProvider;

    public RegisterUseCase_Factory(Provider<UserSession> userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public RegisterUseCase get() {
        return newInstance(userSessionProvider.get());
    }

    public static RegisterUseCase_Factory create(Provider<UserSession> userSessionProvider) {
        return new RegisterUseCase_Factory(userSessionProvider);
    }

    public static RegisterUseCase newInstance(UserSession userSession) {
        return new RegisterUseCase(userSession);
    }
}
