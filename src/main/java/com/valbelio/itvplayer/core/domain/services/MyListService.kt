/*
 * Calls the My List API for a user to add or delete a programme by ccid, or to fetch the list.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.mylist.MyListResponse
import com.valbelio.itvplayer.core.model.user.User

interface MyListService {
    suspend fun addProgrammeToMyList(user: User, ccid: String)

    suspend fun deleteProgrammeFromMyList(user: User, ccid: String)

    suspend fun fetchMyListFromApi(user: User): MyListResponse
}
