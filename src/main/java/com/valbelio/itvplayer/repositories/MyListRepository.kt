/*
 * Manages the user's list: add, delete, sync and clear return Completables, while getMyList
 * streams the list as a Flowable.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.mylist.MyListItem
import io.reactivex.Completable
import io.reactivex.Flowable

interface MyListRepository {

    val maxListSize: Int

    fun addItemToMyList(myListItem: MyListItem): Completable

    fun deleteItemFromMyList(myListItem: MyListItem): Completable

    fun getMyList(): Flowable<List<MyListItem>>

    fun syncMyListApiToDatabase(): Completable

    fun clearMyList(): Completable
}
