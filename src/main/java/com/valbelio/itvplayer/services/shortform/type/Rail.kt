/*
 * Declares the GraphQL object type named Rail for schema type references.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.ObjectType

class Rail {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Rail").build()
    }
}
