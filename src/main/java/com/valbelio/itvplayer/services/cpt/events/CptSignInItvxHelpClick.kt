/*
 * Singleton click event for the help button shown on a sign-in error.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInItvxHelpClick : CptElementClickEvent(
	name = "itvx-help-error-signin",
	elementType = "button",
	destination = "itvxhelp",
)
