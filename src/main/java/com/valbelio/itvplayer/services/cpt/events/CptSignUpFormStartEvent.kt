/*
 * Singleton form event marking a manual click that starts registration.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignUpFormStartEvent : CptFormEvent(
	type = "user.interact.manual.click.regStart",
)
