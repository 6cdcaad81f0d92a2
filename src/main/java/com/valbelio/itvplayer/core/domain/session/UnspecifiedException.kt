package com.valbelio.itvplayer.core.domain.session

/** The same type as the middle generation's. */
typealias UnspecifiedException = com.valbelio.itvplayer.session.UnspecifiedException
