/*
 * Checks a profile name's length on the IO dispatcher and reports the result through one of two
 * suspend callbacks instead of a return value.
 */
package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ValidateProfileName @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
) {
    suspend operator fun invoke(
        profileName: String,
        onCheckCompleted: suspend () -> Unit,
        onError: suspend () -> Unit,
    ) {
        withContext(dispatcher.io()) {
            when {
                // Length counts UTF-16 chars: 10 passes, 11 calls onError, and an empty name
                // passes.
                profileName.length > 10 -> onError()
                else -> onCheckCompleted()
            }
        }
    }
}
