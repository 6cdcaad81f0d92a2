/*
 * Abstract base for screen-opened events; data holds an optional ListLoadEvent and is null unless
 * a subclass passes one.
 */
package com.valbelio.itvplayer.features.tracking.events

abstract class ScreenOpenedEvent(val data: ListLoadEvent? = null)
