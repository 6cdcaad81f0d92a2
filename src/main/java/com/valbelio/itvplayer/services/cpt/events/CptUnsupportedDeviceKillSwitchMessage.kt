/*
 * Element load event named unsupported-device-message, with destination application-exit.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptUnsupportedDeviceKillSwitchMessage : CptElementLoadEvent(
    name = "unsupported-device-message",
    destination = "application-exit"
)
