/*
 * Maps the app-config email verification flag to an EmailVerificationStatus and offers boolean
 * checks for each of its three shown values.
 */
package com.valbelio.itvplayer.core.domain.emailverification

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import javax.inject.Inject

/**
 * Reads the email verification status from the app config each time it is called.
 */
class GetEmailVerificationStatusUseCase @Inject constructor(
    private val appConfigFlagReader: AppConfigFlagReader
) {
    operator fun invoke(): EmailVerificationStatus =
        EmailVerificationStatus.fromValue(appConfigFlagReader.emailVerification)
}

/**
 * Each check calls invoke again, so calling two checks in turn reads the flag twice and can see
 * different values if it changes between them.
 */
fun GetEmailVerificationStatusUseCase.isMandatory(): Boolean =
    invoke() == EmailVerificationStatus.MANDATORY

fun GetEmailVerificationStatusUseCase.isOptional(): Boolean =
    invoke() == EmailVerificationStatus.OPTIONAL

fun GetEmailVerificationStatusUseCase.isOff(): Boolean =
    invoke() == EmailVerificationStatus.OFF
