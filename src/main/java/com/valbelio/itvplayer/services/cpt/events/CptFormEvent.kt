/*
 * Open base for form events that derives eventType once, at construction, from the caller's type;
 * since type is a val the two stay consistent, and the companion holds the type and category
 * strings that the form event objects pass in.
 */
package com.valbelio.itvplayer.services.cpt.events

open class CptFormEvent(
    val id: String? = null,
    val name: String? = null,
    val category: String? = null,
    val type: String,
    val requiresUser: Boolean = false,
) : CptUserJourneyEvent {

    /**
     * Example: "formSubmit" yields "form.interact.manual.submit.formSubmit", "formError" yields
     * "form.interact.auto.submit.formError", and any other string is kept unchanged.
     */
    val eventType: String = when (type) {
        FORM_TYPE_SUBMIT -> "$FORM_EVENT_GENERIC_MANUAL_TYPE.$type"

        FORM_TYPE_ERROR,
        FORM_TYPE_SUCCESS,
        -> "$FORM_EVENT_GENERIC_AUTO_TYPE.$type"

        else -> type
    }

    companion object {
        const val FORM_TYPE_SUBMIT = "formSubmit"
        const val FORM_TYPE_ERROR = "formError"
        const val FORM_TYPE_SUCCESS = "formSuccess"
        const val FORM_ID_SIGN_UP_DOB = "registration-date-of-birth"
        const val FORM_CATEGORY_KID_PROFILE = "account"
        const val FORM_CATEGORY_COOKIE_PREFERENCE = "androidhub.account.cookie-preference"

        private const val FORM_EVENT_GENERIC_MANUAL_TYPE = "form.interact.manual.submit"
        private const val FORM_EVENT_GENERIC_AUTO_TYPE = "form.interact.auto.submit"
    }
}
