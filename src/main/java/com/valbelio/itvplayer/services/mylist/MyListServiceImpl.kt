/*
 * Calls the My List HTTP API for one user, on the injected IO dispatcher. It can add a programme,
 * remove one or fetch the list, and each call carries a content-scoped authorisation token made
 * from the user. Add and delete send the user id and the ccid and return nothing. Fetch asks for
 * the mobile list, converts its raw items and pairs them with the server's totals.
 */
package com.valbelio.itvplayer.services.mylist

import com.valbelio.itvplayer.core.domain.services.MyListService
import com.valbelio.itvplayer.core.model.mylist.MyListResponse
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MyListServiceImpl(
    private val myListApi: MyListApi,
    private val myListServiceDataConverter: MyListServiceDataConverter,
    private val io: CoroutineDispatcher,
) : MyListService {

    override suspend fun addProgrammeToMyList(
        user: User,
        ccid: String,
    ) {
        withContext(io) {
            // A token is built on every call; none is cached here.
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            myListApi.addProgrammeToMyList(
                authToken = authToken,
                subscriberId = user.id,
                ccidId = ccid
            )
        }
    }

    override suspend fun deleteProgrammeFromMyList(
        user: User,
        ccid: String,
    ) {
        withContext(io) {
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            myListApi.deleteProgrammeFromMyList(
                authToken = authToken,
                subscriberId = user.id,
                ccidId = ccid
            )
        }
    }

    override suspend fun fetchMyListFromApi(
        user: User,
    ): MyListResponse {
        return withContext(io) {
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            // The non-HD feature set is sent in its string form.
            val featureSet = HubServiceConfiguration.nonHdFeatureSet.toString()
            // The mobile My List limit is hardcoded at 100
            val limit = "100"
            // Here the user id goes as rpid, while add and delete send it as subscriberId.
            val rawMyListResponse = myListApi.getMyList(
                authToken = authToken,
                rpid = user.id,
                reqPlatform = "mobile",
                requiredFeatureSet = featureSet,
                limit = limit
            )
            // The totals are copied from the server, not counted from the items. Under the limit
            // of 100, a list with totalSize 150 still reports 150.
            MyListResponse(
                myListServiceDataConverter.convertToMyList(rawMyListResponse),
                totalSize = rawMyListResponse.totalSize,
                availableSlots = rawMyListResponse.availableSlots
            )
        }
    }

    companion object
}
