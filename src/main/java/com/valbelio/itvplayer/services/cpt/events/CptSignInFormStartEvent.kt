/*
 * Singleton form event marking a manual click that starts sign-in.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInFormStartEvent : CptFormEvent(
	type = "user.interact.manual.click.loginStart",
)
