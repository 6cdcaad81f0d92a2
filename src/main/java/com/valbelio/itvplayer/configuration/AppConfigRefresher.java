package com.valbelio.itvplayer.configuration;

import com.valbelio.itvplayer.services.ConfigurationServiceResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Interface that defines the contract for the app config refresher
 */
public interface AppConfigRefresher {

    /**
     * Call to stop the config refresh process until #allowRefreshing is called
     */
    void disallowRefreshing();
    /**
     * Call to allow the config refresh process to be reactivated after #disallowRefreshing is called
     */
    void allowRefreshing();
    /**
     * Call to ref the config and get a feedback response to determine if the request was successful
     */
    @NotNull Single<ConfigurationServiceResponse> refreshWithFeedback();
    /**
     * Call to ref the config and don't get a feedback response to determine if the request was
     * successful
     */
    void refreshWithoutFeedback();
    /**
     * Request to start the internal timer to allow for configuration cache refresh.
     */
    void startTimer();
}
