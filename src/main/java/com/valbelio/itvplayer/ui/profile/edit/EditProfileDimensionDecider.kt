/*
 * Builds the EditProfileDimension for a window size class by overriding only the defaults that
 * differ for that class, and passes the landscape flag through to every result.
 */
package com.valbelio.itvplayer.ui.profile.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.theme.spacing_10

/**
 * isLandscape is only copied into isLandscapeMode, and no padding chosen here depends on it.
 */
fun editProfileDimensionDecider(windowSize: WindowSize, isLandscape: Boolean): EditProfileDimension = when (windowSize) {
    // Compact keeps the default header and narrows the content padding to 20dp sides and a 35dp
    // top, and shrinks the header image from 50dp to 40dp.
    WindowSize.Compact -> EditProfileDimension(
        contentPadding = Modifier.padding(
            start = 20.dp,
            top = 35.dp,
            end = 20.dp,
        ),
        headerImageSize = 40.dp,
        isLandscapeMode = isLandscape,
    )

    // Medium keeps the default content padding and widens the header padding to the same 130dp
    // sides, grows the header to 160dp and turns off expandedButton.
    WindowSize.Medium -> EditProfileDimension(
        headerPadding = Modifier.padding(
            start = 130.dp,
            top = 30.dp,
            end = 130.dp,
        ),
        headerHeight = 160.dp,
        parentalExplainPadding = 25.dp,
        expandedButton = false,
        isLandscapeMode = isLandscape,
        kidsProfileButtonHorizontalPadding = 130.dp,
        kidsProfileButtonTopPadding = spacing_10,
    )

    // Expanded matches Medium except that the content end padding drops from 130dp to 16dp, and
    // the parental explanation and text top paddings grow to 30dp and 20dp.
    WindowSize.Expanded -> EditProfileDimension(
        headerPadding = Modifier.padding(
            start = 130.dp,
            top = 30.dp,
            end = 130.dp,
        ),
        contentPadding = Modifier.padding(
            start = 130.dp,
            top = 60.dp,
            end = 16.dp,
        ),
        headerHeight = 160.dp,
        parentalExplainPadding = 30.dp,
        parentalTextPaddingTop = 20.dp,
        expandedButton = false,
        isLandscapeMode = isLandscape,
        kidsProfileButtonHorizontalPadding = 130.dp,
        kidsProfileButtonTopPadding = spacing_10,
    )
}
