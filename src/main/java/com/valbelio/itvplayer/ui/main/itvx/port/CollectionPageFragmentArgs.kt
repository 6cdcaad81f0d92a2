/*
 * Holds the one optional collection page argument, collectionId, and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "collectionId". The writers and readers must agree on
 * that exact key, or the value reads back as null.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CollectionPageFragmentArgs(
  val collectionId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("collectionId", this.collectionId)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("collectionId", this.collectionId)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CollectionPageFragmentArgs {
      // Gives the bundle this class's loader before any read, so values unparcelled from it
      // resolve against that loader.
      bundle.setClassLoader(CollectionPageFragmentArgs::class.java.classLoader)
      // An absent key and a stored null both end as null, so
      // CollectionPageFragmentArgs().toBundle() reads back as an equal instance.
      val __collectionId : String?
      if (bundle.containsKey("collectionId")) {
        __collectionId = bundle.getString("collectionId")
      } else {
        __collectionId = null
      }
      return CollectionPageFragmentArgs(__collectionId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionPageFragmentArgs {
      val __collectionId : String?
      if (savedStateHandle.contains("collectionId")) {
        __collectionId = savedStateHandle["collectionId"]
      } else {
        __collectionId = null
      }
      return CollectionPageFragmentArgs(__collectionId)
    }
  }
}
