/*
 * Declares the GraphQL custom scalars this client knows, pairing each schema scalar name from
 * typeName with a Kotlin class name from className. The constant names are uppercased without
 * separators and differ from typeName, so BRANDLEGACYID stands for "BrandLegacyId", and any lookup
 * by schema name has to compare typeName. Most scalars are carried as kotlin.String. DATETIME and
 * DURATION are carried as kotlin.Long, and CONTAINERTYPE, TARGETEDCONTAINERID and VARIANTID as
 * kotlin.Any.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    BRANDLEGACYID {
        override fun typeName(): String = "BrandLegacyId"

        override fun className(): String = "kotlin.String"
    },

    CCID {
        override fun typeName(): String = "CCId"

        override fun className(): String = "kotlin.String"
    },

    COLLECTIONID {
        override fun typeName(): String = "CollectionId"

        override fun className(): String = "kotlin.String"
    },

    /**
     * Typed as kotlin.Any, so code reading a ContainerType value gets no compile-time type and has
     * to check it at runtime.
     */
    CONTAINERTYPE {
        override fun typeName(): String = "ContainerType"

        override fun className(): String = "kotlin.Any"
    },

    CONTENTOWNER {
        override fun typeName(): String = "ContentOwner"

        override fun className(): String = "kotlin.String"
    },

    /**
     * With DURATION, one of only two scalars held as kotlin.Long rather than a string.
     */
    DATETIME {
        override fun typeName(): String = "DateTime"

        override fun className(): String = "kotlin.Long"
    },

    DURATION {
        override fun typeName(): String = "Duration"

        override fun className(): String = "kotlin.Long"
    },

    GENREID {
        override fun typeName(): String = "GenreId"

        override fun className(): String = "kotlin.String"
    },

    ID {
        override fun typeName(): String = "ID"

        override fun className(): String = "kotlin.String"
    },

    IMAGEASPECTRATIO {
        override fun typeName(): String = "ImageAspectRatio"

        override fun className(): String = "kotlin.String"
    },

    PARTNERSHIP {
        override fun typeName(): String = "Partnership"

        override fun className(): String = "kotlin.String"
    },

    SERIESLEGACYID {
        override fun typeName(): String = "SeriesLegacyId"

        override fun className(): String = "kotlin.String"
    },

    TARGETEDCONTAINERID {
        override fun typeName(): String = "TargetedContainerId"

        override fun className(): String = "kotlin.Any"
    },

    TIER {
        override fun typeName(): String = "Tier"

        override fun className(): String = "kotlin.String"
    },

    TITLELEGACYID {
        override fun typeName(): String = "TitleLegacyId"

        override fun className(): String = "kotlin.String"
    },

    URL {
        override fun typeName(): String = "Url"

        override fun className(): String = "kotlin.String"
    },

    /**
     * The third kotlin.Any scalar, after CONTAINERTYPE and TARGETEDCONTAINERID, so its values need
     * the same runtime checks.
     */
    VARIANTID {
        override fun typeName(): String = "VariantId"

        override fun className(): String = "kotlin.Any"
    },

    VERSIONLEGACYID {
        override fun typeName(): String = "VersionLegacyId"

        override fun className(): String = "kotlin.String"
    }
}
