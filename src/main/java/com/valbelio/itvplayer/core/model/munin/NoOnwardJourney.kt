/*
 * A single shared SubsequentJourney instance that means no onward journey follows.
 */
package com.valbelio.itvplayer.core.model.munin

object NoOnwardJourney : SubsequentJourney()
