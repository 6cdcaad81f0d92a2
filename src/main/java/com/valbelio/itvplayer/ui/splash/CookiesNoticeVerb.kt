package com.valbelio.itvplayer.ui.splash

import com.valbelio.itvplayer.ui.dialogs.DialogMessenger

/** A cookie notice's answer: the response of the dialog that shows it. */
typealias CookiesNoticeVerb = DialogMessenger.DialogResponse
