/*
 * Context extensions for resource lookup, theme colors and orientation. Most getters catch
 * Resources.NotFoundException and return 0 or 0f, so a missing resource reads the same as a real
 * zero. getDrawableCompat and getThemeColor do not catch this exception.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/**
 * Unwraps ContextWrapper layers recursively until it reaches an Activity; it returns null when the
 * chain ends in a context that is not a wrapper, as under the application context.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/**
 * This avoids the NotFoundException for an invalid colorRes,
 * which may occur when the attribute doesn't exist
 */
fun Context.getColorCompat(@ColorRes colorResId: Int): Int {
    return try {
        ContextCompat.getColor(this, colorResId)
    } catch (exception: Resources.NotFoundException) {
        0
    }
}

fun Context.getColorWithAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
    // Replaces only the alpha byte: for 0xFF112233 with alpha 128, the result is 0x80112233. The
    // receiver Context is not used.
    return ColorUtils.setAlphaComponent(color, alpha)
}

fun Context.getDimension(@DimenRes dimenRes: Int): Float {
    return try {
        resources.getDimension(dimenRes)
    } catch (exception: Resources.NotFoundException) {
        0f
    }
}

@SuppressLint("NewApi")
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable {
    // Passes a null theme to the two-argument getDrawable; unlike the getters above, an invalid id
    // throws.
    return resources.getDrawable(id, null)
}

/**
 * Returns the float value of the dimension specified by the given ID.
 * This avoids the NotFoundException for an invalid dimension id.
 */
fun Context.getFloatDimension(@DimenRes floatDimen: Int): Float {
    return try {
        val value = TypedValue()
        // With resolveRefs true, references are followed to the final value, which is then read as
        // a float.
        resources.getValue(floatDimen, value, true)
        value.float
    } catch (exception: Resources.NotFoundException) {
        0f
    }
}

fun Context.getIntDimension(@DimenRes dimenRes: Int): Int {
    return try {
        // Converts the dimension to whole pixels by truncating, so 10.7px gives 10.
        resources.getDimensionPixelOffset(dimenRes)
    } catch (exception: Resources.NotFoundException) {
        0
    }
}

fun Context.getInteger(@IntegerRes intRes: Int): Int {
    return try {
        resources.getInteger(intRes)
    } catch (exception: Resources.NotFoundException) {
        0
    }
}

@ColorInt
fun Context.getThemeColor(@AttrRes attribute: Int): Int {
    val typedValue = TypedValue()
    // The Boolean that resolveAttribute returns is ignored; if the attribute is absent from the
    // theme, data keeps its default of 0.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

fun Context.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
