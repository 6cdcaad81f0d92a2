package com.valbelio.itvplayerlibrary.mercury.service;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 *
 * Builds the Retrofit endpoints for Mercury
 *
 */
public class MercuryEndpointFactory {

    private final LibraryProperties libraryProperties;

    public MercuryEndpointFactory(LibraryProperties libraryProperties) {
        this.libraryProperties = libraryProperties;
    }

    /**
     * Builds an endpoint
     * @param apiInterface Retrofit interface for the service request
     * @param <T> The type of the Retrofit interface
     * @return implementation of the Retrofit interface for the service
     */
    public <T> T getInstance(Class<T> apiInterface) {
        // The base URL is read on every call. Retrofit rejects a base URL without a trailing '/',
        // and the relative API paths resolve under it.
        String baseUrl = getBaseUrl();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
        // Each call builds a separate Retrofit instance; nothing is shared between endpoints.
        return retrofit.create(apiInterface);
    }

    /**
     * Gets the url base for the endpoint request
     */
    private String getBaseUrl() {
        return libraryProperties.getMercuryUrl();
    }
}
