package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events;

/**
 * This event is fired when the mediarouter button image is clicked.
 */
public class CastMediaRouterImageClickedEvent {}
