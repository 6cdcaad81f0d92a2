/*
 * A Dagger module that supplies the presenter for the guidance warning dialog. It is built with
 * the dialog's view and passes that view into every presenter it creates. The navigator,
 * accessibility service, storage reader and writer, and resource provider all come from the graph
 * it extends. Because it is marked incomplete, it relies on other modules for those bindings.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment
import com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter
import com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenterImpl
import com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogView
import dagger.Module
import dagger.Provides

/**
 * This dependency injection module for the GuidanceWarningDialog
 */
@Module(
    library = true,
    complete = false,
    injects = [
        GuidanceWarningDialogFragment::class
    ]
)
/**
 * All presenters made by one module instance share this same view.
 */
class GuidanceWarningDialogModule(private val view: GuidanceWarningDialogView) {

    /**
     * There is no scope annotation, so each call builds a new GuidanceWarningDialogPresenterImpl.
     * Injecting classes see only the GuidanceWarningDialogPresenter interface.
     */
    @Provides
    internal fun provideGuidanceWarningDialogPresenter(
        navigator: Navigator,
        accessibilityWrapper: AccessibilityService,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        resourceProvider: ResourceProvider
    ): GuidanceWarningDialogPresenter {

        return GuidanceWarningDialogPresenterImpl(
            view,
            navigator,
            accessibilityWrapper,
            persistentStorageWriter,
            persistentStorageReader,
            resourceProvider
        )
    }
}
