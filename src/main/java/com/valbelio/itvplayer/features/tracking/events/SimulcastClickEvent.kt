/*
 * Passes feedName and position up to ListItemClickEvent, and adds a name, a hero flag and a
 * production id; as a plain class, its equality is by identity.
 */
package com.valbelio.itvplayer.features.tracking.events

class SimulcastClickEvent(
    feedName: String,
    position: Int,
    val name: String,
    val isHero: Boolean,
    val productionId: String
) : ListItemClickEvent(
    feedName,
    position
)
