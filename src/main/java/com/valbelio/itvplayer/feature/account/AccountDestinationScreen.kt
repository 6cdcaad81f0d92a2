package com.valbelio.itvplayer.feature.account

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.findActivity

/**
 * Registers the account destinations [AccountNavHost] does not spell out: the removal form, whose
 * back leaves it and which goes on to the confirmation once the account is removed, and that
 * confirmation, whose home button closes the account screens.
 */
fun NavGraphBuilder.getAccountDestinationScreen(navController: NavHostController, isTablet: Boolean) {
    with(AccountDeletionDestination) {
        removeAccountGraph(
            windowInfo = WindowInfo(isTablet),
            onBack = { navController.popBackStack() },
            onConfirm = { navController.navigate(DeletionConfirmationDestination.route) },
        )
    }
    with(DeletionConfirmationDestination) {
        deleteConfirmationGraph(WindowInfo(isTablet)) {
            navController.context.findActivity()?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
