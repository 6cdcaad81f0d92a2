/*
 * Checks a profile name's length on the IO dispatcher and reports the outcome through one of two
 * suspend callbacks instead of a return value.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ValidateProfileName @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider
) {
    suspend operator fun invoke(
        profileName: String,
        onCheckCompleted: suspend () -> Unit,
        onError: suspend () -> Unit
    ) {
        // A name of exactly 10 characters passes, while 11 calls onError; either callback runs
        // inside this IO context.
        withContext(dispatcher.io()) {
            // Names longer than 10 characters are rejected
            if (profileName.length <= 10) onCheckCompleted() else onError()
        }
    }
}
