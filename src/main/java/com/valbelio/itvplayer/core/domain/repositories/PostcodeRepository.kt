package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.postcode.PostcodeResult

/** The signed-in user's postcode: read with its validity, and changed. */
interface PostcodeRepository {
    suspend fun getPostcode(): Result<PostcodeResult>

    suspend fun updatePostcode(postcode: String): Result<Unit>
}
