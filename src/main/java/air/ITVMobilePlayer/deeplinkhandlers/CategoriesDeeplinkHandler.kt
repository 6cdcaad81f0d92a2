package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles deeplinks to categories discovery page.
 */
object CategoriesDeeplinkHandler {
    /**
     * Check if the Uri is a categories deeplink
     *
     * @param deeplink The URI.
     * @return `true` if the deeplink is a categories deeplink, `false` otherwise.
     */
    fun isCategoriesDeeplink(deeplink: Uri?): Boolean {
        // Any segment may match, in any case, so both "/categories/drama" and
        // "/x/Categories/drama" count.
        return deeplink?.pathSegments?.any { it.equals("categories", ignoreCase = true) == true } == true
    }

    /**
     * Constructs a deeplink URL for the categories discovery page from the provided [deeplink] URI.
     * It extracts the category name from the path segment and the referrer from the query parameter.
     *
     * @param deeplink the URI representing the deeplink to a category.
     * @return the constructed deeplink URL as a string.
     */
    fun getCategoriesDeeplinkUrl(deeplink: Uri?): String {
        // The name is the last segment, so "/categories/drama" gives "drama"; a path ending at
        // "categories" has no name.
        val categoryName = extractCategoryNameFromPath(deeplink)
        val referrer = extractReferrerFromQuery(deeplink)
        return buildCategoriesUri(categoryName, referrer).toString()
    }

    /**
     * Extracts the category name from the last path segment of the given URI.
     *
     * @param deeplink the URI from which to extract the category name.
     * @return the category name as a string, or null if not present.
     */
    private fun extractCategoryNameFromPath(deeplink: Uri?): String? =
        deeplink?.lastPathSegment?.takeIf { !it.equals("categories", ignoreCase = true) }

    /**
     * Extracts the referrer from the given deeplink's query parameters.
     * If the referrer is blank, it returns null.
     *
     * @param deeplink the URI containing query parameters
     * @return the referrer string, or null if not present or blank
     */
    private fun extractReferrerFromQuery(deeplink: Uri?): String? = deeplink?.getQueryParameter("referrer").takeIf { !it.isNullOrBlank() }

    /**
     * Constructs a URI for the Amazon Fire TV application with the specified parameters.
     *
     * @param categoryName The name of the category to be used in the URI.
     * @param referrer The referrer to be included in the URI, or null if none.
     * @return A Uri object representing the constructed URI.
     */
    private fun buildCategoriesUri(categoryName: String?, referrer: String?): Uri {
        if (categoryName == null) return Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")

        // New parameters go after the existing major=3, e.g.
        // "...?major=3&intent=categories&category=drama&referrer=home".
        val builder = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("intent", "categories")
            .appendQueryParameter("category", categoryName)

        // A missing or blank referrer leaves the parameter out entirely instead of appending an
        // empty value.
        referrer?.let {
            builder.appendQueryParameter("referrer", it)
        }

        return builder.build()
    }
}
