package com.valbelio.itvplayer.services.cpt.events

/**
 * Shares the "create-login-details" page name with the sign-up email click.
 */
class CptSignUpShowPasswordClick : CptElementEvent(
	false,
	"element.interact.manual.click.elementClick",
	pageName = "create-login-details",
	component = "button",
	elementId = "create-login-details-show-password",
)
