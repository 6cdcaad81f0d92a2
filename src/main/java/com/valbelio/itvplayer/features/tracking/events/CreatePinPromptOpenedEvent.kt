package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when create PIN opt in prompt is shown.
 */
object CreatePinPromptOpenedEvent : ScreenOpenedEvent()
