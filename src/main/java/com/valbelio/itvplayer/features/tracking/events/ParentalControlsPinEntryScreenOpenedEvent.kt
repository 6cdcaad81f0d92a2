/*
 * Field-less screen-opened event; as a class, each construction yields a new instance.
 */
package com.valbelio.itvplayer.features.tracking.events

class ParentalControlsPinEntryScreenOpenedEvent : ScreenOpenedEvent()
