package com.valbelio.itvplayer.services.cpt.events

/**
 * Like sign-in success, it sets resetSessionPv to true.
 */
object CptSignUpFormSuccessEvent : CptFormEvent(
    aeActionSubType = "user.interact.auto.success.regSuccess",
    resetSessionPv = true
)
