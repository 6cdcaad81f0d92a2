/*
 * Turns nullable consent data and the user's earlier choices into UI models for a consent popup:
 * vendors, stack purposes with their sub-purposes, features, special features and special
 * purposes. Each output is a cold Flow that runs on Dispatchers.Default, builds one result and,
 * when an upstream step throws, emits an empty list or null instead. The vendor flow first
 * collects the feature, special-feature and special-purpose flows, plus purpose and data-category
 * lookups, then resolves each vendor's ids against those maps. Grouping helpers invert
 * vendor-to-id lists into id-to-vendors maps so each item can name its vendors. Nothing is cached,
 * so every collection recomputes from the constructor inputs.
 */
package com.lorveren.browser_sdk.views.popup.consent.service

import android.content.Context
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.UserConsentService
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.ConsentInfo
import com.lorveren.browser_sdk.models.Feature
import com.lorveren.browser_sdk.models.Purpose
import com.lorveren.browser_sdk.models.SubPurpose
import com.lorveren.browser_sdk.models.UserOptions
import com.lorveren.browser_sdk.models.Vendor
import com.lorveren.browser_sdk.views.popup.consent.uimodels.PurposeUiItem
import com.lorveren.browser_sdk.views.popup.consent.uimodels.PurposeVendorUiItem
import com.lorveren.browser_sdk.views.popup.consent.uimodels.SubPurposeUiItem
import com.lorveren.browser_sdk.views.popup.consent.uimodels.VendorUiItem
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Holds the inputs every flow reads; a null consentData makes each flow emit its empty result, and
 * a null userOptions is treated as no earlier choices. The context is only used to load string
 * resources.
 */
