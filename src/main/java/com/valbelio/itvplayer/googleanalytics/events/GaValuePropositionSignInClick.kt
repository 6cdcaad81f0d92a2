/*
 * Click event passing only ValuePropositionSignIn to its base class.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaValuePropositionSignInClick : GaUserJourneyClickEvent("ValuePropositionSignIn")
