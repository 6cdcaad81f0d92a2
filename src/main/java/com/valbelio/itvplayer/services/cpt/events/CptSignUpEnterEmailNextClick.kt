/*
 * Element click event named set-up-profile for the Next button on create-login-details, built as a
 * new instance on each use.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEnterEmailNextClick : CptElementEvent(
	false,
	"element.interact.manual.click.elementClick",
	name = "set-up-profile",
	elementType = "button",
	destination = "create-login-details-next",
)
