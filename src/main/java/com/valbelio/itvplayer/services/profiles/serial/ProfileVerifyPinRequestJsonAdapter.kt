package com.valbelio.itvplayer.services.profiles.serial

import s40.a0_2
import z20.k_2
import z20.n_2
import z20.s_2
import z20.v_2

class ProfileVerifyPinRequestJsonAdapter(moshi: v_2) : k_2<ProfileVerifyPinRequest>() {
    private val options: n_2.a_2 = n_2.a_2.a("pin")

    private val nullableStringAdapter: k_2<String?> =
        moshi.b(String::class.java, a0_2.a, "pin")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVerifyPinRequest)"

    /**
     * No field is required here: a missing or null pin gives a request whose pin is null, and
     * unknown names are passed over.
     */
    override fun fromJson(reader: n_2): ProfileVerifyPinRequest {
        reader.b()
        var pin: String? = null
        while (reader.hasNext()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.n()
                }
                0 -> pin = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.f()
        return ProfileVerifyPinRequest(
            pin = pin
        )
    }

    /**
     * The pin name is always emitted, even when pin is null.
     */
    override fun toJson(writer: s_2, value_: ProfileVerifyPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.g()
    }
}
