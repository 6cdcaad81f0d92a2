/*
 * Treats an impression as a container when its component type is slider, pager, grid or list.
 */
@file:JvmName("ImpressionDataKt")

package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.entities.feed.ComponentType

fun ImpressionData.isParentType(): Boolean {
    return type == ComponentType.SLIDER || type == ComponentType.PAGER || type == ComponentType.GRID || type == ComponentType.LIST
}
