/*
 * Declares per-user list calls: one Single that fetches the whole list, and add or remove by
 * programme id as Completables that carry no value.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.mylist.MyListResponse
import com.valbelio.itvplayer.entities.user.User

import io.reactivex.Completable
import io.reactivex.Single

interface MyListService {
    fun fetchMyListFromApi(user: User): Single<MyListResponse>

    fun addProgrammeToMyList(user: User, programmeId: String): Completable

    fun deleteProgrammeFromMyList(user: User, programmeId: String): Completable
}
