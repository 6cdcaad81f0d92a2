/*
 * Extension helpers on Context read colors, dimensions, integers, drawables and theme attributes,
 * check orientation, and walk wrapper chains to a ComponentActivity. The color, dimension and
 * integer readers catch Resources.NotFoundException and return zero, so a missing id gives 0 or 0f
 * rather than a crash. getDrawableCompat and getThemeColor have no such catch.
 */
package com.valbelio.itvplayer.core.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

import unnamed.ErrorReporter

// Context.findActivity() is in ActivityExtensions.kt of this package.
fun Context.findComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> {
        // Reached once unwrapping ends at a context that is not a wrapper; since Activity is
        // itself a ContextWrapper, a non-Component activity is unwrapped further before arriving
        // here.
        ErrorReporter.report("Should be called in the context of a ComponentActivity")
        null
    }
}

/**
 * A zero result is also a fully transparent ARGB color, so callers cannot tell a missing id from a
 * real transparent one.
 */
fun Context.getColorCompat(@ColorRes colorResId: Int): Int = try {
    ContextCompat.getColor(this, colorResId)
} catch (exception: Resources.NotFoundException) {
    0
}

fun Context.getDimension(@DimenRes dimenRes: Int): Float = try {
    resources.getDimension(dimenRes)
} catch (exception: Resources.NotFoundException) {
    0f
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable =
    resources.getDrawable(id, null)

/**
 * getDimensionPixelOffset truncates, so 10.7px becomes 10, unlike getDimension above, which keeps
 * the fraction.
 */
fun Context.getIntDimension(@DimenRes dimenRes: Int): Int = try {
    resources.getDimensionPixelOffset(dimenRes)
} catch (exception: Resources.NotFoundException) {
    0
}

fun Context.getInteger(@IntegerRes intRes: Int): Int = try {
    resources.getInteger(intRes)
} catch (exception: Resources.NotFoundException) {
    0
}

/**
 * The result of resolveAttribute is ignored, so an attribute missing from the theme returns the
 * fresh TypedValue's data of 0.
 */
fun Context.getThemeColor(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attribute, value, true)
    return value.data
}

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
