/*
 * Element click for the accept_all cookie button, passing name and element type by name.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptAcceptAllCookiesClick : CptElementClickEvent(
    name = "accept_all",
    elementType = "button"
)
