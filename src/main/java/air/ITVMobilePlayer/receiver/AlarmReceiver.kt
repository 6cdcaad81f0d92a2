/*
 * On any broadcast it receives, fetches items from the graph repository for a logged-in user and
 * hands them to the manager that shows notifications. The receiver is injected on each receive,
 * before any field is read. The fetch runs in a coroutine on the IO dispatcher, so onReceive
 * returns before the network call finishes.
 */
package air.ITVMobilePlayer.receiver

import air.ITVMobilePlayer.pmr.helper.PmrManager
import air.ITVMobilePlayer.repository.GraphRepository
import air.ITVMobilePlayer.services.ApiResult
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmReceiver : BroadcastReceiver() {
    @Inject
    lateinit var graphRepository: GraphRepository
    @Inject
    lateinit var pmrManager: PmrManager
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private val TAG = "AlarmReceiver"
    override fun onReceive(context: Context, intent: Intent) {
        // Must run first: the lateinit fields are unset until injection, and reading one earlier
        // would throw.
        AndroidInjection.inject(this, context)
        if (sharedPreferencesHelper.isUserLoggedIn()) {
            updateRecommendation()
        }
    }

    private fun updateRecommendation() {
        // A new scope is built on each call and is not kept, so nothing here cancels the work.
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = graphRepository.getPmrItems()) {
                is ApiResult.Success -> {
                    // Only a Success shows notifications; an Error leaves the current
                    // notifications unchanged.
                    pmrManager.displayNotifications(result.data)
                }
                is ApiResult.Error -> {
                }
            }
        }
    }
}
