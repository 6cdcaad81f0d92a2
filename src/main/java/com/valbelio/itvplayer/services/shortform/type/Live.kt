/*
 * Declares the GraphQL object type named Live for use in compiled selections.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.ObjectType

class Live {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Live").build()
    }
}
