/*
 * Element click event for the show-password button on create-login-details, built as a new
 * instance on each use.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpShowPasswordClick : CptElementEvent(
	false,
	"element.interact.manual.click.elementClick",
	name = "create-login-details",
	elementType = "button",
	destination = "create-login-details-show-password",
)
