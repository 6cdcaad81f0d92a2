/*
 * Element click event for the terms-and-conditions button on create-login-details, built as a new
 * instance on each use.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpTermsOfUseClick : CptElementEvent(
	false,
	"element.interact.manual.click.elementClick",
	name = "terms-and-conditions",
	elementType = "button",
	destination = "create-login-details-tandc",
)
