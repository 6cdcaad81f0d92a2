/*
 * Dispatches by variant to one of three handlers, casting the single untyped target to what each
 * one needs. Variant 0 answers a splash DialogType for an InProgressSplashActivity, variant 1
 * hands a main-screen navigation builder to a callback, and any other variant sets a content
 * description on a semantics receiver.
 */
package unnamed

import android.app.Dialog
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.lifecycleScope
import com.valbelio.itvplayer.feature.splash.DialogType
import com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.launch

class DialogActionHandler(
    val target: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> return handleDialog(value as DialogType)
            1 -> {
                navigateToMain(value as Boolean)
                return Unit
            }
            else -> {
                (value as SemanticsPropertyReceiver).contentDescription = target as String
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun navigateToMain(contentPreferences: Boolean) {
        (target as Function1<Any?, Any?>).invoke({ ProfileActivityNavigation.NavigateToMainActivity(contentPreferences) })
    }

    // Returns null when the dialog type is not handled.
    private fun handleDialog(dialogType: DialogType): Any? {
        val inProgressSplashActivity = target as InProgressSplashActivity
        // The response runs on lifecycleScope, so it is cancelled when the activity is destroyed.
        if (dialogType is DialogType.CookiesPolicy || dialogType == DialogType.CookiesUpdate || dialogType is DialogType.UserMessage) {
            inProgressSplashActivity.lifecycleScope.launch(block = DialogResponseDelayer(dialogType, inProgressSplashActivity))
            return Unit
        }
        if (dialogType is DialogType.Permissions) {
            // Requested permissions are mapped to identifier strings and launched as an array
            // through the activity's permission launcher.
            val identifiers = inProgressSplashActivity.permissionsMapper.mapToIdentifier(dialogType.list)
            inProgressSplashActivity.requestPermissionsLauncher.launch(identifiers.toTypedArray())
            return Unit
        }
        if (dialogType !is DialogType.PlayServices) {
            UnexpectedType.report()
            return null
        }
        // getErrorDialog returns null when there is no dialog to show; the view model then hears
        // the response at once, and otherwise the reply is left to the dismiss listener.
        val errorDialog: Dialog? = GoogleApiAvailability.getInstance()
            .getErrorDialog(inProgressSplashActivity, dialogType.resultCode, 9000)
        if (errorDialog != null) {
            errorDialog.setOnDismissListener(PlayServicesDismissListener(inProgressSplashActivity, dialogType))
            errorDialog.show()
        } else {
            inProgressSplashActivity.viewModel.userResponded(dialogType)
        }
        return Unit
    }
}
