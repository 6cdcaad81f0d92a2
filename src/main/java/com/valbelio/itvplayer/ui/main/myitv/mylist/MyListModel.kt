/*
 * Connects the repository to the view-model creator. Every list the repository emits is mapped
 * through createMyListItemModels. A delete passes the domain item wrapped inside the view model
 * back to the repository.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import com.valbelio.itvplayer.repositories.MyListRepository
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Model for the page which displays the user's 'My list'.
 */
class MyListModel(
    private val myListRepository: MyListRepository,
    private val myListItemModelCreator: MyListItemModelCreator
) {
    fun deleteItemFromMyList(item: MoleculeMyListItem): Completable =
            myListRepository.deleteItemFromMyList(item.myListItem)

    fun fetchMyListItemModels(): Flowable<List<MoleculeMyListAdapterItem>> =
            myListRepository.getMyList().map(myListItemModelCreator::createMyListItemModels)
}
