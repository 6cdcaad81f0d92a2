/*
 * Singleton click event for the sign-in page's show-password button.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInShowPasswordClick : CptElementClickEvent(
	name = "sign-in-page-show-password",
	elementType = "button",
	destination = "showpassword",
)
