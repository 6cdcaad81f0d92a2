/*
 * Gson maps each constant to its SerializedName label, and value holds the same text separately.
 */
package com.valbelio.itvplayer.services.account.serial

import com.google.gson.annotations.SerializedName

enum class SerialProfileType(val value: String) {
    @SerializedName("Main")
    MAIN("Main"),

    @SerializedName("Adult")
    ADULT("Adult"),

    @SerializedName("Child")
    CHILD("Child")
}
