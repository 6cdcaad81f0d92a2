/*
 * Screen event with the fixed values "registration" and "set-up-an-account", taking no arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptRegistrationScreenEvent : CptScreenEvent("registration", "set-up-an-account")
