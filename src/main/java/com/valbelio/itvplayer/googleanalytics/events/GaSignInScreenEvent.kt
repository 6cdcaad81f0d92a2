/*
 * Singleton sign-in screen event with name "hub.account.sign-in" and type "login", typed as a
 * subscription-status screen.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaSignInScreenEvent : GaSubscriptionStatusScreenEvent("hub.account.sign-in", "login")
