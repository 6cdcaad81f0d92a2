package com.valbelio.itvplayer.core.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The same size with the user's font scale divided out, so the text keeps its size whatever the
 * accessibility font setting.
 */
@Composable
fun TextUnit.getNonScaledSp(): TextUnit = (value / LocalDensity.current.fontScale).sp

@Composable
@JvmName("nonScaledSpOf")
fun getNonScaledSp(size: TextUnit): TextUnit = size.getNonScaledSp()
