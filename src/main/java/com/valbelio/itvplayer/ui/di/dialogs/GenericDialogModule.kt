/*
 * Empty Dagger module that adds no bindings to the generic dialog's injector.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import dagger.Module

@Module
class GenericDialogModule {
}
