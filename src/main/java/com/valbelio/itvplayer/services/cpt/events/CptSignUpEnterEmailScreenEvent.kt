/*
 * Registration screen event for the create-login-details page, built as a new instance on each
 * use.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEnterEmailScreenEvent : CptScreenEvent(
	type = "registration",
	name = "create-login-details"
)
