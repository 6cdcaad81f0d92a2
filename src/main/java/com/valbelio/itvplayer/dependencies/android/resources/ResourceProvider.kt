package com.valbelio.itvplayer.dependencies.android.resources

import android.graphics.drawable.Drawable
import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * Provides access to resource values (strings, values etc) held in res/values package
 */
interface ResourceProvider {
    /**
     * Get resource's Strings by id
     *
     * @param resourceId Values resource's identifier
     * @return The string data associated with the resource.
     */
    fun getString(@StringRes resourceId: Int): String

    /**
     * Get resource's Strings by id
     *
     * @param resourceId Values resource's identifier
     * @param value The value that will be used to replace format specifiers
     * (%1$d, %1$s etc) in the resource
     * @return String that was read from the resource
     */
    fun getString(@StringRes resourceId: Int, value: String): String

    /**
     * Get resource's integers by id
     *
     * @param integerId Values resource's identifier
     * @return Int that represents resource's integer data
     */
    fun getInteger(@IntegerRes integerId: Int): Int

    /**
     * Get resource's dimen by id
     *
     * @param dimenId Values resource's identifier
     * @return resource's integer data
     */
    fun getDimension(@DimenRes dimenId: Int): Int

    /**
     * Get resource's booleans by id
     *
     * @param booleanId Values resource's identifier
     * @return resource's boolean data
     */
    fun getBoolean(@BoolRes booleanId: Int): Boolean

    /**
     * Get resource's drawable by id
     *
     * @param drawableId Values resource's identifier
     * @return Drawable
     */
    fun getDrawable(@DrawableRes drawableId: Int): Drawable
}
