package com.valbelio.itvplayer.tracking.pes.data

/**
 * Quality of a downloaded production played offline; [value] is what the PES payload sends.
 */
enum class DownloadQuality(val value: String) {
    HD("hd"),
    SD("sd"),
}
