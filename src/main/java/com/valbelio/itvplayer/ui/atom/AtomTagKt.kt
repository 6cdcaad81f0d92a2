/*
 * True only for a non-null tag whose text is not blank.
 */
package com.valbelio.itvplayer.ui.atom

fun AtomTag?.isNotNullOrBlank(): Boolean = this?.text?.isNotBlank() ?: false
