/*
 * Sealed hierarchy, so a when over journey variants can be exhaustive.
 */
package com.valbelio.itvplayer.entities.munin

sealed class SubsequentJourney
