package com.valbelio.itvplayer.feature.programme.share

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the programme page on show and the share sheet it asked for, until `ShareProgrammeBottomSheet`
 * has opened it.
 */
@HiltViewModel
class ShareProgrammeViewModel @Inject constructor() : ViewModel() {

    enum class ShareSheet { CUSTOM, NATIVE }

    private val programmeScreenData = MutableStateFlow<ProgrammeScreenData?>(null)

    private val shareSheetState = MutableStateFlow<ShareSheet?>(null)
    val shareSheet: StateFlow<ShareSheet?> = shareSheetState.asStateFlow()

    /** The title shared, or null while no programme page has loaded. */
    val programmeTitle: String?
        get() = programmeScreenData.value?.heroData?.titleText

    fun setProgrammeScreenData(data: ProgrammeScreenData) {
        programmeScreenData.value = data
    }

    // A share needs a loaded programme page; before one loads nothing opens.
    fun triggerLaunchCustomShareSheet() {
        if (programmeTitle != null) shareSheetState.value = ShareSheet.CUSTOM
    }

    fun triggerLaunchNativeShareSheet() {
        if (programmeTitle != null) shareSheetState.value = ShareSheet.NATIVE
    }

    fun onShareSheetLaunched() {
        shareSheetState.value = null
    }
}
