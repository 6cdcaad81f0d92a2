package com.valbelio.itvplayer.services.profiles.serial

import z20.j_2

/**
 * Each annotated name equals value, so both give the same string.
 */
enum class SerialProfileType(val value: String) {

    @j_2(name = "Main")
    MAIN("Main"),
    @j_2(name = "Adult")
    ADULT("Adult"),
    @j_2(name = "Child")
    CHILD("Child"),
}
