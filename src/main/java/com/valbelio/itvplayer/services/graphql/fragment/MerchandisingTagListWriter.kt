package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each merchandising tag of the list as an object; a null list writes nothing.
 */
object MerchandisingTagListWriter :
    Function2<List<TitleFields.MerchandisingTag>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<TitleFields.MerchandisingTag>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Items go out in list order, each through the marshaller that the item itself provides.
        value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
