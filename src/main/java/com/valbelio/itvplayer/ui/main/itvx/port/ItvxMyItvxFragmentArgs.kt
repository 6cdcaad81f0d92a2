/*
 * Holds the single optional tabName argument for the My ITVX screen, and converts it to and from a
 * Bundle and a SavedStateHandle under the key "tabName". A missing key reads back as null either
 * way, which equals the constructor default, so an empty container yields
 * ItvxMyItvxFragmentArgs().
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ItvxMyItvxFragmentArgs(
  public val tabName: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tabName", this.tabName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tabName", this.tabName)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ItvxMyItvxFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its contents before the read below.
      bundle.setClassLoader(ItvxMyItvxFragmentArgs::class.java.classLoader)
      val __tabName : String?
      if (bundle.containsKey("tabName")) {
        __tabName = bundle.getString("tabName")
      } else {
        __tabName = null
      }
      return ItvxMyItvxFragmentArgs(__tabName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItvxMyItvxFragmentArgs {
      val __tabName : String?
      if (savedStateHandle.contains("tabName")) {
        // A present key mapped to null is accepted here, because tabName is nullable; this differs
        // from the boolean arguments of ItvxLiveFragmentArgs.
        __tabName = savedStateHandle["tabName"]
      } else {
        __tabName = null
      }
      return ItvxMyItvxFragmentArgs(__tabName)
    }
  }
}
