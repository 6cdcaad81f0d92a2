/*
 * Contract for starting up the A/B testing framework through initialize().
 */
package com.valbelio.itvplayer.abtesting

interface AbInitializer  {
    fun initialize()
}
