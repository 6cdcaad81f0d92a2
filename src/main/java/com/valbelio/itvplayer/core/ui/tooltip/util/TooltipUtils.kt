package com.valbelio.itvplayer.core.ui.tooltip.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Brush
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.accentPrimary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary

/** Where a tooltip sits against the component it points at. */
enum class TooltipAlignment { START, CENTER, CENTER_CONTENT, END }

/** The side of the tooltip its arrow points out of. */
enum class TooltipArrowDirection { UP, DOWN, LEFT, RIGHT }

/**
 * What each tooltip shows. A text-only tooltip shows just its description, centred.
 */
enum class TooltipContent(
    @DrawableRes val icon: Int? = null,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    val showClose: Boolean = true,
    val dismissOnOutsideTouch: Boolean = true,
    val textOnly: Boolean = false,
) {
    SEARCH(
        icon = R.drawable.ic_search,
        title = R.string.tooltip_search_title,
        description = R.string.tooltip_search_description,
    ),
    NEW_SEARCH(
        icon = R.drawable.ic_search,
        title = R.string.tooltip_new_search_title,
        description = R.string.tooltip_new_search_description,
    ),
    NEW_AND_NEXT(
        icon = R.drawable.ic_itvx_new_and_next,
        title = R.string.tooltip_new_and_next_title,
        description = R.string.tooltip_new_and_next_description,
    ),
    REMIND_ME(
        title = R.string.tooltip_remind_me_title,
        description = R.string.tooltip_remind_me_description,
    ),
    MORE_INFO(
        title = R.string.tooltip_more_info_title,
        description = R.string.tooltip_more_info_description,
    ),
    UPSELL(
        description = R.string.tooltip_upsell_description,
        showClose = false,
        textOnly = true,
    ),
}

/** The tooltips' background, drawn behind the body and its arrow. */
val horizontalGradient: Brush = Brush.horizontalGradient(listOf(brandPrimary, accentPrimary))

/** The widest a tooltip of this type may be, in dp. */
fun TooltipType.getPopupWidth(isTablet: Boolean): Float = when (this) {
    TooltipType.UPSELL -> if (isTablet) 320f else 240f
    else -> if (isTablet) 400f else 300f
}
