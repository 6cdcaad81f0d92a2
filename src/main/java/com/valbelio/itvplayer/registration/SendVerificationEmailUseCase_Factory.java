/*
 * Builds SendVerificationEmailUseCase objects for the Dagger graph from a UserRepository, a
 * UserService and a CoroutineScope. create() stores one provider for each, and get() resolves all
 * three at call time. It forwards them to newInstance, which invokes the constructor with the same
 * argument order. Callers that already hold the dependencies can use newInstance directly and skip
 * the providers.
 */
package com.valbelio.itvplayer.registration;

import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.services.UserService;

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
public final class SendVerificationEmailUseCase_Factory implements Factory<SendVerificationEmailUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<UserService> userServiceProvider;

    public final Provider<CoroutineScope> appScopeProvider;

    public SendVerificationEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
                                                Provider<UserService> userServiceProvider, Provider<CoroutineScope> appScopeProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.appScopeProvider = appScopeProvider;
    }

    @Override
    public SendVerificationEmailUseCase get() {
        // Every call asks each provider afresh and returns a new use case, reading the repository
        // first, then the service, then the scope.
        return newInstance(userRepositoryProvider.get(), userServiceProvider.get(), appScopeProvider.get());
    }

    public static SendVerificationEmailUseCase_Factory create(
            Provider<UserRepository> userRepositoryProvider, Provider<UserService> userServiceProvider,
            Provider<CoroutineScope> appScopeProvider) {
        return new SendVerificationEmailUseCase_Factory(userRepositoryProvider, userServiceProvider, appScopeProvider);
    }

    // Arguments follow the constructor's order; since all three have different types, a swapped
    // argument fails to compile.
    public static SendVerificationEmailUseCase newInstance(UserRepository userRepository,
                                                           UserService userService, CoroutineScope appScope) {
        return new SendVerificationEmailUseCase(userRepository, userService, appScope);
    }
}
