/*
 * Shows the programme share UI, driven by ShareProgrammeViewModel. The shareSheet flow says which
 * sheet was asked for. A LaunchedEffect then either slides up the custom bottom sheet or starts
 * the system chooser. It then tells the view model the request is handled, so the flow goes back
 * to null. Both buttons of the custom sheet share the title through Context.shareProgramme, one
 * aimed at Instagram and one at the chooser, and each hides the sheet afterwards.
 */
package com.valbelio.itvplayer.feature.programme.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valbelio.itvplayer.feature.programme.R
import kotlinx.coroutines.launch

/**
 * Package name passed to setPackage for the Instagram button.
 */
private const val INSTAGRAM_PACKAGE = "com.instagram.android"

/**
 * The programme share sheets: the custom sheet (Instagram Stories, more options) slides up when
 * asked for; the native one is the system chooser.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShareProgrammeBottomSheet(viewModel: ShareProgrammeViewModel) {
    val context = LocalContext.current
    // Collected with lifecycle awareness, so the effect only sees new requests while the screen is
    // at least started.
    val shareSheet by viewModel.shareSheet.collectAsStateWithLifecycle()
    // Starts hidden; only a CUSTOM request shows it, and only the two buttons hide it here.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // Keyed on the request, so it reruns on each change; after onShareSheetLaunched resets the
    // flow to null, the effect runs once more and stops at the null branch.
    LaunchedEffect(shareSheet) {
        // With no loaded title, nothing opens and the request is not cleared.
        val title = viewModel.programmeTitle ?: return@LaunchedEffect
        when (shareSheet) {
            ShareProgrammeViewModel.ShareSheet.CUSTOM -> sheetState.show()
            ShareProgrammeViewModel.ShareSheet.NATIVE -> context.shareProgramme(title, null)
            null -> return@LaunchedEffect
        }
        // Resetting to null lets the same sheet be asked for again; a StateFlow ignores a value
        // equal to its current one, so without the reset the effect would not rerun.
        viewModel.onShareSheetLaunched()
    }

    // The custom sheet's content shares the same sheetState, so show and hide act on what
    // ShareProgrammeContent draws.
    ShareProgrammeContent(
        state = sheetState,
        instagramClick = {
            viewModel.programmeTitle?.let { context.shareProgramme(it, INSTAGRAM_PACKAGE) }
            scope.launch { sheetState.hide() }
        },
        moreOptionsClick = {
            viewModel.programmeTitle?.let { context.shareProgramme(it, null) }
            scope.launch { sheetState.hide() }
        },
    )
}

/** Sends the title to one app, or through the system chooser when no app is named. */
private fun Context.shareProgramme(title: String, targetPackage: String?) {
    // Plain-text send intent whose only payload is the title.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title)
    try {
        if (targetPackage != null) {
            startActivity(send.setPackage(targetPackage))
        } else {
            startActivity(Intent.createChooser(send, getString(R.string.social_sharing_chooser_title)))
        }
    } catch (e: ActivityNotFoundException) {
        // The named app is not installed: offer every app instead.
        startActivity(Intent.createChooser(send.setPackage(null), getString(R.string.social_sharing_chooser_title)))
    }
}
