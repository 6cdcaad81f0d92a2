/*
 * Load event for the hard_email_verification dialog, passing a null destination explicitly.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptHardEmailVerificationDialogLoad : CptElementLoadEvent(
    name = "hard_email_verification",
    destination = null,
)
