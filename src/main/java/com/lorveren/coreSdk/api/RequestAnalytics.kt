// The Kindred SDK's request tagging (in no file of the SDK copy), written from its callers (AuthService,
// AccessTokenAuthenticator): names the app that calls the Kindred API.
package com.lorveren.coreSdk.api

import android.content.Context
import okhttp3.Request

fun Request.Builder.addAnalytics(context: Context): Request.Builder = header("X-App-Package", context.packageName)
