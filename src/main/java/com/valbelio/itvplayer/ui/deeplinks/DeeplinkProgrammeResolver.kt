package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri
import com.valbelio.itvplayer.core.domain.programme.ProgrammePageParametersResolver
import javax.inject.Inject

/**
 * Maps the URI, then for programme and episode links swaps the identifier for one from the page
 * parameters.
 */
class DeeplinkProgrammeResolver @Inject constructor(
        private val mapper: DeepLinkMainMapper,
        private val pageParametersResolver: ProgrammePageParametersResolver,
) {

    suspend operator fun invoke(uri: Uri): DeepLink {
        val deepLink = mapper.map(uri)

        // Only programme and episode links need resolving
        if (deepLink.contentType != DeepLink.ContentType.PROGRAMME && deepLink.contentType != DeepLink.ContentType.EPISODE) {
            return deepLink
        }

        // Enrich programme and episode links with their page parameters
        return resolveProgramme(deepLink)
    }

    private suspend fun resolveProgramme(deepLink: DeepLink): DeepLink {
        // The identifier passed in is whatever the mapper produced, before any substitution.
        val parameters = pageParametersResolver(deepLink.contentIdentifier)
        val brandCcid = parameters.brandCcid
        val preSelectedTitleCcid = parameters.preSelectedTitleCcid
        // The brand id wins over the pre-selected title, and only the brand branch turns on
        // skipToLiveFromStart.
        return when {
            brandCcid != null ->
                // If we have a brand id, we can load that directly
                deepLink.copy(contentIdentifier = brandCcid, skipToLiveFromStart = true)
            preSelectedTitleCcid != null ->
                // Otherwise use the pre-selected title id
                deepLink.copy(contentIdentifier = preSelectedTitleCcid)
            else ->
                // No changes necessary
                deepLink
        }
    }
}
