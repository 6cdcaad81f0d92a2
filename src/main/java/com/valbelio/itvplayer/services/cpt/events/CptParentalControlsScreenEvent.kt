/*
 * Screen event with the fixed values "account" and "parental-controls", taking no arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptParentalControlsScreenEvent : CptScreenEvent("account", "parental-controls")
