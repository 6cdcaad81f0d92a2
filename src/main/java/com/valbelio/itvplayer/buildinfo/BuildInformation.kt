package com.valbelio.itvplayer.buildinfo

/*
* Provides information about the current Android's build
* target, e.g. to differentiate between debug and release builds
* */
interface BuildInformation {
    /**
     * Implementations decide this; nothing here reads the actual build.
     */
    val isDebugBuild : Boolean
}
