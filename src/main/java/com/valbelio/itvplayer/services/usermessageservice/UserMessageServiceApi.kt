/*
 * Retrofit endpoint that fetches user messages from a caller-supplied URL as an RxJava Single.
 */
package com.valbelio.itvplayer.services.usermessageservice

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface UserMessageServiceApi {

    @GET
    fun userMessage(@Url url: String): Single<UserMessagesResponse>
}
