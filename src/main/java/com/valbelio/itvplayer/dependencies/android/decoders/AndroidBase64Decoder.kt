package com.valbelio.itvplayer.dependencies.android.decoders

import android.util.Base64
import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder

/** Decodes with Android's Base64; the URL-safe alphabet, as token parts use, with or without padding. */
class AndroidBase64Decoder : Base64Decoder {
    override fun decodeToUtf8(encoded: String): String =
        String(Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
}
