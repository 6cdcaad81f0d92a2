/*
 * Builds feed URLs by appending limit, broadcaster and features query parameters to one of two
 * base URLs, then any parameter specific to the endpoint. Values are read from UrlParamProvider on
 * every call, so a broadcaster change appears in the next URL built.
 */
package com.valbelio.itvplayer.hubservices;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.Channel;

final class UrlProviderImpl implements UrlProvider
{
    private final UrlParamProvider paramProvider;

    private static final String BASE_URL_PROGRAMMES = "http://catalogue.example/platform/mobile/programmes";
    private static final String BASE_URL_PROMOTED = "http://highlights.example/promoted/mobile/homepage/ios";

    UrlProviderImpl(UrlParamProvider paramProvider)
    {
        this.paramProvider = paramProvider;
    }

    @NonNull
    @Override
    public String getForChannel(@NonNull Channel channel)
    {
        return getUrlWithBasicParams(BASE_URL_PROGRAMMES) + "&channelId=" + ChannelMapper.getId(channel);
    }

    @NonNull
    private String getUrlWithBasicParams(String baseUrl)
    {
        // With the default values and broadcaster UNKNOWN this gives
        // base?limit=21&broadcaster=unknown&features=hls,aes. The features value is not encoded,
        // so its comma is sent as is.
        return baseUrl + "?"
                + getLimit() + "&"
                + getBroadcaster() + "&"
                + getFeatures();
    }

    private String getFeatures()
    {
        return "features=" + paramProvider.getFeatures();
    }

    private String getBroadcaster()
    {
        return "broadcaster=" + paramProvider.getBroadcaster().getId();
    }

    private String getLimit()
    {
        return "limit=" + paramProvider.getLimit();
    }

    @NonNull
    @Override
    public String getForPromoted()
    {
        return getUrlWithBasicParams(BASE_URL_PROMOTED);
    }

    @NonNull
    @Override
    public String getSearchUrl(String term)
    {
        // Uri.encode escapes the term, so "a b" is sent as a%20b after the startsWith prefix.
        return getUrlWithBasicParams(BASE_URL_PROGRAMMES) + "&search=title:startsWith:" + Uri.encode(term);
    }
}
