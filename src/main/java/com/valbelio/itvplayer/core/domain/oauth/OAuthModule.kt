/*
 * A Hilt module in the singleton component that binds the OAuth interfaces to their implementing
 * classes.
 */
package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.services.account.parsers.OAuthTokensMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OAuthModule {

    @Binds
    abstract fun bindOAuthManager(manager: OAuthManagerImpl): OAuthManager

    @Binds
    internal abstract fun bindOAuthSignInUseCase(useCase: OAuthSignInUseCaseImpl): OAuthSignInUseCase

    /**
     * OAuthTokensMapper from the account parsers is what callers receive as the OAuthUserCreator.
     */
    @Binds
    abstract fun bindOAuthUserCreator(creator: OAuthTokensMapper): OAuthUserCreator
}
