/*
 * Identified, named container wrapping one collection, flagged as mobile-specific or not.
 */
package com.valbelio.itvplayer.entities.munin

data class TargetedContainer(
    val id: String,
    val name: String,
    val destination: String,
    val containerType: ContainerType,
    val isMobileSpecific: Boolean,
    val content: Collection
)
