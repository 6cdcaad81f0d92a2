/*
 * Profile types as they appear in JSON. Each constant's value string equals its Json name.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.Json

enum class SerialProfileType(val value: String) {

    @Json(name = "Main")
    MAIN("Main"),
    @Json(name = "Adult")
    ADULT("Adult"),
    @Json(name = "Child")
    CHILD("Child"),
}
