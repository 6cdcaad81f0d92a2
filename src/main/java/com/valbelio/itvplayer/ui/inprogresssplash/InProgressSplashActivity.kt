/*
 * Hosts the splash flow. The activity fixes the orientation by device size, shows SplashScreen
 * driven by SplashViewModel and then starts the view model's checks. SplashScreen hands each
 * dialog request back through onDialog, which routes it by DialogType to a coroutine, the system
 * permission prompt or the Play services error dialog. The permission and Play services routes end
 * in viewModel.userResponded. The cookie and message route passes the dialog type and this
 * activity to DialogResponseDelayer.
 */
package com.valbelio.itvplayer.ui.inprogresssplash

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper
import com.valbelio.itvplayer.feature.splash.DialogType
import com.valbelio.itvplayer.feature.splash.SplashScreen
import com.valbelio.itvplayer.feature.splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DialogResponseDelayer

/**
 * The annotation names the real base class. Hilt_InProgressSplashActivity is generated from it,
 * extends AppCompatActivity and performs the field injection.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class InProgressSplashActivity : Hilt_InProgressSplashActivity() {

    /**
     * Hilt fills this in during super.onCreate, so onCreate reads it only after that call.
     */
    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    @Inject
    lateinit var permissionsMapper: PermissionsMapper

    /**
     * Created lazily on first access and kept across recreation, so the launcher callback and
     * SplashScreen share one instance.
     */
    val viewModel: SplashViewModel by viewModels()

    // The answer to the permissions dialog on screen, whatever the user chose.
    val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            (viewModel.showDialog.value as? DialogType.Permissions)?.let(viewModel::userResponded)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (deviceSizeProvider.isOnPhone()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT // portrait on phone
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // default on tablet
        }
        setContent {
            ItvTheme {
                ITVXBackground(color = MaterialTheme.colors.primary) {
                    SplashScreen(onDialog = ::onDialog, splashViewModel = viewModel)
                }
            }
        }
        // The migration, initialisation and splash checks start with the screen.
        viewModel.startChecks()
    }

    private fun onDialog(dialogType: DialogType) {
        when (dialogType) {
            // The response runs on lifecycleScope, so it is cancelled when the activity is destroyed.
            is DialogType.CookiesPolicy, DialogType.CookiesUpdate, is DialogType.UserMessage ->
                lifecycleScope.launch { DialogResponseDelayer(dialogType, this@InProgressSplashActivity)() }
            is DialogType.Permissions ->
                requestPermissionsLauncher.launch(permissionsMapper.mapToIdentifier(dialogType.list).toTypedArray())
            is DialogType.PlayServices -> {
                // 9000 is passed as the request code; the user response is recorded when the dialog is dismissed.
                val errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, dialogType.resultCode, 9000)
                if (errorDialog != null) {
                    errorDialog.setOnDismissListener { viewModel.userResponded(dialogType) }
                    errorDialog.show()
                } else {
                    viewModel.userResponded(dialogType)
                }
            }
        }
    }
}
