/*
 * Sends each impression of an ad item as one HTTP request. The request is built from the
 * impression URL's string form and passed to the HttpClient's fire method.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling;

import com.valbelio.itvplayer.entities.ad.AdImpression;
import com.valbelio.itvplayer.entities.ad.AdItem;
import com.valbelio.itvplayer.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;

/**
 * The AdImpressionSender is responsible for sending the impressions of an {@link AdItem}.
 */
public class AdImpressionSender {

    public HttpClient httpClient;

    public AdImpressionSender(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void sendFor(AdItem item) {
        sendImpressions(item);
    }

    public final void sendImpression(AdImpression impression) {
        HttpRequest request = new HttpRequest.Builder(impression.getUrl().toString()).build();
        httpClient.fire(request);
    }

    public final void sendImpressions(AdItem item) {
        // Requests go out one per impression in list order, and an item with no impressions sends
        // nothing.
        for (AdImpression impression : item.getImpressions()) {
            sendImpression(impression);
        }
    }
}
