/*
 * Supplies feed query values. The broadcaster is read from BroadcasterProvider on each call, while
 * the limit 21 and features "hls,aes" are fixed.
 */
package com.valbelio.itvplayer.hubservices;

final class UrlParamProviderImpl implements UrlParamProvider
{
    private final BroadcasterProvider broadcasterProvider;

    UrlParamProviderImpl(BroadcasterProvider broadcasterProvider)
    {
        this.broadcasterProvider = broadcasterProvider;
    }

    @Override
    public Broadcaster getBroadcaster()
    {
        return broadcasterProvider.getBroadcaster();
    }

    @Override
    public int getLimit()
    {
        return 21;
    }

    @Override
    public String getFeatures()
    {
        return "hls,aes";
    }
}
