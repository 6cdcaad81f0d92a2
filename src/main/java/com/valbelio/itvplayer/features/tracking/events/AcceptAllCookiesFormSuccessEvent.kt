package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when [Cookies] accept all form success was shown. */
object AcceptAllCookiesFormSuccessEvent : FormEvent()
