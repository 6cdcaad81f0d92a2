package com.valbelio.itvplayer.database

import com.valbelio.itvplayer.entities.mylist.MyListItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Abstracts the database related to the My List functionality.
 */
interface MyListDatabaseService {

    /**
     * Returns a [Flowable] of the list of [MyListItem] items.
     */
    fun getMyList(): Flowable<List<MyListItem>>

    /**
     * Returns the count of the My List database items wrapped in a [Single].
     */
    fun getMyListCount(): Single<Int>

    /**
     * Returns a [MyListItem] with the matching id wrapped in a [Single].
     */
    fun findMyListItemById(programmeId: String): Single<MyListItem>

    /**
     * Inserts a [MyListItem] item into the database.
     */
    fun insertItem(myListItem: MyListItem): Completable

    /**
     * Deletes a [MyListItem] item from the database.
     */
    fun deleteMyListItemById(programmeId: String): Completable

    /**
     * Replaces current MyList database with the provided list.
     */
    fun replaceMyList(newMyList: List<MyListItem>): Completable

    /**
     * Deletes all MyListItems.
     */
    fun clearAllMyListItems(): Completable
}
