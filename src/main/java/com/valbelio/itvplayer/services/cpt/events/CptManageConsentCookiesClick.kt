/*
 * Button click for manage-consent whose destination equals the value of
 * FORM_CATEGORY_COOKIE_PREFERENCE.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptManageConsentCookiesClick : CptElementClickEvent(
    name = "manage-consent",
    elementType = "button",
    destination = "androidhub.account.cookie-preference",
)
