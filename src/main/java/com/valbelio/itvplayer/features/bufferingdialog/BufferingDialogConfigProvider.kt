/*
 * Exposes the buffering-dialog delay in seconds and the dialog's title and message text.
 */
package com.valbelio.itvplayer.features.bufferingdialog

interface BufferingDialogConfigProvider {
    val bufferingSecondsBeforeDialog: Long
    val dialogTitle: String
    val dialogMessage: String
}
