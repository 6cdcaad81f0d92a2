/*
 * Screen-opened event with null data; as a class, each construction gives a new instance.
 */
package com.valbelio.itvplayer.features.tracking.events

class SettingsScreenOpenedEvent : ScreenOpenedEvent()
