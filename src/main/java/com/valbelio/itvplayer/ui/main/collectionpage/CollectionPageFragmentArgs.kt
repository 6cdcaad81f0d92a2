/*
 * Moves the optional collection id of the collection page between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "collectionId". The to-methods write the id,
 * even when it is null, and the from-methods read it back. A missing key gives null, the same as
 * the default.
 */
package com.valbelio.itvplayer.ui.main.collectionpage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CollectionPageFragmentArgs(
    val collectionId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("collectionId", this.collectionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("collectionId", this.collectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionPageFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CollectionPageFragmentArgs::class.java.classLoader)
            val __collectionId : String?
            if (bundle.containsKey("collectionId")) {
                __collectionId = bundle.getString("collectionId")
            } else {
                __collectionId = null
            }
            return CollectionPageFragmentArgs(__collectionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionPageFragmentArgs {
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
