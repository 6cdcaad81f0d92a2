/*
 * Element click event for the email sign-up option on create-login-details, built as a new
 * instance on each use rather than shared.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEmailClick : CptElementEvent(
	false,
	"element.interact.manual.click.elementClick",
	name = "create-login-details",
	elementType = "button",
	destination = "create-login-details-signUpToEmails",
)
