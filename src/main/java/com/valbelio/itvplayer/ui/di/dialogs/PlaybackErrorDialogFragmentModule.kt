/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import dagger.Module

@Module
internal class PlaybackErrorDialogFragmentModule
