package com.valbelio.itvplayer.biometric

/** Whether the device has a kind of biometric hardware, as BiometricWrapper reports it. */
enum class BiometricHardwareSupport {
    YES,
    NO,
    UNKNOWN,
}
