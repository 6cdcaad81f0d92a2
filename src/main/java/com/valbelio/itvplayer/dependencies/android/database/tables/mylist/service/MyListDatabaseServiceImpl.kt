/*
 * Adapts the My List DAO to the domain service, mapping items to entities and back through the
 * mapper and returning Rx types for each operation. replaceMyList chains clearAllMyListItems and a
 * bulk insert into one Completable.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.service

import com.valbelio.itvplayer.database.MyListDatabaseService
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper
import com.valbelio.itvplayer.entities.mylist.MyListItem

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class MyListDatabaseServiceImpl(
    private val dao: MyListDao,
    private val mapper: MyListMapper
) : MyListDatabaseService {

    override fun insertItem(myListItem: MyListItem): Completable =
        dao.insertMyListItem(mapper.mapItemToEntity(myListItem))

    override fun getMyList(): Flowable<List<MyListItem>> {
        return dao.getMyList().map { list ->
            list.map { entity ->
                mapper.mapEntityToItem(entity)
            }
        }
    }

    override fun getMyListCount(): Single<Int> = dao.getMyListItemCount()

    override fun findMyListItemById(programmeId: String): Single<MyListItem> =
        dao.findMyListItemById(programmeId)
            .map { entity -> mapper.mapEntityToItem(entity) }

    /**
     * fromSingle discards the DAO's result and completes when the Single succeeds.
     */
    override fun deleteMyListItemById(programmeId: String): Completable =
        Completable.fromSingle(
            dao.deleteMyListItemById(programmeId)
        )

    override fun clearAllMyListItems(): Completable =
        dao.deleteAllMyListItems()

    override fun replaceMyList(newMyList: List<MyListItem>): Completable {
        // andThen subscribes to the insert only after the clear completes, and a failed clear
        // stops the insert. The entities are mapped and the DAO insert call is made as soon as
        // this method runs. An empty newMyList leaves the table empty.
        return clearAllMyListItems().andThen(
            dao.insertMyListItems(
                newMyList.map { item ->
                    mapper.mapItemToEntity(item)
                }
            )
        )
    }
}
