/*
 * Pairs each key of the launcher capability broadcast with the value the app sends for it.
 * LAUNCHER_PACKAGE, CAPABILITIES and DISPLAY_NAME set no value, so theirs is null. The sign-in and
 * play entries both name this app's package and the ITVActivity class with the new-task flag.
 */
package air.ITVMobilePlayer.capabilities

import air.ITVMobilePlayer.ITVActivity
import android.content.Intent

/**
 * The launcher's capability broadcast: each entry is an extra name (or the action and package) with
 * the value the app sends for it.
 */
enum class FireTvCapability(val key: String, val value: Any? = null) {
    LAUNCHER_PACKAGE("com.amazon.tv.launcher"),
    CAPABILITIES("com.amazon.device.CAPABILITIES"),
    PARTNER_ID("amazon.intent.extra.PARTNER_ID", "ITVX"),
    DISPLAY_NAME("amazon.intent.extra.DISPLAY_NAME"),
    SIGNIN_INTENT_ACTION("amazon.intent.extra.SIGNIN_INTENT_ACTION", Intent.ACTION_MAIN),
    SIGNIN_INTENT_PACKAGE("amazon.intent.extra.SIGNIN_INTENT_PACKAGE", "air.ITVMobilePlayer"),
    SIGNIN_INTENT_CLASS("amazon.intent.extra.SIGNIN_INTENT_CLASS", ITVActivity::class.java.name),
    /**
     * value is typed Any? because the entries mix strings with Int flags like this one, so a
     * reader must check the type before putting it into an Intent extra.
     */
    SIGNIN_INTENT_FLAGS("amazon.intent.extra.SIGNIN_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK),
    PLAY_INTENT_ACTION("amazon.intent.extra.PLAY_INTENT_ACTION", Intent.ACTION_VIEW),
    PLAY_INTENT_PACKAGE("amazon.intent.extra.PLAY_INTENT_PACKAGE", "air.ITVMobilePlayer"),
    PLAY_INTENT_CLASS("amazon.intent.extra.PLAY_INTENT_CLASS", ITVActivity::class.java.name),
    PLAY_INTENT_FLAGS("amazon.intent.extra.PLAY_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK),
}
