package com.valbelio.itvplayer.cast.eventdispatchers.events;

/**
 * Event signalling that the media router image was clicked.
 */

public class CastMediaRouterImageClickedEvent {
}
