package com.valbelio.itvplayer.services;

import io.reactivex.Single;

/**
 * Source of app configuration; each fetch emits one response or an error.
 */
public interface ConfigurationService {
    /**
     * Fetches the configuration.
     * @return {@link ConfigurationServiceResponse} with the fetched configuration.
     */
    Single<ConfigurationServiceResponse> fetch();
}
