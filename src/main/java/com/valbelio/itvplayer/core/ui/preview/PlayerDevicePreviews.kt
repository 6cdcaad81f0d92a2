/*
 * Declares a parameterless annotation class that marks code only by its presence.
 */
package com.valbelio.itvplayer.core.ui.preview

annotation class PlayerDevicePreviews
