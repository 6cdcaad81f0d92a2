/*
 * Wraps the optional pageId argument for the content partner page and converts it both ways
 * between this data class, a Bundle and a SavedStateHandle, always under the key "pageId".
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContentPartnerFragmentArgs(
  val pageId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("pageId", this.pageId)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("pageId", this.pageId)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContentPartnerFragmentArgs {
      // The bundle gets this class's loader before it is read, so unparcelling during the read
      // uses that loader.
      bundle.setClassLoader(ContentPartnerFragmentArgs::class.java.classLoader)
      val __pageId : String?
      if (bundle.containsKey("pageId")) {
        __pageId = bundle.getString("pageId")
      } else {
        __pageId = null
      }
      return ContentPartnerFragmentArgs(__pageId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentPartnerFragmentArgs
        {
      // A missing entry and an entry holding null both produce a null pageId, so the default
      // instance survives a trip through toSavedStateHandle and back.
      val __pageId : String?
      if (savedStateHandle.contains("pageId")) {
        __pageId = savedStateHandle["pageId"]
      } else {
        __pageId = null
      }
      return ContentPartnerFragmentArgs(__pageId)
    }
  }
}
