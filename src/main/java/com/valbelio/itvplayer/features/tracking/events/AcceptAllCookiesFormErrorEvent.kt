package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when [Cookies] accept all form error was shown. */
object AcceptAllCookiesFormErrorEvent : FormEvent()
