package com.valbelio.itvplayer.core.domain.resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * The resource values of [com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider],
 * plus strings formatted with any number of arguments and quantity strings.
 */
interface ResourceProvider : com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider {

    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String

    fun getQuantityString(@PluralsRes pluralsId: Int, quantity: Int, vararg formatArgs: Any): String
}
