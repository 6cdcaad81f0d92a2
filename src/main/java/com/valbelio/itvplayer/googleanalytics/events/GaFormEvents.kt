/*
 * Maps sign-up steps to the form type strings used by registration form events.
 */
package com.valbelio.itvplayer.googleanalytics.events

/**
 * CHOOSE_PLAN, THANK_YOU or any other type throws IllegalArgumentException.
 */
internal fun createSignUpFormType(type: SignUpType): String =
        when (type) {
            SignUpType.NAME -> "registration-step2"
            SignUpType.EMAIL -> "registration-step1"
            SignUpType.DOB -> "registration-step3"
            SignUpType.POSTCODE -> "registration"
            else -> throw IllegalArgumentException("Unexpected formEvent $type")
        }
