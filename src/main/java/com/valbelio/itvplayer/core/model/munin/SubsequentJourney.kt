/*
 * Sealed base type for what follows a content block; OnwardJourney extends it.
 */
package com.valbelio.itvplayer.core.model.munin

sealed class SubsequentJourney
