package com.valbelio.itv.core.player.pip

/** What happened to picture-in-picture, as reported to the owning screen. */
enum class PipStatus {
    PIP_OPENED,
    IN_APP_PIP_OPENED,
    PIP_CLOSED_BY_CLOSING,
    PIP_CLOSED_BY_RESUMING,
}
