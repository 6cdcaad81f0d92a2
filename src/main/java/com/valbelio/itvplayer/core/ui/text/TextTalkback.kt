package com.valbelio.itvplayer.core.ui.text

/**
 * Solves the ITV pronunciation problem on TalkBack by replacing ITV with a space separated version.
 * This gives full control of the pronunciation.
 */
fun fixItvMispronunciation(text: String): String =
    text.replace("ITV", " I T V ")
