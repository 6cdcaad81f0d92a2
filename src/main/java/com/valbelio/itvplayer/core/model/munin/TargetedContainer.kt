/*
 * Describes a container by its type, destination and content; displayType is optional and defaults
 * to null.
 */
package com.valbelio.itvplayer.core.model.munin

data class TargetedContainer(
    val id: String,
    val name: String,
    val destination: String,
    val containerType: ContainerType,
    val isMobileSpecific: Boolean,
    val content: Content,
    val displayType: DisplayType? = null,
)
