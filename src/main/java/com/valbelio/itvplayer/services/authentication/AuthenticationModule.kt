/*
 * Declares a Dagger module that supplies the authentication service, the API factory it uses and
 * its response parser. The service is built from the parser, the API factory and application
 * properties. The parser is built from JWT and user factories and a JSON parser. Those factories,
 * the JSON parser and the properties come from other modules, which complete = false allows.
 */
package com.valbelio.itvplayer.services.authentication

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entityfactories.JWTFactory
import com.valbelio.itvplayer.entityfactories.UserFactory
import com.valbelio.itvplayer.services.AuthenticationService
import com.valbelio.itvplayer.utils.json.JsonParser
import dagger.Module
import dagger.Provides

@Module(complete = false, library = true)
class AuthenticationModule {

    @Provides
    internal fun provideAuthenticationService(authenticationResponseParser: AuthenticationResponseParser,
                                              authenticationServiceApiFactory: AuthenticationServiceApiFactory,
                                              applicationProperties: ApplicationProperties): AuthenticationService {
        return AuthenticationServiceImpl(authenticationResponseParser,
                authenticationServiceApiFactory,
                applicationProperties)
    }

    @Provides
    internal fun provideAuthenticationServiceApiFactory(): AuthenticationServiceApiFactory {
        // This method takes no arguments, so its binding needs no attach or dependency step.
        return AuthenticationServiceApiFactoryImpl()
    }

    @Provides
    internal fun provideAuthenticationResponseParser(jwtFactory: JWTFactory, userFactory: UserFactory, jsonParser: JsonParser): AuthenticationResponseParser {
        return AuthenticationResponseParser(jwtFactory, userFactory, jsonParser)
    }
}
