package com.valbelio.itvplayer.core.ui.common.loading

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Whether the loading animation shows. By default [LoadingView] shows it as soon as it is
 * composed; a screen that decides for itself turns that off with [setShowOnLaunch].
 */
@HiltViewModel
class LoadingViewModel @Inject constructor() : ViewModel() {
    private val visible = MutableStateFlow(false)
    val uiState: StateFlow<Boolean> = visible.asStateFlow()

    private var showWhenLaunched = true
    val showOnLaunch: Boolean get() = showWhenLaunched

    fun setShowOnLaunch(show: Boolean) {
        showWhenLaunched = show
    }

    fun show(show: Boolean) {
        visible.value = show
    }
}
