/*
 * Reads the field's value and throws NullPointerException when it is null.
 */
package com.valbelio.itvplayer.ui.library.extensions

import androidx.databinding.ObservableField

fun <T : Any> ObservableField<T>.forceGet(): T = get()!!
