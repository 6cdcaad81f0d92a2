/*
 * GDPR event recording an Accept action, labelled PrivacyPolicy.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaPrivacyPolicyAcceptClick : GaUserJourneyEvent(
    category = "GDPR",
    action = "Accept",
    label = "PrivacyPolicy"
)
