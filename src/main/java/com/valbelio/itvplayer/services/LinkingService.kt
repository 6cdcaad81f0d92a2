/*
 * Declares a lookup that resolves a link string to a linked production in one Single.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.linking.LinkedProduction

import io.reactivex.Single

interface LinkingService {
    fun getLinkedProduction(link: String): Single<LinkedProduction>
}
