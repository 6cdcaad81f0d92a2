package com.valbelio.itvplayer.usecases.ad;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.model.ad.AdImpression;
import com.valbelio.itvplayer.model.ad.AdItem;

/**
 * Class responsible for sending the impression(s) for a single ad.
 *
 * Call execute() with the AdItem, impression(s) will be sent to the specified URL(s).
 */
public class SendAdImpressions {

    private final HttpRequestFactoryLegacy httpRequestFactory;

    public SendAdImpressions(HttpRequestFactoryLegacy httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
    }

    /**
     * Sends one request per impression URL on the ad, in list order. No impressions means no
     * requests, and nothing is reported back to the caller.
     */
    public void execute(AdItem adItem) {
        sendImpressions(adItem);
    }

    private void sendImpressions(AdItem adItem) {
        for (AdImpression adImpression : adItem.getImpressions()) {
            sendImpression(adImpression);
        }
    }

    private void sendImpression(AdImpression impression) {
        httpRequestFactory.sendHttpRequest(impression.getUrl());
    }
}
