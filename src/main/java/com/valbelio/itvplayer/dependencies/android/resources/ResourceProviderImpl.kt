/*
 * Adapts Android Resources to the app's formatting ResourceProvider by delegating each lookup. An
 * unknown id throws Resources.NotFoundException from the framework.
 */
package com.valbelio.itvplayer.dependencies.android.resources

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider as FormattingResourceProvider

/** Reads the values from the app's [Resources]. */
class ResourceProviderImpl(private val resources: Resources) : FormattingResourceProvider {

    override fun getString(resourceId: Int): String = resources.getString(resourceId)

    /**
     * A single String argument selects this overload, which formats the value into the string's
     * placeholder.
     */
    override fun getString(resourceId: Int, value: String): String =
        resources.getString(resourceId, value)

    override fun getString(resourceId: Int, vararg formatArgs: Any): String =
        resources.getString(resourceId, *formatArgs)

    override fun getQuantityString(pluralsId: Int, quantity: Int, vararg formatArgs: Any): String =
        resources.getQuantityString(pluralsId, quantity, *formatArgs)

    override fun getInteger(integerId: Int): Int = resources.getInteger(integerId)

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least one pixel,
     * so 0.4px becomes 1.
     */
    override fun getDimension(dimenId: Int): Int = resources.getDimensionPixelSize(dimenId)

    override fun getBoolean(booleanId: Int): Boolean = resources.getBoolean(booleanId)

    /**
     * ResourcesCompat.getDrawable is nullable, so requireNotNull throws IllegalArgumentException
     * when no drawable comes back. Passing a null theme means no theme attributes are resolved.
     */
    override fun getDrawable(drawableId: Int): Drawable =
        requireNotNull(ResourcesCompat.getDrawable(resources, drawableId, null))
}
