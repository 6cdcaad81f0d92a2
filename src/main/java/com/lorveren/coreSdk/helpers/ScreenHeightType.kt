/*
 * Four height buckets that ScreenUtil.getScreenType assigns from the screen's dp height.
 */
package com.lorveren.coreSdk.helpers

enum class ScreenHeightType {
    SMALL, NORMAL, LONG, XLONG
}
