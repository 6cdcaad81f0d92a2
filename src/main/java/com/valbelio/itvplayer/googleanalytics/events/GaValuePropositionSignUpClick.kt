/*
 * Click event passing only ValuePropositionSignUp to its base class.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaValuePropositionSignUpClick : GaUserJourneyClickEvent("ValuePropositionSignUp")
