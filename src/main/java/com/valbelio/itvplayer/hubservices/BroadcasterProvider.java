/*
 * Supplies the current Broadcaster used when building feed URL parameters.
 */
package com.valbelio.itvplayer.hubservices;

public interface BroadcasterProvider
{
    Broadcaster getBroadcaster();
}
