package com.valbelio.itvplayer.ui.inprogresssplash

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper
import com.valbelio.itvplayer.feature.splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SplashContentComposable

/**
 * Hilt fills the injected fields during super.onCreate, so they may only be read after that call.
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class InProgressSplashActivity : Hilt_InProgressSplashActivity() {

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    @Inject
    lateinit var permissionsMapper: PermissionsMapper

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are held to portrait, including upside-down via the sensor; other devices follow
        // the system default.
        requestedOrientation = if (deviceSizeProvider.isOnPhone()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT // portrait on phone
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // default on tablet
        }
        setContent { SplashContentComposable() }
    }
}
