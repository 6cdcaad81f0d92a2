/*
 * Load event named force-upgrade-killswitch with element type application-update and no
 * destination argument.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptHardUpgradeKillSwitchMessage : CptElementLoadEvent(
    name = "force-upgrade-killswitch",
    elementType = "application-update",
)
