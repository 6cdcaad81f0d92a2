/*
 * Holds the categories screen's two navigation arguments, which default to null and false, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys categoryId and
 * shouldOpenAToZ. Each reader treats an absent key as its default, so an empty bundle yields
 * CategoriesFragmentArgs(null, false).
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoriesFragmentArgs(
  val categoryId: String? = null,
  val shouldOpenAToZ: Boolean = false
) : NavArgs {
  @Suppress("CanBeVal", "UNCHECKED_CAST")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putBoolean("shouldOpenAToZ", this.shouldOpenAToZ)
    return result
  }

  @Suppress("CanBeVal", "UNCHECKED_CAST")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("shouldOpenAToZ", this.shouldOpenAToZ)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
      // Sets the class loader before any read so that values are unparcelled with this app's
      // classes.
      bundle.setClassLoader(CategoriesFragmentArgs::class.java.classLoader)
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        // A key that is present with a null value still gives null here.
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __shouldOpenAToZ : Boolean
      if (bundle.containsKey("shouldOpenAToZ")) {
        __shouldOpenAToZ = bundle.getBoolean("shouldOpenAToZ")
      } else {
        __shouldOpenAToZ = false
      }
      return CategoriesFragmentArgs(__categoryId, __shouldOpenAToZ)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoriesFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      // This is nullable because the handle's get returns a nullable value. The check below turns
      // a stored null into an exception rather than a default.
      val __shouldOpenAToZ : Boolean?
      if (savedStateHandle.contains("shouldOpenAToZ")) {
        __shouldOpenAToZ = savedStateHandle["shouldOpenAToZ"]
        if (__shouldOpenAToZ == null) {
          throw IllegalArgumentException("Argument \"shouldOpenAToZ\" of type boolean does not support null values")
        }
      } else {
        __shouldOpenAToZ = false
      }
      return CategoriesFragmentArgs(__categoryId, __shouldOpenAToZ)
    }
  }
}
