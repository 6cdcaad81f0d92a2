/*
 * Distinguishes rail containers from promotion containers.
 */
package com.valbelio.itvplayer.entities.munin

enum class ContainerType {
    Rail,
    Promotion
}
