package com.valbelio.itvplayer.feature.account

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.ui.extensions.findActivity

@Composable
fun rememberAccountDestination(
    navController: NavHostController = rememberNavController(),
): AccountDestinationState {
    val hostActivity = LocalContext.current.findActivity()
    val accountViewModel: AccountViewModel = hiltViewModel()
    return remember(navController) { AccountDestinationState(navController, hostActivity, accountViewModel) }
}

/**
 * What the account screens do beyond their own screen: moving between them, signing out through
 * [AccountViewModel], and leaving (the host activity closes; RESULT_OK once the user signed out).
 */
@Stable
class AccountDestinationState internal constructor(
    val navController: NavHostController,
    private val hostActivity: Activity?,
    private val accountViewModel: AccountViewModel,
) {
    private val accountActivity get() = hostActivity as? AccountActivity

    val isAccountManagerEnabled: Boolean
        get() = accountActivity?.devFlagsProvider?.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER) == true

    /** Back to the previous account screen; from the first one, out of the account screens. */
    fun onBackClick() {
        if (navController.previousBackStackEntry == null) closeActivity() else navController.popBackStack()
    }

    /** The account screen has signed the user out: the account screens close. */
    fun onSignOutClick(navController: NavController) = closeActivity(Activity.RESULT_OK)

    /** Signs out; once done, [onSignedOut] runs and the account screens close. */
    fun onConfirmSignOutClick(onSignedOut: () -> Unit) {
        accountViewModel.onSignOutClick {
            onSignedOut()
            closeActivity(Activity.RESULT_OK)
        }
    }

    /** Opens the removal form, when it is registered. */
    fun onDeleteAccountClick(navController: NavController) {
        if (navController.graph.findNode(AccountDeletionDestination.route) != null) {
            navController.navigate(AccountDeletionDestination.route)
        }
    }

    fun onOfflineItemClick(item: OfflineProductionItem, navController: NavController) {
        accountActivity?.navigator?.tryToPlayWithProductionId(item.productionId)
    }

    fun onOpenSettingsClick() {
        accountActivity?.navigator?.goToDownloadSettingActivity()
    }

    fun onRemoveAllDownloadedItemsClick(viewModel: ViewDownloadedItemsViewModel, items: List<OfflineProductionItem>) {
        viewModel.removeDownloads(items)
    }

    fun onConfirmCloseAppClick(navController: NavController) {
        hostActivity?.finishAffinity()
    }

    fun onResumeClick(navController: NavController) {
        navController.popBackStack()
    }

    fun onNegativeButtonClick(navController: NavController) {
        navController.popBackStack()
    }

    private fun closeActivity(result: Int = Activity.RESULT_CANCELED) {
        hostActivity?.setResult(result)
        hostActivity?.finish()
    }
}
