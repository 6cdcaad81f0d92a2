/*
 * Singleton click event for the sign-in page's sign-in button.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInAttemptClick : CptElementClickEvent(
	name = "sign-in-page-signin",
	elementType = "button",
	destination = "signin",
)
