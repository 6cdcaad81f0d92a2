package com.valbelio.itv.core.player.coordinator

/**
 * What [MainContentFailOverCoordinator] decides for a main content playback error.
 */
enum class ErrorReason {
    DAR_RECOVERABLE,
    SOURCE_RECOVERABLE,
    ERROR_FATAL,
}
