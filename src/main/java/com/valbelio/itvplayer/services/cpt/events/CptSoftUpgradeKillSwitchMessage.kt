/*
 * Defines a load event that gives its base only a name and element type.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSoftUpgradeKillSwitchMessage : CptElementLoadEvent(
    name = "recommended-upgrade-killswitch",
    elementType = "application-update"
)
