/*
 * Sends one HTTP request to each error URL on an ad item, in list order, with no result handling.
 * execute delegates to sendErrors, which loops over the item's errors and passes each URL to the
 * legacy request factory.
 */
package com.valbelio.itvplayer.usecases.ad;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.model.ad.AdError;
import com.valbelio.itvplayer.model.ad.AdItem;

import java.net.URL;

/**
 * Responsible for sending errors.
 *
 * Error urls provided in the AdItem will be sent.
 */
public class SendAdErrors {

    private final HttpRequestFactoryLegacy httpRequestFactory;

    public SendAdErrors(HttpRequestFactoryLegacy httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
    }

    public void execute(AdItem adItem) {
        sendErrors(adItem);
    }

    private void sendErrors(AdItem adItem) {
        // An item with an empty error list sends no requests.
        for (AdError error : adItem.getAdErrors()) {
            sendError(error);
        }
    }

    private void sendError(AdError error) {
        URL url = error.getUrl();
        httpRequestFactory.sendHttpRequest(url);
    }
}
