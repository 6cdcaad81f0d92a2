/*
 * Acts as one callback that branches on kind into three unrelated handlers. Kind 0 logs a storage
 * error through the image persister's logger. Kind 1 turns a guidance dialog navigation event into
 * a profile-activity navigation. Every other kind turns a cookie-save result into a fragment
 * result or a toast, and then closes the cookies fragment. Each branch casts target and value to
 * the types it expects, so a target or value that does not match kind throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel

/**
 * kind picks the branch, target must be the receiver that branch casts to, and value must be the
 * error or event that the branch casts to.
 */
class GuidanceAndCookiesHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val persister = target as DownloadsImagePersisterImpl
                val error = value as Throwable
                // The tag is a fixed string, and the message wraps the error's localizedMessage in
                // braces, which can print null when the error has no message.
                persister.logger.e(
                    "DownloadsImagePersisterImpl",
                    "Internal memory access issue - {${error.localizedMessage}}"
                )
            }
            1 -> {
                val fragment = target as GuidanceDialogFragment
                // The when is used as an expression without an else, so it must cover every
                // navigation event, and a new event in the view model needs a branch here.
                return when (value as GuidanceDialogViewModel.NavigationEvent) {
                    GuidanceDialogViewModel.NavigationEvent.CreatePinDialog -> {
                        // The create and delete PIN events dismiss the dialog before navigating,
                        // while ForgottenPin navigates without dismissing it.
                        fragment.dismissDialog(false)
                        fragment.navigator.goToProfileActivity(
                            ProfileActivity.ProfileActivityExtras(destination = ProfileDestination.CreatePinDialog())
                        )
                    }
                    GuidanceDialogViewModel.NavigationEvent.DeletePinDialog -> {
                        fragment.dismissDialog(false)
                        fragment.navigator.goToProfileActivity(
                            ProfileActivity.ProfileActivityExtras(destination = ProfileDestination.DeletePinDialog())
                        )
                    }
                    GuidanceDialogViewModel.NavigationEvent.ForgottenPin -> {
                        fragment.navigator.goToProfileActivity(
                            ProfileActivity.ProfileActivityExtras(destination = ProfileDestination.EnterPasswordDialog())
                        )
                    }
                }
            }
            else -> {
                val fragment = target as ManageCookiesFragment
                return when (value as ManageCookiesViewModel.ViewEvent) {
                    is ManageCookiesViewModel.ViewEvent.SaveCookiesSuccess -> {
                        // Sends a true boolean under the COOKIES_PREFERENCES_SAVED request key, so
                        // any listener registered for that key learns that the save succeeded.
                        fragment.setFragmentResult(
                            "COOKIES_PREFERENCES_SAVED",
                            Bundle().apply { putBoolean("COOKIES_PREFERENCES_SAVED_RESULT", true) }
                        )
                        fragment.dismiss()
                    }
                    is ManageCookiesViewModel.ViewEvent.SaveCookiesError -> {
                        // A detached fragment has a null context, so the toast is skipped, but the
                        // fragment is still dismissed on the next line.
                        fragment.context?.applicationContext?.let {
                            Toast.makeText(it, R.string.error_saving_cookies, Toast.LENGTH_LONG).show()
                        }
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
