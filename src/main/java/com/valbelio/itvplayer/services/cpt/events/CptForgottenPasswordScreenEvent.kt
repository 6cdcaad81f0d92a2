/*
 * Screen event with the fixed values "account" and "reset-password", taking no arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptForgottenPasswordScreenEvent : CptScreenEvent("account", "reset-password")
