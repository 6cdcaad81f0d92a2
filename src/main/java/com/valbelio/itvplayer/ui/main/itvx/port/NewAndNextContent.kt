package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextScreen

/** The test tag of the New & Next screen's root. */
const val NEW_AND_NEXT_ROOT_TEST_TAG = "new_and_next_root"

/** What [NewAndNextFragment] shows: the New & Next screen in the app's theme, with the fragment's view models. */
@Composable
fun NewAndNextContent(
    viewModel: NewAndNextViewModel,
    rmViewModel: RemindMeNotificationDialogViewModel,
    modifier: Modifier = Modifier,
) {
    ItvTheme {
        Box(modifier = modifier) {
            NewAndNextScreen(model = viewModel, remindMeViewModel = rmViewModel)
        }
    }
}
