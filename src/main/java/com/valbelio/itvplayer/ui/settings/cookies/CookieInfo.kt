package com.valbelio.itvplayer.ui.settings.cookies

import android.os.Parcelable
import com.valbelio.itvplayer.cookies.CookieState
import com.valbelio.itvplayer.entities.cookies.Cookie
import kotlinx.parcelize.Parcelize

@Parcelize
class CookieInfo(
    val cookie: Cookie,
    var state: CookieState
) : Parcelable
