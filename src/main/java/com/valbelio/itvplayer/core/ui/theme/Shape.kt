/*
 * Defines the corner radius scale, alias names for some steps, and the Material shapes built from
 * the three smallest radii.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Corner radii, smallest to largest.
 */
val radius_01 = 2.dp
val radius_02 = 4.dp
val radius_02_5 = 6.dp
val radius_03 = 8.dp
val radius_04 = 12.dp
val radius_05 = 16.dp

@get:JvmName("getradius02Alias") val radius02 = radius_02
@get:JvmName("getradius03Alias") val radius03 = radius_03
/**
 * JvmName gives each alias its own getter. Without it, Radius_03's default getter would clash with
 * radius_03's getter.
 */
@get:JvmName("getRadius_03Alias") val Radius_03 = radius_03

val shapes = Shapes(
    small = RoundedCornerShape(radius_01),
    medium = RoundedCornerShape(radius_02),
    large = RoundedCornerShape(radius_03),
)
