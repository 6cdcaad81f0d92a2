/*
 * Holds three drawable resource ids for the close, expand and collapse icons on a header's right
 * side.
 */
package com.lorveren.browser_sdk.views.k_menu

data class HeaderRightIcon(
    val iconClose: Int,
    val expandIcon: Int,
    val collapseIcon: Int
)
