/*
 * Carries the optional reminder and category id for the New and Next screen, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "setReminder" and "categoryId". toBundle
 * and toSavedStateHandle write the values out. fromBundle and fromSavedStateHandle read them back,
 * and a missing key becomes null. The reminder is stored as Parcelable or as Serializable,
 * depending on which of the two PreTxSetReminder implements, checked by reflection each time.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import java.io.Serializable
import unnamed.Logger

data class NewAndNextFragmentArgs(
    val setReminder: PreTxSetReminder? = null,
    val categoryId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is checked first, so a type that implements both is written as Parcelable. If
        // it implements neither, no setReminder key is written, and the readers then give a null
        // reminder.
        if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            __outBundle.putParcelable("setReminder", this.setReminder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            __outBundle.putSerializable("setReminder", this.setReminder as Serializable?)
        }
        // A null categoryId is still stored under its key, and fromBundle reads it back as null,
        // the same as if the key were absent.
        __outBundle.putString("categoryId", this.categoryId)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            __outSavedStateHandle.set("setReminder", this.setReminder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            __outSavedStateHandle.set("setReminder", this.setReminder as Serializable?)
        }
        __outSavedStateHandle.set("categoryId", this.categoryId)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAndNextFragmentArgs? {
            // Setting the class loader lets the Bundle rebuild PreTxSetReminder from this app's
            // classes when it reads the stored value.
            bundle.classLoader = NewAndNextFragmentArgs::class.java.classLoader
            val __setReminder : PreTxSetReminder?
            if (bundle.containsKey("setReminder")) {
                // The type check is repeated on read. If PreTxSetReminder is neither Parcelable
                // nor Serializable, the error is logged and the whole result is null, not an args
                // object with a null reminder.
                if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
                    // bundle.get returns Any?, so the value is cast back, and a stored null stays
                    // null.
                    __setReminder = bundle.get("setReminder") as PreTxSetReminder?
                } else {
                    Logger.error(PreTxSetReminder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
            } else {
                // An absent key gives the same null as the constructor default.
                __setReminder  = null
            }
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId  = null
            }
            // For example, a bundle holding only categoryId "drama" yields
            // NewAndNextFragmentArgs(null, "drama").
            return NewAndNextFragmentArgs(__setReminder, __categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewAndNextFragmentArgs? {
            val __setReminder : PreTxSetReminder?
            if (savedStateHandle.contains("setReminder")) {
                if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
                    // The typed get takes its type from the declared variable. Unlike fromBundle,
                    // no class loader is set first.
                    __setReminder = savedStateHandle["setReminder"]
                } else {
                    Logger.error(PreTxSetReminder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
            } else {
                __setReminder  = null
            }
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                __categoryId  = null
            }
            return NewAndNextFragmentArgs(__setReminder, __categoryId)
        }
    }
}
