/*
 * Builds a two-tab consent screen, one tab for purposes and one for vendors, and turns the user's
 * choices into a consent update. getView stores the navigation callbacks and calls initialize.
 * initialize derives the vendor count and the main purpose id, builds both tab managers and wires
 * the tab switching. The managers call back through ConsentTabsActions into agree-all,
 * disagree-all, save and cancel. Agree-all and save write only when the new id lists differ from
 * the stored UserOptions, while disagree-all always writes. Every action reads the lateinit
 * managers, so initialize must run before any of them.
 */
package com.lorveren.browser_sdk.views.popup.consent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.UserConsentService
import com.lorveren.browser_sdk.databinding.ConsentTabHolderBinding
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.UserOptions
import com.lorveren.browser_sdk.views.popup.consent.service.ConsentDataProcessor
import com.lorveren.browser_sdk.views.popup.consent.tabs.purpose.PurposeTabManager
import com.lorveren.browser_sdk.views.popup.consent.tabs.vendor.VendorTabManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("UseKtx")
internal class ConsentTabsCoordinator(
    private val context: Context,
    private val scope: CoroutineScope,
    private val consentData: ConsentData?,
    private val userOptions: UserOptions?,
    val userConsentService: UserConsentService,
    private var closeConsent: () -> Unit,
    private var onActivate: () -> Unit,
    private var onBackPressed: () -> Unit,
    private var fromKMenu: Boolean = true
) : ConsentTabsActions {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Attached to each update launch, so an exception it receives is only logged under the class
     * tag.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        KindredLog.e(this.getClassTag(), "Coroutine exception $throwable")
    }
    /**
     * Inflated once with no parent, and getView hands back this same root.
     */
    private val binding = ConsentTabHolderBinding.inflate(layoutInflater, null, false)
    private val dataProcessor =
        ConsentDataProcessor(context, consentData, userOptions, userConsentService)
    /**
     * Set by initialize to the id of the second purpose, or null when there is no data or fewer
     * than two purposes. Agree-all and save use it to adjust the legitimate-interest list.
     */
    private var mainConsentingPurposeId: Long? = null
    /**
     * Both tab managers receive this at construction, so it must be assigned before setupView
     * runs, which initialize does.
     */
    private var vendorListSize: Int = 0

    /**
     * Reading either manager before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var purposeTabManager: PurposeTabManager
    private lateinit var vendorTabManager: VendorTabManager

    companion object {
        private const val PURPOSE_TAB = 0
        private const val VENDORS_TAB = 1
    }

    /**
     * Index of the child the content holder is showing, which the companion constants name as 0
     * for purposes and 1 for vendors.
     */
    private val selectedTab: Int
        get() = binding.consentContentHolder.displayedChild

    /**
     * Skips the change check that the other actions make. It always launches a write with null
     * purpose lists and empty vendor and special-feature lists, whatever is stored.
     */
    private val handleDisagreeToAll: () -> Job = {
        onActivate()
        scope.launch(Dispatchers.IO + handler) {
            userConsentService.updateUserConsent(
                UserOptions(
                    purposeConsents = null,
                    legitimateInterests = null,
                    vendors = listOf(),
                    specialFeatureOptIns = listOf(),
                    vendorLegitimateInterests = listOf()
                )
            )
        }
    }


    /**
     * Collects the current switch states from both managers and writes them only if any of the
     * five lists differs from the stored options.
     */
    private fun handleSaveAndEdit() {

        onActivate()

        // For example, with ids [3, 5] and main id 2, an enabled switch gives [3, 5, 2] and a
        // disabled one gives [3, 5]. A null main id leaves the list unchanged, and the contains
        // check prevents duplicates.
        fun addOrRemoveMainConsentingPurpose(ids: MutableList<Long>, mainPurposeEnabled: Boolean) {
            mainConsentingPurposeId?.let { id ->
                if (mainPurposeEnabled) {
                    if (!ids.contains(id)) ids.add(id)
                } else {
                    ids.remove(id)
                }
            }
        }

        val mainPurposeSwitchIsChecked = purposeTabManager.isMainPurposeSwitchEnabled()
        val selectedPurposeIds = purposeTabManager.getSelectedPurposeConsentIds()
        val selectedLegitimatePurposesIds =
            purposeTabManager.getSelectedLegitInterestIds().toMutableList()
        addOrRemoveMainConsentingPurpose(
            selectedLegitimatePurposesIds,
            mainPurposeSwitchIsChecked
        )
        val selectedSpecialFeatures = purposeTabManager.getSelectedSpecialFeatureIds()

        val selectedVendorConsentIds = vendorTabManager.getSelectedConsentVendorIds()
        val selectedLegitimateVendorsIds = vendorTabManager.getSelectedLegitInterestVendorIds()
        // A null userOptions or a null field compares as an empty list. So an empty selection with
        // nothing stored launches no write.
        val previousLegitPurposesIds = userOptions?.legitimateInterests ?: emptyList()
        val previousPurposesIds = userOptions?.purposeConsents ?: emptyList()
        val previousSelectedVendorIds = userOptions?.vendors ?: emptyList()
        val previousSelectedLegitVendorIds = userOptions?.vendorLegitimateInterests ?: emptyList()
        val previousSelectedSpecialFeatures = userOptions?.specialFeatureOptIns ?: emptyList()


        // A write happens only when at least one of these five lists differs from the stored
        // options. List equality is order-sensitive, so the same ids in another order count as a
        // change.
        if (selectedLegitimatePurposesIds != previousLegitPurposesIds ||
            selectedPurposeIds != previousPurposesIds ||
            selectedVendorConsentIds != previousSelectedVendorIds ||
            selectedLegitimateVendorsIds != previousSelectedLegitVendorIds ||
            selectedSpecialFeatures != previousSelectedSpecialFeatures
        ) {
            // The lists captured above are written as they stand. The switches are not read again
            // inside the coroutine.
            scope.launch(Dispatchers.IO + handler) {
                userConsentService.updateUserConsent(
                    UserOptions(
                        purposeConsents = selectedPurposeIds,
                        legitimateInterests = selectedLegitimatePurposesIds,
                        vendors = selectedVendorConsentIds,
                        specialFeatureOptIns = selectedSpecialFeatures,
                        vendorLegitimateInterests = selectedLegitimateVendorsIds
                    )
                )
            }
        }
    }

    private fun TextView.setSelectedFont(isSelected: Boolean) {
        val selectedFont = ResourcesCompat.getFont(this.context, R.font.open_sans_bold)
        val deselectedFont = ResourcesCompat.getFont(this.context, R.font.open_sans_regular)
        typeface = if (isSelected) selectedFont else deselectedFont
    }

    /**
     * The back button is only shown and wired when entered from the K menu. Otherwise GONE removes
     * it from the layout.
     */
    private fun setupBackButton() {
        if (fromKMenu) {
            binding.consentBackBtn.visibility = View.VISIBLE
            binding.consentBackBtn.setOnClickListener { onBackPressed() }
        } else {
            binding.consentBackBtn.visibility = View.GONE
        }
    }

    /**
     * Starts with purpose styling to match child 0. A click on the tab already shown returns
     * early, and the vendor click also refreshes the vendor manager's scroll button.
     */
    private fun setupTabs() {
        updateTabSelection(true)
        binding.purposesTab.setOnClickListener {
            if (selectedTab == PURPOSE_TAB) return@setOnClickListener
            binding.consentContentHolder.displayedChild = PURPOSE_TAB
            updateTabSelection(true)
        }
        binding.vendorTab.setOnClickListener {
            if (selectedTab == VENDORS_TAB) return@setOnClickListener
            binding.consentContentHolder.displayedChild = VENDORS_TAB
            updateTabSelection(false)
            vendorTabManager.updateScrollButtonVisibility()
        }
    }

    /**
     * The order matters. Both managers get this coordinator as their actions before being filled
     * from the data processor, and the tabs are wired last. The !! throws if the layout lacks the
     * included tab views.
     */
    private fun setupView() {
        purposeTabManager =
            PurposeTabManager(context, binding.purposeTab!!, scope, this)
        vendorTabManager =
            VendorTabManager(context, binding.vendorsTab!!, scope, vendorListSize, this)
        purposeTabManager.setup(
            dataProcessor.purposeUiValue,
            dataProcessor.createSpecialPurposeItemsFlow(),
            dataProcessor.createFeaturesFlow(),
            dataProcessor.createSpecialFeaturesFlow(),
            vendorListSize
        )
        vendorTabManager.setup(dataProcessor.vendorUiItems)
        setupTabs()
    }

    /**
     * The two tabs get mirrored styles. For example, true makes purposes bold with the primary
     * colour and vendors regular with the deselected colour.
     */
    private fun updateTabSelection(isPurposeSelected: Boolean) {
        binding.purposesTab.apply {
            showUnderline(isPurposeSelected)
            setSelectedFont(isPurposeSelected)
            setTextColorRes(if (isPurposeSelected) R.color.kindred_text_primary else R.color.kindred_tab_deselected_color)
        }
        binding.vendorTab.apply {
            showUnderline(!isPurposeSelected)
            setSelectedFont(!isPurposeSelected)
            setTextColorRes(if (!isPurposeSelected) R.color.kindred_text_primary else R.color.kindred_tab_deselected_color)
        }
    }

    /**
     * Overrides the constructor's flag and back callback. From the coupon list, onActivate and
     * closeConsent both become onBackPressed, so any action or cancel navigates back. Each call
     * runs initialize again and rebuilds the managers.
     */
    fun getView(
        fromKMenu: Boolean,
        fromCouponList: Boolean,
        onBackPressed: () -> Unit
    ): View {
        this.fromKMenu = fromKMenu
        this.onBackPressed = onBackPressed
        if (fromCouponList) {
            onActivate = onBackPressed
            closeConsent = onBackPressed
        }
        initialize()
        setupBackButton()
        return binding.root
    }

    /**
     * Unlike save, this reads every id the purpose manager offers rather than the switched-on
     * ones. The vendor ids come straight from consentData.
     */
    fun handleAgreeAll() {

        onActivate()

        val purposeConsentIds = purposeTabManager.getAllPurposeConsentIds()
        val purposeLegitimateInterestIds =
            purposeTabManager.getAllPurposeLegitInterestIds().toMutableList()
        val specialFeaturesIds = purposeTabManager.getAllSpecialFeaturesIds()
        // Null consentData or vendors gives an empty list, and that list fills both the vendor
        // consent and vendor legitimate-interest fields.
        val allVendorIds = consentData?.vendors?.map { it.id } ?: emptyList()
        // Main consent should always be turned on, if we have it
        mainConsentingPurposeId?.let { id ->
            if (!purposeLegitimateInterestIds.contains(id)) {
                purposeLegitimateInterestIds.add(id)
            }
        }
        val previousPurposeLegitimateInterestIds = userOptions?.legitimateInterests ?: emptyList()
        val previousPurposeIds = userOptions?.purposeConsents ?: emptyList()
        val previousAllVendorIds = userOptions?.vendors ?: emptyList()
        val previousSpecialFeatures = userOptions?.specialFeatureOptIns ?: emptyList()
        val previousAllLegitimateVendorIds = userOptions?.vendorLegitimateInterests ?: emptyList()


        // The comparison is order-sensitive, and the one vendor list is checked against both
        // stored vendor lists. A write happens when either stored list differs.
        if (purposeConsentIds != previousPurposeIds ||
            previousPurposeLegitimateInterestIds != purposeLegitimateInterestIds ||
            allVendorIds != previousAllVendorIds ||
            allVendorIds != previousAllLegitimateVendorIds ||
            previousSpecialFeatures != specialFeaturesIds
        ) {
            scope.launch(Dispatchers.IO + handler) {
                userConsentService.updateUserConsent(
                    UserOptions(
                        purposeConsents = purposeConsentIds,
                        legitimateInterests = purposeLegitimateInterestIds,
                        vendors = allVendorIds,
                        specialFeatureOptIns = specialFeaturesIds,
                        vendorLegitimateInterests = allVendorIds
                    )
                )
            }
        }
    }

    fun initialize() {
        // For example, purposes with ids [1, 2, 3] give a main consenting purpose id of 2. A
        // single purpose gives null.
        vendorListSize = consentData?.vendors?.size ?: 0
        mainConsentingPurposeId =
            consentData?.purposes?.getOrNull(1)?.id
        setupView()
    }

    /**
     * Switches to vendors from outside the tabs and restyles them, but does not touch the vendor
     * scroll button.
     */
    fun openVendorsTab() {
        if (selectedTab == VENDORS_TAB) return
        binding.consentContentHolder.displayedChild = VENDORS_TAB
        updateTabSelection(false)
    }

    /**
     * Each ConsentTabsActions callback forwards to the matching handler, and every handler except
     * cancel calls onActivate first.
     */
    override fun onAgreeAll() {
        handleAgreeAll()
    }

    override fun onDisagreeAll() {
        handleDisagreeToAll()
    }

    override fun onSave() {
        handleSaveAndEdit()
    }

    /**
     * closeConsent may be onBackPressed if getView was called with fromCouponList set.
     */
    override fun onCancel() {
        closeConsent()
    }
}
