/*
 * Loads small logo images into image views and builds their CDN addresses. setDefaultIcon adds
 * 80-pixel height and width query values to a given address, then downloads and decodes it in
 * KindredScope.serviceScope through URL.toBitmap. If that gives null, it uses the bundled logo
 * drawable, and it sets the result on the main dispatcher. logoURL builds the same sized address
 * from a deal's logo path.
 */
package com.lorveren.coreSdk.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.lorveren.coreSdk.R
import com.lorveren.coreSdk.types.DealResponse

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private const val LOGO_HEIGHT = 80
private const val LOGO_WIDTH = 80
private const val logPrefix = "ImageHelper"

/**
 * With a null iconUrl, both a null and a 0 iconId show the bundled logo: null reaches the last
 * branch, where setIcon(null) picks R.drawable.logo.
 */
fun ImageView.setDefaultIcon(iconUrl: String?, iconId: Int?) {
    var iconUrl: String? = iconUrl
    if (iconUrl != null) {
        val builder = Uri.parse(iconUrl).buildUpon()
        // For example, a.png becomes a.png?height=80&width=80.
        builder.appendQueryParameter("height", LOGO_HEIGHT.toString()).appendQueryParameter("width", LOGO_WIDTH.toString())
        iconUrl = builder.build().toString()
        try {
            val url = URL(iconUrl)
            val coroutineScope = KindredScope.serviceScope
            // The download and decoding run in this coroutine, so async returns at once; the view
            // is only touched in the Main launch below, after await.
            val deferredImage = coroutineScope.async {
                var bitmap = url.toBitmap()
                if (bitmap == null) {
                    val defaultIcon = getDefaultIcon(this@setDefaultIcon.context)
                    bitmap = defaultIcon?.toBitmap()
                }
                bitmap
            }
            KindredScope.serviceScope.launch(Dispatchers.Main) {
                setImageBitmap(deferredImage.await())
            }
        } catch (e: IOException) {
            KindredLog.d(logPrefix, "Error, $e")
            setIcon()
        }
    } else if (iconId != null && iconId == 0) {
        setIcon()
    } else {
        setIcon(iconId)
    }
}

private fun ImageView.setIcon(@DrawableRes defaultIconId: Int? = null) {
    setImageDrawable(getDefaultIcon(context, defaultIconId))
}

/**
 * Converts a URL to a local Bitmap instance. The image will be downloaded from the URL.
 */
fun URL.toBitmap(): Bitmap? {
    // Returns null both when reading fails and when BitmapFactory cannot decode the bytes; use
    // closes the stream either way.
    return try {
        openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        KindredLog.e(logPrefix, "Error converting url to bitmap", e)
        null
    }
}

fun DealResponse.logoURL(cdnURL: String): String {
    val logoLink = logo
    // A null or empty logo gives the no-logo image without size values; a logo of brand/x.png
    // gives cdnURL/brand/x.png?height=80&width=80.
    return if (logoLink.isNullOrEmpty()) "$cdnURL/brand/logo/no-logo.png" else buildLogoUrl(logoLink, cdnURL)
}

private fun buildLogoUrl(logoLink: String, cdnUrl: String): String {
    val logoUri = Uri.parse("$cdnUrl/$logoLink")
    val builder = logoUri.buildUpon()
    builder.appendQueryParameter("height", LOGO_HEIGHT.toString()).appendQueryParameter("width", LOGO_WIDTH.toString())
    val logoPath = builder.build().toString()
    return logoPath
}

private fun getDefaultIcon(context: Context, iconId: Int? = null): Drawable? {
    val icon: Drawable?
    if (iconId == null) {
        icon = ContextCompat.getDrawable(context, R.drawable.logo)
    } else {
        icon = ContextCompat.getDrawable(context, iconId)
    }
    return icon
}
