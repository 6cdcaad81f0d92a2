/*
 * Sign-up click event whose last argument is the account registration route string.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyItvSignUpClick : CptElementClickEvent(
    "my_itv_sign-up",
    "button",
    "androidhub.registration.set-up-an-account",
)
