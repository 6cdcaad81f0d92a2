/*
 * Singleton journey variant meaning nothing follows the collection.
 */
package com.valbelio.itvplayer.entities.munin

object NoOnwardJourney : SubsequentJourney()
