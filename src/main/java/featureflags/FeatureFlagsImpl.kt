package featureflags

import properties.AppProperties

/**
 * Feature flags read from the app's settings: a flag is on only when its setting is "true" (any letter case).
 */
class FeatureFlagsImpl(val properties: AppProperties) {

    /**
     * Whether casting uses the receiver of the advertising product.
     */
    fun useAdvertisingProductId(): Boolean =
        properties.getProperty(FEATURE_FLAG_USE_ADVERTISING_PRODUCT_ID)?.toBoolean() ?: false

    private companion object {
        const val FEATURE_FLAG_USE_ADVERTISING_PRODUCT_ID = "FEATURE_FLAG_USE_ADVERTISING_PRODUCT_ID"
    }
}
