/*
 * Broadcaster choices, each holding the lowercase id that UrlProviderImpl sends as the broadcaster
 * query parameter.
 */
package com.valbelio.itvplayer.hubservices;

public enum Broadcaster
{
    ITV("itv"),
    STV("stv"),
    UTV("utv"),
    UNKNOWN("unknown");

    private final String id;

    Broadcaster(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }
}
