/*
 * Holds the root Query object type and the argument definitions that compiled selections attach to
 * its fields.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
    companion object {
        val __clip_ccid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "ccid")
            .build()

        val __nextClips_ccid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "ccid")
            .build()

        val __regionalRail_region: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "region")
            .build()

        /**
         * Several definitions share the argument name ccid. The prefix names the field each one
         * belongs to; for example, sportsClip in SportsClipQuerySelections uses __sportsClip_ccid.
         */
        val __sportsClip_ccid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "ccid")
            .build()

        val __sportsNextClips_ccid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "ccid")
            .build()

        val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
