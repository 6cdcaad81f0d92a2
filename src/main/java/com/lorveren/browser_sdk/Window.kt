/*
 * Drives the floating overlay for deals. open() takes a deal's lifecycle status and either shows
 * that status's custom popup through switchViews with KindredPopupHelper.windowConfig(), or fills
 * the built-in collapsible menu bar through updateKMenu. After the branch runs, open() records the
 * id, domain and status and calls evaluateFab. evaluateFab uses the cached deal and interaction
 * for the URL's domain to choose between the pin (FAB) and a collapsed coupon-list bar, and
 * removes the checkout ribbon away from checkout URLs. The recorded id, domain and status suppress
 * repeated open calls. shouldShowPin, built from the pin-modal setting and a temporary flag, picks
 * pin or bar, and closeAndReset clears all of this state.
 */
package com.lorveren.browser_sdk

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lorveren.browser_sdk.configuration.KindredAccessibilityServiceConfiguration
import com.lorveren.browser_sdk.helpers.DealLifecycleStatus
import com.lorveren.browser_sdk.models.PostPurchaseRuleDTO
import com.lorveren.browser_sdk.rules.CheckoutURLPatternsRule
import com.lorveren.browser_sdk.rules.MultiDomainRules
import com.lorveren.browser_sdk.services.DealsService
import com.lorveren.browser_sdk.services.InteractionType
import com.lorveren.browser_sdk.views.custom.TitledClickableTextLayout
import com.lorveren.browser_sdk.views.k_menu.CouponListView
import com.lorveren.browser_sdk.views.k_menu.KMenuCollapsible
import com.lorveren.browser_sdk.views.k_menu.KPinFAB
import com.lorveren.browser_sdk.views.k_menu.OnCouponListAction
import com.lorveren.browser_sdk.views.popup.BalanceChangePopup
import com.lorveren.browser_sdk.views.popup.CheckoutPopup
import com.lorveren.browser_sdk.views.popup.DealActivatedPopup
import com.lorveren.browser_sdk.views.popup.DealActivatingPopUp
import com.lorveren.browser_sdk.views.popup.DealFoundPopup
import com.lorveren.browser_sdk.views.popup.KindredPopupConfiguration
import com.lorveren.browser_sdk.views.popup.KindredPopupHelper
import com.lorveren.browser_sdk.views.popup.PopupType
import com.lorveren.browser_sdk.views.popup.RightIcon
import com.lorveren.browser_sdk.views.popup.consent.UserConsentPopup
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.SettingsExtensions
import com.lorveren.coreSdk.types.CouponAndOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal class Window(
    private val context: Context,
    private val config: KindredAccessibilityServiceConfiguration,
    internal val coreSettings: CoreSettings,
    private val popupImplementation: Map<PopupType, KindredPopupConfiguration>,
    private val dealService: DealsService,
    private val analytics: Analytics?,
    private val multiDomainRules: MultiDomainRules?,
    private val consentService: UserConsentService?,
    private val checkoutUrlPatterns: CheckoutURLPatternsRule? = null,
    private val coroutineScope: CoroutineScope = MainScope(),
    private val onActivate: (String, String) -> Unit = defaultOnActivate
) : WindowBehavior(
    context

), OnCouponListAction {

    companion object{
        /**
         * Hands the clicked view's text to fn, or null when the view is not a TextView. The
         * manage-privacy click listener uses it so its analytics label comes from the visible
         * text.
         */
        fun passTextToFunction(fn: (text: String?) -> Unit, v: View){
            val text = if(v is TextView) v.text?.toString() else null
            fn(text)
        }
    }

    /**
     * Created on first use and then reused, so pin state such as the copy check set in onCopyCode
     * stays on the same instance.
     */
    override val kPin: KPinFAB by lazy { KPinFAB(context, coreSettings) }
    /**
     * Created once on first access and reused for every updateKMenu call, which only swaps its
     * body, title and callbacks.
     */
    override val kBarMenu: KMenuCollapsible by lazy {
        KMenuCollapsible(context, coreSettings, analytics, windowManager)
    }

    /**
     * Shows the pin only when there is at least one code and shouldShowPin holds; with null or
     * empty codes, or the pin disallowed, the screen is left unchanged. Tapping the pin opens the
     * expanded menu with the same codes and records a roundel click.
     */
    private fun displayFab(
        codes: List<CouponAndOffer>?,
        isActivated: Boolean,
        earthMarkScore: Float?,
        onActivate:() -> Unit,
        isCheckoutPage: Boolean = false) {
        KindredLog.d(getClassTag(), "Codes is $codes")
        KindredLog.i(
            getClassTag(), "show k pin = ${shouldShowPin}. is fab open? = ${isPinVisible()} and is open? = ${isPinOrBarOpen()} codes empty? ${codes.isNullOrEmpty()}")
        if (!codes.isNullOrEmpty() && shouldShowPin) {
            // Stores the pin view in kPinView because showKFabPin force-unwraps it; the coupon
            // count goes to the pin as codes.size.
            kPinView = kPin.getFab(
                codes.size,
                {
                    showKMenu(codes, isActivated, earthMarkScore, onActivate, isCheckoutPage)
                    analytics?.trackAction("clicked_action", mapOf("label" to "roundel"))

                },windowManager
            )
            showKFabPin()

        }
    }

    /**
     * Together with prevDomain and prevStatus, this holds what open last displayed; open compares
     * against it to skip repeats, and closeAndReset clears it.
     */
    private var openedId: String? = null
    private var prevDomain: String? = null

    private var prevStatus: DealLifecycleStatus = DealLifecycleStatus.NONE
    /**
     * Starts false, so evaluateFab returns early until setShouldWeBeDisplayingAnything(true) is
     * called.
     */
    private var shouldWeBeDisplayingAnything = false
    /**
     * Set by showCheckout and cleared by evaluateFab once the URL is no longer a checkout URL,
     * which also removes the ribbon.
     */
    private var isCheckoutRibbonOpen: Boolean = false
    /**
     * Read by showCheckout, so the CHECKOUT branch of open must assign it before calling
     * showCheckout.
     */
    private var onCheckOutClose: () -> Unit = defaultOnCheckOutClose

    /**
     * Shows the checkout ribbon, either as the custom popup or as a collapsed menu bar titled with
     * the coupon count. The cast throws if the popup map has no CHECKOUT entry of type
     * CheckoutPopup.
     */
    private fun showCheckout(
        codes: List<CouponAndOffer>,
        isActivated: Boolean,
        onActivate:() -> Unit,
        earthMarkScore: Float?
    ) {
        val popup = popupImplementation[PopupType.CHECKOUT] as CheckoutPopup
        val view = popup.getView(coreSettings, codes, onCheckOutClose)
        if (popup.isCustomPopup()) {
            switchViews(view, KindredPopupHelper.windowConfig())
        } else {
            // Collapse callback for the ribbon. When the pin-modal setting is off, it turns on the
            // temporary pin flag so displayFab's shouldShowPin check passes, and the pin then
            // replaces the bar.
            val forceStateAfterUpdate = {
                if (!coreSettings.showPinModal()) {
                    isFabTemporarilyVisible = true
                }
                displayFab(codes, isActivated, earthMarkScore, onActivate, false)
            }
            // Passing codes makes updateKMenu derive the title from their count; asExpanded false
            // opens the bar collapsed.
            updateKMenu(
                RightIcon.CollapseClose,
                false,
                view,
                codes,
                forceStateAfterUpdate,
            )
        }

        // Set in both the custom and the built-in path, so evaluateFab can remove either one
        // later.
        isCheckoutRibbonOpen = true
    }

    /**
     * True only with the earthMarkScoring feature on and a score strictly above 0.5: for example
     * 0.5 gives false, 0.6 gives true, and null gives false.
     */
    private fun showEarthMark(score: Float?) = config.features.earthMarkScoring && score != null && score > 0.5F

    /**
     * Lets the pin appear even when the pin-modal setting is off. Collapse callbacks set it, while
     * showKMenu, resetTemporaryPin and closeAndReset clear it.
     */
    internal var isFabTemporarilyVisible: Boolean = false
    /**
     * For example, with showPinModal() false the value is false until a collapse callback sets the
     * temporary flag, and then true.
     */
    internal val shouldShowPin: Boolean
        get() = coreSettings.showPinModal() || isFabTemporarilyVisible
    /**
     * Switches to the pin only when it is not already current, or when the current view is the
     * menu. The page-view event fires only when a switch happens. kPinView must have been set by
     * displayFab first.
     */
    private fun showKFabPin() {
        if (currentView != kPinView || currentView is KMenuCollapsible) {
            switchViews(kPinView!!, kPinLayoutParams, true)

            analytics?.trackPage("coupons_found_roundel_displayed_page", mapOf("event_name" to "page_view"))

        }
    }

    override fun closePopup() {
        closeCurrentView()
    }

    /**
     * Replaces the pin with the expanded coupon menu, clearing the temporary pin flag first so
     * shouldShowPin falls back to the setting alone.
     */
    private fun showKMenu(
        coupons: List<CouponAndOffer>,
        isActivated: Boolean,
        earthMarkScore: Float?,
        onActivate:() -> Unit,
        isCheckoutPage: Boolean
    ) {
        isFabTemporarilyVisible = false
        val view = couponListView.getView(
            coupons = coupons,
            shouldShowCoupons = isActivated,
            onActivate = onActivate,
            showEarthMark = showEarthMark(earthMarkScore),
            earthMarkScore = earthMarkScore
        )
        val collapseFn = showKMenuOnClose(
            isCheckoutPage,
            this,
            coupons,
            isActivated,
            onActivate,
            earthMarkScore
        )
        updateKMenu(RightIcon.CollapseClose, true, view, coupons, collapseFn)
    }
    
    /**
     * Updates the bar's copied state, and updates the pin's check only when the pin is in use,
     * then records the copy.
     */
    override fun onCopyCode(code: String) {
        kBarMenu.onCopyCode()
        if(shouldShowPin){
            kPin.updateCheck()
        }
        analytics?.trackAction("clicked_action", mapOf("label" to "copy_code"))
    }

    /**
     * Resizes only when the menu is the current view; the settings click is tracked only when
     * settings become visible.
     */
    override fun onSettingClicked(isVisible: Boolean, showFooter: Boolean?) {
        (currentView as? KMenuCollapsible)?.readjustHeight(isVisible, showFooter)
        if(isVisible){
            analytics?.trackAction("clicked_action", mapOf("label" to "settings"))
        }
    }

    /**
     * A getter rather than a stored field, so every access builds a new CouponListView with this
     * window as its action listener.
     */
    private val couponListView:CouponListView
        // don't register this - we need to refresh it everytime
        get() = CouponListView(context,coreSettings, consentService, analytics, this)

 /**
  * Does nothing if the menu bar is already on screen. kMenuBarView is force-unwrapped, and
  * updateKMenu sets it just before calling here.
  */
 private fun showKMenuBar() {
        if(currentView is KMenuCollapsible && currentView == kMenuBarView){ return }
        switchViews(kMenuBarView!!, kMenuBarLayoutParams)
    }


    /**
     * Fills the shared menu bar and shows it. With coupons given, the title comes from their
     * count, for example 3 gives the plural string with 3 and an empty list gives the plural
     * string with 0. With coupons null, textTitle is used.
     */
    private fun updateKMenu(
        rightIcon: RightIcon,
        asExpanded: Boolean,
        bodyView: View,
        coupons: List<CouponAndOffer>? = null,
        onCollapse: () -> Unit,
        titleOnCollapse: String? = null,
        textTitle: String? = null,
        showTC: Boolean = true,
        headerClickable:Boolean=true,
        closeFromConsent:Boolean=false
    ) {
        val resolvedTitle = coupons?.let {
            if (it.size == 1) context.getString(R.string.kindred_1_coupon_found)
            else context.getString(R.string.kindred_coupons_found, it.size)
        } ?: textTitle

        kBarMenu.setBodyView(bodyView, rightIcon, updateKMenuAction(coupons, this@Window), resolvedTitle, onCollapse, titleOnCollapse, showTC,headerClickable,closeFromConsent = closeFromConsent)
        kBarMenu.setExpanded(asExpanded)
        // Records the bar as the view for showKMenuBar, which switches to it.
        kMenuBarView = kBarMenu

        showKMenuBar()
    }

    /**
     * Main entry for a status change on a page. The view shown depends on status, and afterwards
     * the id, domain and status are stored and evaluateFab runs.
     */
    fun open(
        openedId: String,
        url: String,
        status: DealLifecycleStatus,
        earthMarkValue: Float?,
        cashbackMessage: String?,
        codes: List<CouponAndOffer>? = null,
        onCheckOutClose: () -> Unit,
        onActivate:() -> Unit,
        onActivateAll:() -> Unit,
        onBack: () -> Unit = defaultOnBack,
        onActivateNoUI: () -> Unit = defaultOnActivateNoUI,
    ) {


        // Null when codes is null; the ACTIVATED branch treats null as 0.
        val count = codes?.size
        val collapse = handleOnClose(onCheckOutClose, this, url)
        // A missing score becomes 0, which showEarthMark rejects.
        val earthMark = earthMarkValue ?: 0F
        // Null when no multi-domain rules were supplied; two nulls still compare equal in the
        // repeat check below.
        val currentDomain = multiDomainRules?.getActualDomain(url)
        KindredLog.i(
            getClassTag()+":open",
            "openedId: ${this.openedId} id: ${openedId}" +
                    " prevStatus: ${this.prevStatus} status: $status" +
                    " isOpen: ${isPinOrBarOpen()}" +
                    " domain $currentDomain" +
                    " && prevDomain" +
                    " $prevDomain"
        )

        // nothing to do when the same deal, domain and status are already on screen
        if (this.openedId == openedId &&
                prevDomain == currentDomain &&
                this.prevStatus == status &&
                isPinOrBarOpen()){
            return
        }
        // Local copy taken before the fields are overwritten at the end, so the branches compare
        // against the previous call.
        val prevStatus = this.prevStatus
        // if checkout and already open pop up isn't open
        val skipChecks = prevStatus == DealLifecycleStatus.CHECKOUT
                || prevStatus != status
                || this.openedId != openedId
                || prevDomain != currentDomain
        // The branch runs when the previous status was CHECKOUT or when status, id or domain
        // changed. For example, with the same id, domain and status and nothing open, nothing is
        // shown again unless the previous status was CHECKOUT.
        if(skipChecks
        ) {
            // Both the ACTIVATING and ACTIVATED entries must exist in the popup map or this
            // throws. When either is custom, any open pin or bar is collapsed first.
            val activatingPopup = popupImplementation[PopupType.ACTIVATING]!!
            if(activatingPopup.isCustomPopup() || popupImplementation[PopupType.ACTIVATED]!!.isCustomPopup()){
                if(isPinOrBarOpen()) collapse()
            }
            // Statuses without a branch return here without updating the stored id, domain or
            // status.
            when (status) {
                // For the built-in bar, the title comes from the settings translation with the
                // string resource as fallback, and collapsing the bar calls onActivate rather than
                // collapse.
                DealLifecycleStatus.FOUND -> {
                    val popup = popupImplementation[PopupType.DEAL_FOUND] as DealFoundPopup
                    val view = popup.getView(
                        coreSettings, analytics, openedId, cashbackMessage, onActivate, onActivateAll, showEarthMark(earthMark), earthMark, collapse
                    )
                    if(popup.isCustomPopup()){
                        switchViews(view, KindredPopupHelper.windowConfig())
                    } else {
                        val title = SettingsExtensions.getItem(
                            coreSettings,
                            "KKTranslationsSearchingForDeals",
                            context.getString(R.string.kindred_looking_for_coupons)
                        )
                        updateKMenu(RightIcon.CloseExpand, true, view, null, onActivate, null,textTitle=title, showTC = false)
                    }
                }

                DealLifecycleStatus.ACTIVATING -> {
                    // A repeated ACTIVATING status returns before the stored id and domain are
                    // updated at the end of open.
                    if(prevStatus == DealLifecycleStatus.ACTIVATING && prevStatus == status){return}
                    val popup = popupImplementation[PopupType.ACTIVATING] as DealActivatingPopUp
                    val view = popup.getView(coreSettings, cashbackMessage, analytics)
                    if(popup.isCustomPopup()){
                        switchViews(view, KindredPopupHelper.windowConfig())

                    } else {
                        val title = SettingsExtensions.getItem(
                            coreSettings,
                            "KKTranslationsDealActivatingTitle",
                            context.getString(R.string.kindred_finding_and_activating_coupons)
                        )
                        updateKMenu(RightIcon.CollapseExpand, true, view, null, collapse, textTitle=title, showTC = false)
                        analytics?.trackPage("auto_activate_popup_testing_page", mapOf("event_name" to "page_view"))
                    }
                }

                DealLifecycleStatus.ACTIVATED -> {
                    // A repeated ACTIVATED status likewise returns before the stored state is
                    // updated.
                    if(prevStatus == DealLifecycleStatus.ACTIVATED && prevStatus == status){
                        return
                    }

                    val popup = popupImplementation[PopupType.ACTIVATED] as DealActivatedPopup
                    // For example, a null or 0 count gives the no-coupons title, 1 gives the
                    // singular title, and 4 gives the plural title with 4.
                    val title = when {
                        (count ?: 0) < 1 -> context.getString(R.string.kindred_sorry_no_coupons)
                        count == 1 -> context.getString(R.string.kindred_1_coupon_found)
                        else -> context.getString(R.string.kindred_coupons_found, count)
                    }
                    if(popup.isCustomPopup()){
                        val view = popup.getView(coreSettings, analytics, count ?: 0)
                        // Even with a custom popup, the shared bar's title is updated to match the
                        // count.
                        kBarMenu.setTitle(title)
                        switchViews(view, KindredPopupHelper.windowConfig())
                    } else {
                        val popupClose = openCloseAction(count ?: 0, this, collapse)
                        val view = couponListView.getView(
                            coupons = codes ?: listOf(),
                            shouldShowCoupons = true,
                            onActivate = onActivate,
                            showEarthMark = showEarthMark(earthMark),
                            earthMarkScore = earthMark
                        )
                        // onBack runs before the coupon list is shown.
                        onBack()
                        // With the pin off, the list is shown in a collapsed bar whose header is
                        // clickable only when count is above 0. Otherwise the pin is shown, and
                        // displayFab does nothing when codes is null or empty.
                        if(!shouldShowPin)
                            updateKMenu(
                                RightIcon.CollapseClose, false, view, null, popupClose, null, title, true, count?:0 > 0
                            )
                        else
                            displayFab(codes, true, earthMark, defaultOnActivateFab)

                    }
                }

                // Shows the consent flow as an expanded bar. Closing it removes all views,
                // continues through onActivateNoUI, and records the popup as both shown and
                // dismissed.
                DealLifecycleStatus.CONSENT -> {
                    val consentClose = {
                        removeAllViews()
                        onActivateNoUI()

                        consentService?.recordPopupShown()
                        consentService?.recordUserDismissed()

                        analytics?.trackAction("Consent pop up closed",
                                mapOf("intent" to "cta", "label" to "X", "screenName" to "Consent Popup")
                            )
                    }

                    val consentPopUp = UserConsentPopup(
                        context,
                        coreSettings = coreSettings,
                        analytics = analytics,
                        scope = coroutineScope,
                        onClose = consentClose,
                        updateConsentServer = onActivate
                    )

                    val view = openView(onActivate)

                    val initialPopup = consentPopUp.initialPopup(view)

                    val highlightedTextView = initialPopup.findViewById<TitledClickableTextLayout>(R.id.clickableText)

                    // Rebuilds the initial consent bar with the same settings as the first display
                    // below; the consent view uses it to return.
                    val toInitial = {
                        updateKMenu(
                            RightIcon.CloseExpand,
                            true,
                            initialPopup,
                            null,
                            consentClose,
                            titleOnCollapse = context.getString(R.string.kindred_keep_showing_you_coupons),
                            headerClickable = true,
                            showTC = false,
                            closeFromConsent = true
                        )
                    }

                    val consentView = consentPopUp.getConsentView(false, true ,toInitial)

                    // Switches the bar to the full consent view and records the click. The label
                    // is the clicked text, or an empty string when the clicked view had none.
                    val openConsentTabbedConsentPopup = { v: String? ->

                        updateKMenu(
                            RightIcon.CloseExpand,
                            true,
                            consentView,
                            null,
                            consentClose,
                            textTitle = null,
                            showTC = false
                        )

                        analytics?.trackAction(
                            "Manage Privacy",
                            mutableMapOf("intent" to "cta", "screenName" to "Consent Popup").apply {
                                put("label", v ?: "")
                            }
                        )
                    }

                    val managePrivacyText = initialPopup.findViewById<TextView>(R.id.manage_privacy)

                    // Routes a tap on manage privacy through passTextToFunction so the label comes
                    // from the view's text.
                    managePrivacyText.setOnClickListener { v ->
                        passTextToFunction(openConsentTabbedConsentPopup, v)
                    }

                    highlightedTextView.setOnHighlightedTextClicked(
                        highlightedTextHandler(openConsentTabbedConsentPopup, consentPopUp)
                    )

                    // First display of the consent flow; collapsing or closing it runs
                    // consentClose.
                    updateKMenu(
                        RightIcon.CloseExpand,
                        true,
                        initialPopup,
                        null,
                        consentClose,
                        titleOnCollapse = context.getString(R.string.kindred_keep_showing_you_coupons),
                        headerClickable = true,
                        showTC = false,
                        closeFromConsent = true
                    )

                    // Records the page view with the consent service's show count.
                    analytics?.trackPage("Consent Popup", mapOf("ViewCount" to consentService!!.getShowCount()))
                }
                DealLifecycleStatus.CHECKOUT -> {
                    // Stores the callback before showCheckout, which reads the field when it
                    // builds the ribbon.
                    this.onCheckOutClose = onCheckOutClose
                    showCheckout(codes ?: listOf(), true, onActivate, earthMark)
                }
                else -> return
            }


            // These are stored only after a branch has finished, so the repeat check in the next
            // call compares against what was actually shown.
            this.openedId = openedId
            prevDomain = currentDomain
            this.prevStatus = status
            // Runs after every completed branch, so the pin or coupon bar can be restored for the
            // domain.
            evaluateFab(url, "window end")

            KindredLog.d(
                getClassTag()+":window:open",
                "after open ${isPinOrBarOpen()} ${this.openedId} ${this.prevStatus} ${prevDomain}"
            )
        }
    }

    /**
     * Reconciles the overlay with the current URL. It returns early when the domain cannot be
     * resolved, which includes every call when no multi-domain rules were supplied.
     */
    fun evaluateFab(url: String, area: String) {
        val currentDomain = multiDomainRules?.getActualDomain(url)
        if (currentDomain == null) return
        // False when no checkout patterns were supplied.
        val isCheckoutUrl = checkoutUrlPatterns?.isCheckoutUrl(url) == true
        val dealInteraction = dealService.getInteractionByDomain(currentDomain)
        val deal = dealService.findDealFromCache(currentDomain)
        val codes = deal?.codes ?: null
        val country = coreSettings.userCountry
        KindredLog.i(
            getClassTag(),
            "area: $area ++ evaluating fab isCheckout $isCheckoutUrl isOpen: ${isBarVisible()} isFabOpen: ${isPinVisible()} domain: $currentDomain interaction: $dealInteraction checkout ribbon $isCheckoutRibbonOpen country: $country codes: $codes")

        // Leaving a checkout page closes whatever view is current and clears the ribbon flag.
        if(!isCheckoutUrl && isCheckoutRibbonOpen){
            KindredLog.d(getClassTag(), "removing ribbon")
            removeAllViews()
            isCheckoutRibbonOpen = false
        }


        // With no recorded interaction, or with display switched off, views are removed only if
        // open has not shown anything yet (prevStatus NONE); otherwise the screen is left as it
        // is.
        if(dealInteraction == null || !shouldWeBeDisplayingAnything){
            if(prevStatus == DealLifecycleStatus.NONE){
                removeAllViews()
            }
            return
        }
        // ignore the fab if no codes
        if (!codes.isNullOrEmpty()) {
            // Coupons count as activated for every interaction type except DISMISS.
            val isActivated = dealInteraction.type != InteractionType.DISMISS
            // Calls the constructor's onActivate with the deal id and domain, not the callback
            // passed to open. deal is non-null here because codes came from it.
            val forceUIUpdate = {
                onActivate(deal!!.deal.id, currentDomain)
            }

            if (shouldShowPin) {
                // Returns without change if the pin is already visible.
                if(isPinVisible()) return
                KindredLog.d(getClassTag(), "opening k menu...")
                displayFab(codes, isActivated, deal!!.earthmarkRating, forceUIUpdate, isCheckoutUrl)
                return
            } else {
                val view = couponListView.getView(
                        coupons = codes,
                        shouldShowCoupons = isActivated,
                        onActivate = forceUIUpdate,
                        showEarthMark = showEarthMark(deal!!.earthmarkRating),
                        earthMarkScore = deal.earthmarkRating,
                    )
                // Collapsing the bar turns on the temporary pin flag so displayFab's shouldShowPin
                // check passes and the pin replaces the bar.
                val collapseFn = {
                    isFabTemporarilyVisible = true
                    displayFab(codes, isActivated, deal.earthmarkRating, forceUIUpdate, false)
                }

                // Shows the collapsed bar only when no bar is visible, so a bar already on screen
                // is not replaced.
                if (!isBarVisible()) {
                    updateKMenu(
                        RightIcon.CollapseClose,
                        false,
                        view,
                        codes,
                        collapseFn,
                    )
                }
            }
        }
    }

    /**
     * Gates evaluateFab; until this is set to true, evaluateFab shows nothing.
     */
    fun setShouldWeBeDisplayingAnything(shouldWe: Boolean) {
        shouldWeBeDisplayingAnything = shouldWe
    }

    fun removeAllViews() = closeCurrentView()

    /**
     * Closes the current view and clears the stored id, domain and status, so the next open is
     * treated as new. Pin and bar views must then be rebuilt by displayFab or updateKMenu before
     * they can be shown again.
     */
    fun closeAndReset() {
        removeAllViews()
        this.openedId = null
        this.prevDomain = null
        this.prevStatus = DealLifecycleStatus.NONE
        kMenuBarView = null
        kPinView = null
        currentView = null
        isFabTemporarilyVisible = false
    }

    /**
     * Clears only the temporary pin flag, so shouldShowPin depends on the pin-modal setting again.
     */
    fun resetTemporaryPin() {
        isFabTemporarilyVisible = false
    }

    /**
     * Shows a balance-change notice, either as the custom popup or as an expanded bar with the
     * post-purchase title whose close removes all views. It does not touch the id, domain or
     * status that open stores.
     */
    fun showPostPurchaseNotification(rule: PostPurchaseRuleDTO, onClose: () -> Unit) {
        val popup = popupImplementation[PopupType.BALANCE_CHANGE] as BalanceChangePopup
        val view = popup.getView(coreSettings, rule, analytics, onClose)
        if (popup.isCustomPopup()) {
            switchViews(view, KindredPopupHelper.windowConfig())
            return
        }
        updateKMenu(
            RightIcon.CloseExpand,
            true,
            view,
            null,
            { removeAllViews() },
            textTitle = context.getString(R.string.kindred_pp_bar_title)
        )
    }

}
