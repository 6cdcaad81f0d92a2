/*
 * Declares the GraphQL object type named Clip for use in compiled selections.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.ObjectType

class Clip {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Clip").build()
    }
}
