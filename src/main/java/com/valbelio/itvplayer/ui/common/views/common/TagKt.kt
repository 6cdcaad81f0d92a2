/*
 * True only for a non-null Tag whose text is not blank.
 */
@file:JvmName("TagKt")

package com.valbelio.itvplayer.ui.common.views.common

fun Tag?.isNotNullOrBlank() = this !== null && !text.isBlank()
