package com.valbelio.itvplayer.services.cpt.events

/**
 * Reports the enter-email next button under the "set-up-profile" page name.
 */
class CptSignUpEnterEmailNextClick : CptElementEvent(
	false,
	"element.interact.manual.click.elementClick",
	pageName = "set-up-profile",
	component = "button",
	elementId = "create-login-details-next",
)
