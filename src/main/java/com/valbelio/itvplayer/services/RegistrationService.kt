/*
 * Offers registration as a suspend call and as an RxJava Single on the same request.
 */
package com.valbelio.itvplayer.services

import io.reactivex.Single

interface RegistrationService {
    suspend fun registerUser(request: RegistrationRequest): RegistrationResponse
    fun createProfile(request: RegistrationRequest): Single<RegistrationResponse>
}
