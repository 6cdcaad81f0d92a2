package com.valbelio.itvplayer.core.domain.emailverification

/**
 * Each helper calls invoke() anew on every check; nothing here caches the status.
 */
fun GetEmailVerificationStatusUseCase.isMandatory(): Boolean =
    invoke() == EmailVerificationStatus.MANDATORY

fun GetEmailVerificationStatusUseCase.isOptional(): Boolean =
    invoke() == EmailVerificationStatus.OPTIONAL

fun GetEmailVerificationStatusUseCase.isOff(): Boolean =
    invoke() == EmailVerificationStatus.OFF
