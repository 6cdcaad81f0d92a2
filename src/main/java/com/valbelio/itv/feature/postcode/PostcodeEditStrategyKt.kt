/*
 * Picks the screen-top and header-bottom padding for the postcode edit screen from the screen
 * layout. Tablet portrait gets 16dp for both, while tablet landscape and every other layout get
 * 32dp and 24dp. Each preset is built on first request and reused afterwards.
 */
@file:JvmName("PostcodeEditStrategyKt")

package com.valbelio.itv.feature.postcode

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

// Postcode Edit 화면의 디바이스별 여백 프리셋. 처음 사용할 때 한 번만 생성됩니다.
private val phoneEditStrategy = lazy {
    PostcodeEditStrategy(
        screenTopPadding = 32.dp,
        headerBottomPadding = 24.dp
    )
}

private val tabletPortraitEditStrategy = lazy {
    PostcodeEditStrategy(
        screenTopPadding = 16.dp,
        headerBottomPadding = 16.dp
    )
}

private val tabletLandscapeEditStrategy = lazy {
    PostcodeEditStrategy(
        screenTopPadding = 32.dp,
        headerBottomPadding = 24.dp
    )
}

/**
 * 디바이스 및 방향에 맞는 여백 전략을 반환합니다.
 */
internal fun getPostcodeEditStrategy(
    screenLayout: WindowInfo.ScreenLayout
): PostcodeEditStrategy = when (screenLayout) {
    // Any layout other than the two tablet cases falls through to the phone preset.
    WindowInfo.ScreenLayout.TABLET_PORTRAIT ->
        tabletPortraitEditStrategy.value

    WindowInfo.ScreenLayout.TABLET_LANDSCAPE ->
        tabletLandscapeEditStrategy.value

    else ->
        phoneEditStrategy.value
}
