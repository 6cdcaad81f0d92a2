/*
 * Binds JWTFactory and UserFactory to their implementations for Dagger; each provider method
 * builds a new object per call, the JWT one from a decoder and parser taken from the graph.
 */
package com.valbelio.itvplayer.entityfactories;

import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder;
import com.valbelio.itvplayer.utils.json.JsonParser;

import dagger.Provides;

@dagger.Module
public class EntityFactoriesModule {

    @Provides
    public JWTFactory provideJWTFactory(Base64Decoder base64Decoder, JsonParser jsonParser) {
        return new JWTFactoryImpl(base64Decoder, jsonParser);
    }

    @Provides
    public UserFactory provideUserFactory() {
        return new UserFactoryImpl();
    }
}
