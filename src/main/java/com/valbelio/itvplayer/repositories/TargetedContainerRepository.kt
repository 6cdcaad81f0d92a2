/*
 * Fetches the list of itvx targeted containers as one RxJava Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.munin.TargetedContainer
import io.reactivex.Single

interface TargetedContainerRepository {
    fun getItvxContainers(): Single<List<TargetedContainer>>
}
