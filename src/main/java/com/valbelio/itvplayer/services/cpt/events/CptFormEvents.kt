/*
 * Private file-level strings for sign-in, sign-up and profile form ids and event types, visible
 * only inside this file.
 */
package com.valbelio.itvplayer.services.cpt.events

/**
 * Already a full event type string, so if passed as a CptFormEvent type it falls through the else
 * branch unchanged.
 */
private const val FORM_TYPE_SIGN_UP_ERROR = "form.interact.manual.submit.formError"

private const val FORM_CATEGORY_SIGN_IN = "sign-in"
/**
 * Holds the same string as FORM_TYPE_SIGN_UP_ERROR.
 */
private const val FORM_TYPE_SIGN_IN_ERROR = "form.interact.manual.submit.formError"
private const val FORM_ID_SIGN_IN_ERROR = "sign-in-fail"

private const val KID_PROFILE_EDIT = "kids-profile-edit"
private const val KIDS_PROFILE_CREATE = "kids-profile-create"
private const val KIDS_PROFILE_PIN_CREATE = "kids-profile-pin-create"
private const val KIDS_PROFILE_PIN_ENTER = "kids-profile-pin-enter"
private const val ADULT_PROFILE_EDIT_NAME = "adult-profile-edit-name"
private const val ADULT_PROFILE_ENABLE_PIN = "adult-profile-enable-pin"
private const val ADULT_PROFILE_DISABLE_PIN = "adult-profile-disable-pin"
