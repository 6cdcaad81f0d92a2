/*
 * Holds the four navigation arguments for the live TV screen as one immutable value, and converts
 * that value to and from a Bundle and a SavedStateHandle. Each field uses the same string key in
 * all four conversions, so a key renamed in only one place makes round trips quietly fall back to
 * defaults. When a key is missing, channel reads back as null and each flag as false, which match
 * the constructor defaults. An empty Bundle or handle therefore yields the same value as
 * ItvxLiveFragmentArgs().
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ItvxLiveFragmentArgs(
  public val channel: String? = null,
  public val shouldShowSignIn: Boolean = false,
  public val shouldTryToPlay: Boolean = false,
  public val goBackOnFullScreenExit: Boolean = false
) : NavArgs {
  /**
   * Writes all four keys even when they hold default values; a null channel is stored as a present
   * key mapped to null, which fromBundle reads back as null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channel", this.channel)
    result.putBoolean("shouldShowSignIn", this.shouldShowSignIn)
    result.putBoolean("shouldTryToPlay", this.shouldTryToPlay)
    result.putBoolean("goBackOnFullScreenExit", this.goBackOnFullScreenExit)
    return result
  }

  /**
   * Mirrors toBundle key for key; the booleans are stored boxed, so fromSavedStateHandle gets them
   * back as Boolean? and must check them for null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("channel", this.channel)
    result.set("shouldShowSignIn", this.shouldShowSignIn)
    result.set("shouldTryToPlay", this.shouldTryToPlay)
    result.set("goBackOnFullScreenExit", this.goBackOnFullScreenExit)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ItvxLiveFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels its contents, before any value is read.
      bundle.setClassLoader(ItvxLiveFragmentArgs::class.java.classLoader)
      val __channel : String?
      if (bundle.containsKey("channel")) {
        // Bundle.getString gives null when the key holds a value of another type, so a wrong type
        // behaves like a missing channel.
        __channel = bundle.getString("channel")
      } else {
        __channel = null
      }
      val __shouldShowSignIn : Boolean
      if (bundle.containsKey("shouldShowSignIn")) {
        // Bundle.getBoolean gives false when the stored value is not a boolean, so a wrong type
        // ends up as the default.
        __shouldShowSignIn = bundle.getBoolean("shouldShowSignIn")
      } else {
        __shouldShowSignIn = false
      }
      val __shouldTryToPlay : Boolean
      if (bundle.containsKey("shouldTryToPlay")) {
        __shouldTryToPlay = bundle.getBoolean("shouldTryToPlay")
      } else {
        __shouldTryToPlay = false
      }
      val __goBackOnFullScreenExit : Boolean
      if (bundle.containsKey("goBackOnFullScreenExit")) {
        __goBackOnFullScreenExit = bundle.getBoolean("goBackOnFullScreenExit")
      } else {
        __goBackOnFullScreenExit = false
      }
      return ItvxLiveFragmentArgs(__channel, __shouldShowSignIn, __shouldTryToPlay,
          __goBackOnFullScreenExit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItvxLiveFragmentArgs {
      val __channel : String?
      if (savedStateHandle.contains("channel")) {
        __channel = savedStateHandle["channel"]
      } else {
        __channel = null
      }
      val __shouldShowSignIn : Boolean?
      if (savedStateHandle.contains("shouldShowSignIn")) {
        __shouldShowSignIn = savedStateHandle["shouldShowSignIn"]
        // Unlike fromBundle, a key that is present but null is rejected here instead of defaulted.
        // A handle built by toSavedStateHandle always passes, because it stores non-null booleans.
        if (__shouldShowSignIn == null) {
          throw IllegalArgumentException("Argument \"shouldShowSignIn\" of type boolean does not support null values")
        }
      } else {
        __shouldShowSignIn = false
      }
      val __shouldTryToPlay : Boolean?
      if (savedStateHandle.contains("shouldTryToPlay")) {
        __shouldTryToPlay = savedStateHandle["shouldTryToPlay"]
        if (__shouldTryToPlay == null) {
          throw IllegalArgumentException("Argument \"shouldTryToPlay\" of type boolean does not support null values")
        }
      } else {
        __shouldTryToPlay = false
      }
      val __goBackOnFullScreenExit : Boolean?
      if (savedStateHandle.contains("goBackOnFullScreenExit")) {
        __goBackOnFullScreenExit = savedStateHandle["goBackOnFullScreenExit"]
        if (__goBackOnFullScreenExit == null) {
          throw IllegalArgumentException("Argument \"goBackOnFullScreenExit\" of type boolean does not support null values")
        }
      } else {
        __goBackOnFullScreenExit = false
      }
      // These !! assertions cannot fail, because every branch above either assigned false,
      // assigned a non-null value, or threw.
      return ItvxLiveFragmentArgs(__channel, __shouldShowSignIn!!, __shouldTryToPlay!!,
          __goBackOnFullScreenExit!!)
    }
  }
}
