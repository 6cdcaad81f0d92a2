/*
 * Defines the app's colour palette as top-level Compose Color constants, each written as
 * 0xAARRGGBB so the first byte is alpha. Most are fully opaque, and a few translucent ones are
 * used for overlays. Theme.kt builds its dark Material palette from these values, and Gradient.kt
 * builds its brushes from them. The capitalised aliases at the end give the same values under a
 * second name.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.ui.graphics.Color

val backgroundPrimary = Color(0xFF102C3D)
val backgroundPrimaryLighter = Color(0xFF01374A)
val backgroundInverse = Color(0xFFFFFFFF)
val backgroundSecondary = Color(0xFF102533)
val backgroundTertiary = Color(0xFF004159)
val brandPrimary = Color(0xFFDEEB52)
/**
 * brandSecondary has the same value as backgroundPrimary and textInverse, but it is a separate
 * constant, so editing one of them leaves the others unchanged.
 */
val brandSecondary = Color(0xFF102C3D)
val newsBrandPrimary = Color(0xFF0B6472)
val backgroundDark = Color(0xFF102028)

val textPrimary = Color(0xFFFFFFFF)
val textSecondary = Color(0xFFDFE1E3)
val textInverse = Color(0xFF102C3D)
val textInteractive = Color(0xFFE8F753)

val accentPrimary = Color(0xFF33DDDF)
val accentSecondary = Color(0xFF8080FF)
val accentTertiary = Color(0xFF80FFB5)

/**
 * functionalValidation, functionalSuccess and accentTertiary share one literal value.
 */
val functionalValidation = Color(0xFF80FFB5)
val functionalWarning = Color(0xFFF09345)
val functionalError = Color(0xFFFF576D)
val functionalSuccess = Color(0xFF80FFB5)

val neutral100 = Color(0xFFFFFFFF)
val neutral200 = Color(0xFFDFE1E3)
val neutral300 = Color(0xFFAAC0C8)
val neutral400 = Color(0xFF558090)
val neutral500 = Color(0xFF2A6175)

val offWhite = Color(0xFFEEEEEE)

// Toggle switch component
val switchUncheckedThumb = Color(0xFF7C8F98)
/**
 * This reads brandPrimary, which is declared above, because top-level properties in one file are
 * initialised in declaration order.
 */
val switchCheckedThumb = brandPrimary

/**
 * Border focus states
 */
val borderFocus = Color(0xFFFFFFFF)

/**
 * Alpha 0xB2 is 178/255, so this is black at about 70% opacity.
 */
val subtitlesBackground = Color(0xB2000000)

/**
 * Components
 */
val playerOverlayBackground = Color(0xBF102C3D)

/**
 * Alpha 0x80 is 128/255, which gives black at about 50% opacity.
 */
val textShadow = Color(0x80000000)

val outline = Color(0xFF938F99)

/**
 * Alpha 0xE5 is 229/255, which gives white at about 90% opacity.
 */
val snackbarBackground = Color(0xE5FFFFFF)

// The same colours under the other spellings that callers use.
@get:JvmName("getTextPrimaryAlias") val TextPrimary = textPrimary
@get:JvmName("getTextSecondaryAlias") val TextSecondary = textSecondary
@get:JvmName("getTextInverseAlias") val TextInverse = textInverse
@get:JvmName("getTextInteractiveAlias") val TextInteractive = textInteractive
@get:JvmName("getBrandPrimaryAlias") val BrandPrimary = brandPrimary
@get:JvmName("getBackgroundTertiaryAlias") val BackgroundTertiary = backgroundTertiary
@get:JvmName("getBackgroundInverseAlias") val BackgroundInverse = backgroundInverse
@get:JvmName("getAccentPrimaryAlias") val AccentPrimary = accentPrimary
@get:JvmName("getAccentTertiaryAlias") val AccentTertiary = accentTertiary
@get:JvmName("getNeutral100Alias") val Neutral100 = neutral100
@get:JvmName("getNeutral300Alias") val Neutral300 = neutral300
@get:JvmName("getNeutral400Alias") val Neutral400 = neutral400
@get:JvmName("getNeutral500Alias") val Neutral500 = neutral500
