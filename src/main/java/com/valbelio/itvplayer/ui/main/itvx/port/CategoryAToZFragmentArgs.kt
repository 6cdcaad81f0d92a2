/*
 * Carries an optional category id and category name as navigation arguments, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "categoryId" and "categoryName". Both
 * writers store both keys even when a value is null, and both readers turn a missing key into
 * null, so a round trip through either store gives back an equal instance.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryAToZFragmentArgs(
    val categoryId: String? = null,
    val categoryName: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        result.set("categoryName", this.categoryName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryAToZFragmentArgs {
            bundle.classLoader = CategoryAToZFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both give null here, so the two
            // cases cannot be told apart afterwards.
            val categoryId: String? = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                null
            }
            val categoryName: String? = if (bundle.containsKey("categoryName")) {
                bundle.getString("categoryName")
            } else {
                null
            }
            return CategoryAToZFragmentArgs(categoryId, categoryName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryAToZFragmentArgs {
            // Same rule as fromBundle: for example, a handle holding only "categoryName" gives
            // args with a null categoryId.
            val categoryId: String? = if (savedStateHandle.contains("categoryId")) {
                savedStateHandle["categoryId"]
            } else {
                null
            }
            val categoryName: String? = if (savedStateHandle.contains("categoryName")) {
                savedStateHandle["categoryName"]
            } else {
                null
            }
            return CategoryAToZFragmentArgs(categoryId, categoryName)
        }
    }
}
