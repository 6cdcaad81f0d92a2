package com.lorveren.browser_sdk.onboarding

import android.util.Base64

import com.lorveren.coreSdk.helpers.KindredLog

import org.json.JSONObject

import java.util.Date

import kotlin.text.Charsets

/**
 * Helper class to deal with token parsing
 */
 class TokenParser {
    /**
     * Decodes the payload of the JWT token.
     */
   private fun decodePayload(token: String): JSONObject? {
        val parts = token.split(".")
        // A JWT has three dot-separated segments, and the claims are in the middle one.
        if (parts.size == 3) {
            val base64EncodedString = parts[1]
            // Base64url segments arrive without padding. A 10-character segment (10 % 4 = 2) gets
            // "==", and a remainder of 1 can never be valid base64.
            val num = base64EncodedString.length % 4
            val padding =
                if (num == 0) ""
                else if (num == 2) "=="
                else if (num == 3) "="
                else {
                    KindredLog.d("TokenParser", "Invalid base64 string")
                    return null
                }
            val decodedBytes = Base64.decode(base64EncodedString + padding, Base64.URL_SAFE)
            val decodedString = String(decodedBytes, Charsets.UTF_8)
            return JSONObject(decodedString)
        } else {
            KindredLog.d("TokenParser", "Invalid token format")
            return null
        }
    }

    /**
     * Gets the token expiry time from token
     */
    private fun getExpiryFromToken(token: String): Date? {
        return try {
            val timestamp = getExpiryTimeStamp(token) ?: return null
            // The exp claim is in seconds, but Date takes milliseconds: 1700000000 becomes
            // 1700000000000.
            Date(timestamp * 1000L)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Gets the token expiry time as [Long] from token
     */
    private fun getExpiryTimeStamp(token: String): Long? {
        return try {
            val payload = decodePayload(token)
            // getLong throws when exp is missing, so the result is null and isTokenExpired reports
            // the token as expired.
            payload?.getLong("exp")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Gets the partner id form the JWT token
     */
    fun getPartnerId(token: String): String? {
        if (token.isBlank()) {
            return null
        }

        return try {
            val payload = decodePayload(token)
            // A missing partner claim throws JSONException here, which becomes null.
            payload?.getString("https://kindred.co/partnerId")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Checks if the token is expired. Returns true if the token is blank, invalid
     * or its expiry is before the current date
     */
    fun isTokenExpired(token: String): Boolean {
        if (token.isBlank()) {
            return true
        }

        val expiry = getExpiryFromToken(token) ?: return true
        return expiry.before(Date())
    }

}
