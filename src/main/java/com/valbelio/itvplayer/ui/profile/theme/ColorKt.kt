/*
 * Declares colour constants for the profile screens; ItvProfileTheme builds its palette from
 * profileBackgroundPrimary.
 */
@file:JvmName("ColorKt")

package com.valbelio.itvplayer.ui.profile.theme

import androidx.compose.ui.graphics.Color

val profileBackgroundPrimary = Color(0xFF102C3D)
val profileLineStart = Color(0xC8C8C8)
val profileLineMid = Color(0xFF979797)
val profileLineEnd = Color(0x03979797)
