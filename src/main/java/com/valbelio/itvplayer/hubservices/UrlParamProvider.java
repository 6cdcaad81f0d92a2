/*
 * Supplies the broadcaster, page limit and features values used in feed query strings.
 */
package com.valbelio.itvplayer.hubservices;

interface UrlParamProvider
{
    Broadcaster getBroadcaster();

    int getLimit();

    String getFeatures();
}
