/*
 * Levels in declaration order; NONE, being last, silences every KindredLog call.
 */
package com.lorveren.coreSdk.helpers

enum class KLogLevel {
    DEBUG, INFO, ERROR, NONE
}
