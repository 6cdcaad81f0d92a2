/*
 * Defines the dp spacing scale, followed by aliases that return the same values under other
 * spellings.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing scale, smallest to largest. The _5 steps sit halfway between their neighbours.
 */
val spacing_00 = 0.dp
/**
 * Steps grow by 4dp up to spacing_06 and by 8dp up to spacing_13. spacing_16 then jumps to 128dp.
 */
val spacing_01 = 4.dp
val spacing_02 = 8.dp
val spacing_03 = 12.dp
val spacing_04 = 16.dp
val spacing_05 = 20.dp
val spacing_05_5 = 22.dp
val spacing_06 = 24.dp
val spacing_07 = 32.dp
val spacing_08 = 40.dp
val spacing_08_5 = 44.dp
val spacing_09 = 48.dp
val spacing_10 = 56.dp
val spacing_11 = 64.dp
val spacing_12 = 72.dp
val spacing_13 = 80.dp
val spacing_16 = 128.dp

// The same steps under the other spellings that callers use.
@get:JvmName("getspacing00Alias") val spacing00 = spacing_00
/**
 * Aliases copy the step values, so they always match them. This lower-case form has no alias for
 * spacing_01.
 */
@get:JvmName("getspacing02Alias") val spacing02 = spacing_02
@get:JvmName("getspacing03Alias") val spacing03 = spacing_03
@get:JvmName("getspacing04Alias") val spacing04 = spacing_04
@get:JvmName("getspacing05Alias") val spacing05 = spacing_05
@get:JvmName("getspacing05_5Alias") val spacing05_5 = spacing_05_5
@get:JvmName("getspacing06Alias") val spacing06 = spacing_06
@get:JvmName("getspacing07Alias") val spacing07 = spacing_07
/**
 * Capitalised aliases need a JvmName: Spacing_00's default getter, getSpacing_00, would clash with
 * spacing_00's getter.
 */
@get:JvmName("getSpacing_00Alias") val Spacing_00 = spacing_00
@get:JvmName("getSpacing_01Alias") val Spacing_01 = spacing_01
@get:JvmName("getSpacing_02Alias") val Spacing_02 = spacing_02
@get:JvmName("getSpacing_03Alias") val Spacing_03 = spacing_03
@get:JvmName("getSpacing_04Alias") val Spacing_04 = spacing_04
@get:JvmName("getSpacing_05Alias") val Spacing_05 = spacing_05
@get:JvmName("getSpacing_06Alias") val Spacing_06 = spacing_06
@get:JvmName("getSpacing_07Alias") val Spacing_07 = spacing_07
@get:JvmName("getSpacing_08Alias") val Spacing_08 = spacing_08
@get:JvmName("getSpacing_09Alias") val Spacing_09 = spacing_09
