/*
 * Declares how a MostPopularApi client is created.
 */
package com.valbelio.itvplayer.mostpopular

interface MostPopularApiFactory {
    fun createMostPopularApi(): MostPopularApi
}