class ConsentDataProcessor(
    internal val context: Context,
    private val consentData: ConsentData?,
    private val userOptions: UserOptions?,
    private val userConsentService: UserConsentService,
) {

    /**
     * Integer division truncates, so 100000 seconds gives 1 day and 86399 seconds gives 0.
     */
    private fun Long.secondsToDays(): Long = this / 86400L

    /**
     * Builds one vendor row from lookup maps built once per collection; ids the vendor lists but a
     * map lacks are silently dropped by mapNotNull. Selection state comes from the earlier choice
     * lists together with the consent service.
     */
    private fun toVendorUiItem(
        vendor: Vendor,
        purposeMap: Map<Long, ConsentInfo>,
        featureMap: Map<Long, SubPurposeUiItem>,
        specialPurposeMap: Map<Long, SubPurposeUiItem>,
        specialFeaturesMap: Map<Long, SubPurposeUiItem>,
        dataCategoriesMap: Map<Long, Feature>,
        prevSelectedConsentVendorIds: List<Long>?,
        prevSelectedLegitInterestVendorIds: List<Long>?,
    ): VendorUiItem {
        // Both consent and legitimate-interest purpose ids resolve against the same map, which
        // holds stack purposes and their sub-purposes alike.
        val purposes = vendor.purposes.mapNotNull { purposeMap[it] }
        val legIntPurposes = vendor.legIntPurposes.mapNotNull { purposeMap[it] }
        val features = vendor.features.mapNotNull { featureMap[it] }
        val specialPurposes = vendor.specialPurposes.mapNotNull { specialPurposeMap[it] }
        val specialFeatures = vendor.specialFeatures.mapNotNull { specialFeaturesMap[it] }
        val dataCategories = vendor.dataDeclaration.mapNotNull { dataCategoriesMap[it] }

        // Collects HTML fragments for storage details and policy links, in the order they are
        // appended below.
        val details = StringBuilder()

        if (vendor.usesCookies) {
            // For 2592000 seconds this passes 30 days and the raw seconds to the format string.
            val maxAgeInDays = vendor.cookieMaxAgeSeconds.secondsToDays()
            details
                .append(
                    context.getString(R.string.max_cookies_sec_age, maxAgeInDays, vendor.cookieMaxAgeSeconds)
                )

            if (vendor.cookieRefresh) {
                details
                    .append(context.getString(R.string.cookie_refresh_text))
            }
        }

        if (vendor.usesNonCookieAccess) {
            details
                .append(context.getString(R.string.use_non_cookies))
        }

        // The line break is added only when at least one storage sentence was written before it.
        if (vendor.usesCookies || vendor.usesNonCookieAccess)
            details
                .append("<br>")

        // Only the first URL tagged "en" is used; without one, no policy or legitimate-interest
        // links are added.
        val vendorUrl = vendor.urls.firstOrNull { it.langId == "en" }

        vendorUrl?.let { url ->
            details
                .append(context.getString(R.string.privacy_policy_consent))
                .append("<a href=\"" + url.privacy + "\" target=\"_blank\" style=\"text-decoration: underline;\">")
                .append(vendor.name)
                .append("</a><br>")
                .append(context.getString(R.string.legitimate_interest_consent))
                .append("<a href=\"" + url.legIntClaim + "\" target=\"_blank\" style=\"text-decoration: underline;\">")
                .append(vendor.name)
                .append("</a>")
        }

        val privacyPolicies = details.toString()

        // The per-purpose retention maps are keyed by id strings, which is why the lookups below
        // call toString on the id.
        val dataRetentionStdRetention = vendor.dataRetention.stdRetention
        val dataRetentionPurposes = vendor.dataRetention.purposes
        val dataRetentionSpecialPurposes = vendor.dataRetention.specialPurposes

        // Retention falls back to the vendor's standard retention when no per-purpose value exists
        val legInterestPurposeText = legIntPurposes.joinToString("") {
            "<br>${it.name}: ${dataRetentionPurposes[it.id.toString()] ?: dataRetentionStdRetention}"
        }

        // Example: purpose id 3 with purposes map {"3": 90} and standard retention 30 gives
        // "<br>Name: 90"; without key "3" it gives "<br>Name: 30".
        val purposesText = purposes.joinToString("") {
            "<br>${it.name}: ${dataRetentionPurposes[it.id.toString()] ?: dataRetentionStdRetention}"
        }

        // Special purposes use their own retention map and their title rather than name.
        val specialPurposeText = specialPurposes.joinToString("") {
            "<br>${it.title}: ${dataRetentionSpecialPurposes[it.id.toString()] ?: dataRetentionStdRetention}"
        }

        // Features and special features have no per-id retention lookup and always show the
        // standard retention.
        val featuresText = features.joinToString("") {
            "<br>${it.title}: $dataRetentionStdRetention"
        }

        val specialFeaturesText = specialFeatures.joinToString("") {
            "<br>${it.title}: $dataRetentionStdRetention"
        }

        val dataCategoriesText = dataCategories.joinToString("") {
            "<br>${it.name}"
        }

        // Previous selections only count once the user has answered or seen the consent popup
        val hasPreviousState = userConsentService.hasUserConsented() || userConsentService.showCount > 0

        // On only when earlier state exists and the vendor id is in the consent list; a null list
        // leaves it off.
        val value =
            hasPreviousState && prevSelectedConsentVendorIds?.contains(vendor.id) == true

        // Defaults to on: with no earlier state or no legitimate-interest list it is true,
        // otherwise membership decides, so list [1, 2] leaves vendor 3 off.
        val checked =
            !hasPreviousState || prevSelectedLegitInterestVendorIds == null ||
                prevSelectedLegitInterestVendorIds.contains(vendor.id)

        // Arguments are positional, so their order decides which text lands in which field.
        return VendorUiItem(
            vendor.id,
            vendor.name,
            privacyPolicies,
            purposesText,
            legInterestPurposeText,
            specialPurposeText,
            dataCategoriesText,
            featuresText,
            specialFeaturesText,
            value,
            checked
        )
    }

    /**
     * Duplicate category ids keep the last entry, as associateBy does.
     */
    private suspend fun getDataCategoriesMap(): Map<Long, Feature> =
        withContext(Dispatchers.Default) {
            consentData?.dataCategories?.associateBy { it.id } ?: emptyMap()
        }

    /**
     * Only purposes whose category is "stack", in any case, are kept, and their sub-purposes are
     * added to the same map so vendor ids can match either level.
     */
    private suspend fun getAllPurposeMap(): Map<Long, ConsentInfo> =
        withContext(Dispatchers.Default) {
            val purposes =
                consentData?.purposes
                    ?.filter { it.category.equals("stack", ignoreCase = true) }
                    ?: emptyList()

            val subPurposes = mutableListOf<SubPurpose>()

            purposes.forEach { purpose ->
                subPurposes.addAll(purpose.subPurposes)
            }

            val allPurposes = purposes + subPurposes

            // Sub-purposes come after purposes in the list, so on an id clash the sub-purpose
            // wins.
            allPurposes.associateBy { it.id }
        }

    /**
     * Takes the first emission of the features flow; that flow turns errors into an empty list, so
     * a failure here yields an empty map.
     */
    private suspend fun getFeatureMap(): Map<Long, SubPurposeUiItem> =
        withContext(Dispatchers.Default) {
            val featureFlow = createFeaturesFlowInternal()
            featureFlow.firstOrNull()?.associateBy { it.id } ?: emptyMap()
        }

    private suspend fun getSpecialFeaturesMap(): Map<Long, SubPurposeUiItem> =
        withContext(Dispatchers.Default) {
            val specialFeaturesFlow = createSpecialFeaturesFlowInternal()
            specialFeaturesFlow.firstOrNull()?.associateBy { it.id } ?: emptyMap()
        }

    /**
     * Same pattern as the feature map, built from the special-purposes flow.
     */
    private suspend fun getSpecialPurposeMap(): Map<Long, SubPurposeUiItem> {
        return withContext(Dispatchers.Default) {
            val specialPurposesFlow = createSpecialPurposeItemsFlowInternal()
            specialPurposesFlow.firstOrNull()?.associateBy { it.id } ?: emptyMap()
        }
    }

    /**
     * Cold flow built at construction; each collector reruns the whole pipeline.
     */
    val vendorUiItems: Flow<List<VendorUiItem>> = flow {
        val vendors = consentData?.vendors ?: emptyList()
        if (vendors.isEmpty()) {
            emit(emptyList<VendorUiItem>())
            return@flow
        }

        // The lookups are built one after another, and three of them collect the internal item
        // flows in full.
        val vendorIdToPurposeListMap = getAllPurposeMap()
        val vendorIdToFeaturePurposeMap = getFeatureMap()
        val vendorIdToSpecialPurposesMap = getSpecialPurposeMap()
        val vendorIdToSpecialFeaturesMap = getSpecialFeaturesMap()
        val dataCategoriesMap = getDataCategoriesMap()

        // With no userOptions both lists are null, so every vendor ends up unselected for consent
        // and selected for legitimate interest.
        val prevSelectedConsentVendorIds = userOptions?.vendors
        val prevSelectedLegitInterestVendorIds = userOptions?.vendorLegitimateInterests

        val vendorItems = withContext(Dispatchers.Default) {
            vendors.map {
                toVendorUiItem(
                    it,
                    vendorIdToPurposeListMap,
                    vendorIdToFeaturePurposeMap,
                    vendorIdToSpecialPurposesMap,
                    vendorIdToSpecialFeaturesMap,
                    dataCategoriesMap,
                    prevSelectedConsentVendorIds,
                    prevSelectedLegitInterestVendorIds
                )
            }
        }

        val value = withContext(Dispatchers.Default) {
            // sortedByDescending is stable, so vendors with equal weight keep their order from the
            // data.
            vendorItems.sortedByDescending { it.weight }
        }

        emit(value)
    }.catch {
        // Any exception above, including a resource or formatting failure, turns into a single
        // empty list.
        emit(emptyList())
    }.flowOn(Dispatchers.Default)

    /**
     * Inverts vendor purpose lists: vendor A with [1, 2, 2] and vendor B with [2] give {1: [A], 2:
     * [A, B]}, and distinct keeps a vendor from appearing twice under one id.
     */
    private suspend fun getStackPurposesByVendors(): Map<Long, List<Vendor>> =
        withContext(Dispatchers.Default) {
            val vendors = consentData?.vendors ?: emptyList()
            val purposes =
                consentData?.purposes?.map { it.id }?.distinct() ?: emptyList()

            // Each vendor is paired only with its own purpose ids, so each purpose id maps to the
            // vendors that use it.
            vendors.flatMap { vendor ->
                vendor.purposes.distinct().map { purposeId -> purposeId to vendor }
            }.groupBy({ it.first }, { it.second })
        }

    /**
     * Emits null when no stack purpose exists, otherwise one item grouping all stack sub-purposes
     * plus a separate main item.
     */
    val purposeUiValue: Flow<PurposeUiItem?> = flow {
        val purposes =
            consentData?.purposes?.filter { it.category.equals("stack", ignoreCase = true) }
                ?: emptyList()
        if (purposes.isEmpty()) {
            emit(null)
            return@flow
        }

        val purposeIdToVendorsMap = getStackPurposesByVendors()

        // Returns a lambda rather than text, so callers invoke it with an extra pair of
        // parentheses; null or empty illustrations give an empty string.
        fun purposeIllustrationText(p: SubPurpose) = {
            p.illustrations?.takeIf { it.isNotEmpty() }?.joinToString("\n \n") { it }.orEmpty()
        }

        val prevSelectedConsentIds = userOptions?.purposeConsents
        val prevSelectedLegitInterestsIds = userOptions?.legitimateInterests
        // Counts as a first visit only when both earlier lists are null; an empty list still
        // counts as having chosen.
        val firstTime = prevSelectedConsentIds == null && prevSelectedLegitInterestsIds == null

        // Consent and legitimate-interest ids share one list, so a sub-purpose is on if its id
        // appears in either.
        val selectedOptions =
            (prevSelectedLegitInterestsIds ?: emptyList()) + (prevSelectedConsentIds
                ?: emptyList())

        val subPurposeUiItems = purposes.flatMap { it.subPurposes }.map { p: SubPurpose ->
            val purposeIdToVendorsMapText =
                purposeIdToVendorsMap[p.id]?.map { it.name }?.distinct()?.sorted()?.joinToString(", ").orEmpty()
            // First visit means off; with earlier lists present but both empty, everything except
            // the "Consent" category is on; otherwise id membership decides.
            val value = !firstTime && (if (selectedOptions.isEmpty()) p.category != "Consent" else selectedOptions.contains(
                p.id
            ))

            val titleText = p.name

            // Illustrations follow after a blank line only when they contain visible text.
            val subText = p.description + if (purposeIllustrationText(p)().isNotBlank())
                "\n\n${purposeIllustrationText(p)()}" else ""

            // A null passed to requireNonNull throws, which the catch below turns into a null
            // emission.
            SubPurposeUiItem(
                id = p.id,
                title = titleText,
                value = value,
                category = Objects.requireNonNull(
                    if (p.category == "LegitimateInterest") context.getString(R.string.legitimate_interest) else p.category
                ),
                description = subText,
                vendors = PurposeVendorUiItem(
                    header = Objects.requireNonNull(
                        context.getString(
                            R.string.vendor_count,
                            p.noOfVendors
                        )
                    ),
                    vendors = purposeIdToVendorsMapText
                )
            )
        }

        // The second purpose of the consent data is shown as the main consent item
        val mainItem = consentData?.purposes?.getOrNull(1)
        // This main item's value ignores firstTime and is on only when its id is in the merged
        // selection list; fewer than two purposes leave it null.
        val item = mainItem?.let { sp: Purpose ->
            fun purposeConsentIllustrationText(p: Purpose) = {
                p.illustrations?.takeIf { it.isNotEmpty() }
                    ?.joinToString(separator = ". ") { it }.orEmpty()
            }

            val purposeIdToVendorsMapText =
                purposeIdToVendorsMap[sp.id]?.map { it.name }?.distinct()?.sorted()?.joinToString(", ").orEmpty()

            SubPurposeUiItem(
                id = sp.id,
                title = sp.name,
                value = selectedOptions.contains(sp.id),
                category = sp.category,
                description = sp.description + "<br><br>" + purposeConsentIllustrationText(sp)(),
                vendors = PurposeVendorUiItem(
                    header = Objects.requireNonNull(
                        context.getString(
                            R.string.vendor_count,
                            sp.noOfVendors
                        )
                    ),
                    vendors = purposeIdToVendorsMapText
                )
            )
        }

        // The title comes from the first stack purpose, which the earlier empty check guarantees
        // exists.
        emit(
            PurposeUiItem(
                title = purposes[0].name,
                subItems = subPurposeUiItems,
                item = item
            )
        )
    }.catch {
        emit(null)
    }.flowOn(Dispatchers.Default)

    /**
     * Same inversion as for purposes, keyed by feature id.
     */
    private suspend fun getStackFeaturesByVendors(): Map<Long, List<Vendor>> =
        withContext(Dispatchers.Default) {
            val vendors = consentData?.vendors ?: emptyList()
            val features =
                consentData?.features?.map { it.id }?.distinct() ?: emptyList()

            // Each vendor is paired only with its own feature ids.
            vendors.flatMap { vendor ->
                vendor.features.distinct().map { featureId -> featureId to vendor }
            }.groupBy({ it.first }, { it.second })
        }

    /**
     * Feature items are never preselected and have an empty category; each description gets the
     * no_text string on a new line.
     */
    private fun createFeaturesFlowInternal(): Flow<List<SubPurposeUiItem>> = flow {
        val features = consentData?.features ?: emptyList()
        if (features.isEmpty()) {
            emit(emptyList<SubPurposeUiItem>())
            return@flow
        }

        val featureIdToVendorsMap = getStackFeaturesByVendors()

        val value = withContext(Dispatchers.Default) {
            features.map { p: Feature ->
                val selectedVendorsText =
                    featureIdToVendorsMap[p.id]?.map { it.name }?.distinct()?.sorted()?.joinToString(", ").orEmpty()

                SubPurposeUiItem(
                    id = p.id,
                    title = p.name,
                    value = false,
                    category = "",
                    description = "${p.description}\n${context.getString(R.string.no_text)}",
                    vendors = PurposeVendorUiItem(
                        header = Objects.requireNonNull(
                            context.getString(
                                R.string.vendor_count,
                                p.noOfVendors
                            )
                        ),
                        vendors = selectedVendorsText
                    )
                )
            }
        }

        emit(value)
    }.catch {
        // On failure the feature map in the vendor flow also ends up empty, since it reads this
        // flow.
        emit(emptyList())
    }.flowOn(Dispatchers.Default)

    private suspend fun getStackSpecialFeaturesByVendors(): Map<Long, List<Vendor>> =
        withContext(Dispatchers.Default) {
            val vendors = consentData?.vendors ?: emptyList()
            val specialFeatures =
                consentData?.specialFeatures?.map { it.id }?.distinct() ?: emptyList()

            vendors.flatMap { vendor ->
                vendor.specialFeatures.distinct().map { featureId ->
                    featureId to vendor
                }
            }.groupBy({ it.first }, { it.second })
        }

    /**
     * Special features are the only item type here whose state is restored from the user's earlier
     * opt-ins.
     */
    private fun createSpecialFeaturesFlowInternal(): Flow<List<SubPurposeUiItem>> = flow {
        val features = consentData?.specialFeatures ?: emptyList()
        if (features.isEmpty()) {
            emit(emptyList<SubPurposeUiItem>())
            return@flow
        }

        val featureIdToVendorsMap = getStackSpecialFeaturesByVendors()

        val prevSelectedOptions = userOptions?.specialFeatureOptIns

        // Blank illustrations are filtered out; null illustrations fall back to the no_text
        // string, while a list left empty after filtering gives an empty string.
        fun illustrationText(p: Feature) = {
            p.illustrations?.filter { it.isNotBlank() }?.joinToString(". ") { it }
                ?: context.getString(R.string.no_text)
        }

        val hasDefined = userOptions != null
        // True only when userOptions exists and its opt-in list is present but empty.
        val emptySelection = hasDefined && prevSelectedOptions != null && prevSelectedOptions.isEmpty()

        val value = features.map { p: Feature ->
            val desc = p.description + if (illustrationText(p)().isNotBlank())
                "\n${illustrationText(p)()}" else ""

            // Null or blank vendor names are dropped; an id no vendor uses shows the no_text
            // string instead of an empty list.
            val selectedVendors =
                featureIdToVendorsMap[p.id]?.mapNotNull { vendor ->
                    vendor.name.takeIf { !it.isNullOrBlank() }
                }?.distinct()?.sorted()?.joinToString(", ")
                    ?: context.getString(R.string.no_text)


            // Example: opt-ins [1] turn feature 1 on and feature 2 off; an empty list or missing
            // userOptions leaves every feature off.
            val value = !emptySelection && hasDefined && prevSelectedOptions?.contains(p.id) == true

            // The category is always the localized consent title, whatever the feature data says.
            SubPurposeUiItem(
                id = p.id,
                title = p.name,
                value = value,
                category = Objects.requireNonNull(
                    context.getString(
                        R.string.consent_title
                    )
                ),
                description = desc,
                vendors = PurposeVendorUiItem(
                    header = Objects.requireNonNull(
                        context.getString(
                            R.string.vendor_count,
                            p.noOfVendors
                        )
                    ),
                    vendors = selectedVendors
                )
            )
        }
        emit(value)
    }.catch {
        emit(emptyList())
    }.flowOn(Dispatchers.Default)


    /**
     * Same inversion as for purposes, keyed by special purpose id.
     */
    private suspend fun getStackSpecialPurposesByVendors(): Map<Long, List<Vendor>> {
        return withContext(Dispatchers.Default) {
            val vendors = consentData?.vendors ?: emptyList()
            val specialPurposes =
                consentData?.specialPurposes?.map { it.id }?.distinct() ?: emptyList()

            vendors.flatMap { vendor ->
                vendor.specialPurposes.distinct()
                    .map { featureId -> featureId to vendor }
            }.groupBy({ it.first }, { it.second })
        }
    }

    /**
     * Special purpose items are never preselected and have an empty category.
     */
    private fun createSpecialPurposeItemsFlowInternal(): Flow<List<SubPurposeUiItem>> = flow {
        val specialPurposes = consentData?.specialPurposes ?: emptyList()
        if (specialPurposes.isEmpty()) {
            emit(emptyList<SubPurposeUiItem>())
            return@flow
        }

        val purposeIdToVendorsMap = getStackSpecialPurposesByVendors()

        val value = withContext(Dispatchers.Default) {
            specialPurposes.map { p: Feature ->
                fun illustrationText(p: Feature) = {
                    p.illustrations?.takeIf { it.isNotEmpty() }
                        ?.joinToString(separator = ". ") { it }
                        ?: context.getString(R.string.no_text)
                }

                val desc = p.description + if (illustrationText(p)().isNotBlank())
                    "\n${illustrationText(p)()}" else ""

                SubPurposeUiItem(
                    id = p.id,
                    title = p.name,
                    value = false,
                    category = "",
                    description = desc,
                    vendors = PurposeVendorUiItem(
                        header = Objects.requireNonNull(
                            context.getString(
                                R.string.vendor_count,
                                p.noOfVendors
                            )
                        ),
                        vendors = purposeIdToVendorsMap[p.id]?.map { it.name }?.distinct()?.sorted()?.joinToString(", ") ?: ""
                    )
                )
            }
        }

        emit(value)
    }.catch {
        emit(emptyList())
    }.flowOn(Dispatchers.Default)

    /**
     * Each call returns a fresh cold flow; the vendor flow builds its lookup maps from these same
     * internal builders.
     */
    fun createFeaturesFlow(): Flow<List<SubPurposeUiItem>> {
        return createFeaturesFlowInternal()
    }

    fun createSpecialFeaturesFlow(): Flow<List<SubPurposeUiItem>> {
        return createSpecialFeaturesFlowInternal()
    }

    fun createSpecialPurposeItemsFlow(): Flow<List<SubPurposeUiItem>> {
        return createSpecialPurposeItemsFlowInternal()
    }
}
