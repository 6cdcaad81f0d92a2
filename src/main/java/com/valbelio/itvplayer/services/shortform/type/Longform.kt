/*
 * Declares the GraphQL object type named Longform for use in compiled selections.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.ObjectType

class Longform {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Longform").build()
    }
}
