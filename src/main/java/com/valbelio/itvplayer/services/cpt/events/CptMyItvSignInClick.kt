/*
 * Sign-in click event whose last argument is the login route string.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyItvSignInClick : CptElementClickEvent(
    "my_itv_sign-in",
    "button",
    "androidhub.login.my-itv-account",
)
