package com.valbelio.itvplayer.services.mylist

/**
 * Creates the [MyListApi] used by the service.
 */
interface MyListServiceApiFactory {
    fun create(): MyListApi
}
