package com.valbelio.itvplayer.ui.di.snackbar

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigatorImpl
import dagger.Module
import dagger.Provides

/**
 * Provides a SnackbarNavigator bound to the activity on which the snackbar is displayed.
 */
@Module
class SnackbarModule {

    /**
     * Unscoped, so each request wraps the subcomponent's MotherActivity in a new navigator.
     */
    @Provides
    internal fun provideSnackbarNavigator(motherActivity: MotherActivity): SnackbarNavigator {
        return SnackbarNavigatorImpl(motherActivity)
    }
}
