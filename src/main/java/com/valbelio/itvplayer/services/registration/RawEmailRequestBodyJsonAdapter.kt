/*
 * Reads and writes RawEmailRequestBody as JSON with a single "email" field, and hands the string
 * value itself to stringAdapter, which comes from the constructor argument. fromJson loops over
 * the reader's entries. It stores the value at option index 0 and leaves email untouched at index
 * -1. It throws when that value is null or when no value was found at all. toJson throws
 * NullPointerException for a null body before writing anything.
 */
package com.valbelio.itvplayer.services.registration

import v40.c0_2
import v40.q_2
import v40.u_2
import v40.z_2
import w40.c_2

class RawEmailRequestBodyJsonAdapter(moshi: c0_2) : q_2<RawEmailRequestBody>() {
    private val options: u_2.a_2 = u_2.a_2.a("email")

    private val stringAdapter: q_2<String> = moshi.b(String::class.java, emptySet(), "email")

    override fun fromJson(reader: u_2): RawEmailRequestBody {
        var email: String? = null
        reader.c()
        while (reader.hasNext()) {
            when (reader.Q(this.options)) {
                -1 -> {
                    reader.Y()
                    reader.E()
                }
                0 -> email = this.stringAdapter.fromJson(reader) ?:
                throw c_2.n("email", "email", reader)
            }
        }
        reader.g()
        return RawEmailRequestBody(
                email = email ?: throw c_2.h("email", "email", reader)
        )
    }

    override fun toJson(writer: z_2, value_: RawEmailRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.x("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.m()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("RawEmailRequestBody")
        append(')')
    }
}
