package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/**
 * Base class for all 'screen opened' type
 */
sealed class ScreenOpenedEvent
