/*
 * Enqueues one-time work under a unique name, using the WorkManager of the injected application
 * context, so callers can take it as a dependency.
 */
package com.valbelio.itv.workmanager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Hands work requests to the app's WorkManager. */
class WorkManagerWrapper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The policy decides what happens when work with this name already exists: KEEP drops the new
     * request and REPLACE cancels the old one.
     */
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)
    }
}
