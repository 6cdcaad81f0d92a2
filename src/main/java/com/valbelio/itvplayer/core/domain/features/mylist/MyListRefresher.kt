package com.valbelio.itvplayer.core.domain.features.mylist

/** The same type as the middle generation's. */
typealias MyListRefresher = com.valbelio.itvplayer.features.mylist.MyListRefresher
