package com.valbelio.itvplayer.core.domain.billing

/** What kind of offer a base plan carries: the store's free trial, none, or an ITV-set offer with or without a trial. */
enum class Tag {
    TRIAL,
    NO_TRIAL,
    DEVELOPER_DETERMINED_TRIAL,
    DEVELOPER_DETERMINED_NO_TRIAL,
}
