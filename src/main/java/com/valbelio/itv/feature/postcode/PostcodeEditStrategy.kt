package com.valbelio.itv.feature.postcode

import androidx.compose.ui.unit.Dp

/**
 * 우편번호 변경 화면에서 사용할 여백 정책.
 *
 * 디바이스/방향별 상단 패딩 및 헤더 하단 간격을 보관합니다.
 */
internal data class PostcodeEditStrategy(
    val screenTopPadding: Dp,
    val headerBottomPadding: Dp
)
