/*
 * Builds a three-tab consent screen (purposes, features, vendors) inside one inflated holder
 * layout and swaps the content area as tabs are clicked. currentView is the entry point: it wires
 * the tab click listeners, shows the content for the current tab and sets up the back button
 * before returning the root view. Each tab click updates currentTab, styles the chosen tab bold
 * with the active background and resets the other two. It then rebuilds the content through
 * handleViews, which replaces the single view held in the content holder.
 */
package com.lorveren.browser_sdk.views.popup.consent

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.UserOptions
import com.lorveren.browser_sdk.views.popup.consent.tabs.features.FeaturesFragment
import com.lorveren.browser_sdk.views.popup.consent.tabs.purpose.PurposeFragment
import com.lorveren.browser_sdk.views.popup.consent.tabs.vendor.VendorFragment
import com.lorveren.coreSdk.settings.CoreSettings

class ConsentTabHelper(
    private val context: Context,
    private val coreSettings: CoreSettings,
    private val analytics: Analytics?,
    private val consentData: ConsentData?,
    private val userOptions: UserOptions?,
) {

    //LayoutInflater
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    //root view
    private val rootView: View =
        layoutInflater.inflate(R.layout.consent_tab_holder, null)

    /**
     * Last content view added to consentHolder, kept so addView can remove it before adding the
     * next one; null until the first add.
     */
    private var currentView: View? = null

    //keep track of selected tab
    //default selected tab is purposes
    private var currentTab = 0

    //views

    private val purposesTab: TextView =
        rootView.findViewById(R.id.purposes_tab)

    private val featureTab: TextView =
        rootView.findViewById(R.id.feature_tab)

    private val vendorTab: TextView =
        rootView.findViewById(R.id.vendor_tab)

    private val backBtn: ImageButton =
        rootView.findViewById(R.id.consent_back_btn)

    private val consentHolder: LinearLayout =
        rootView.findViewById(R.id.consent_content_holder)

    /**
     * Removing the previous view first keeps at most one view from this helper in the holder; on
     * the first call currentView is null and nothing is removed.
     */
    private fun addView(view: View) {
        currentView?.let { consentHolder.removeView(it) }
        currentView = view
        consentHolder.addView(view)
    }

    private fun handleTabs() {
        purposesTab.setOnClickListener {
            // Each listener sets the index first because updateActiveTabAttr and handleViews both
            // read currentTab to decide what to style and show.
            currentTab = 0
            updateActiveTabAttr()
            updateInactiveTabs(featureTab, vendorTab)
            handleViews()
        }

        //set featureTab as currentTab
        featureTab.setOnClickListener {
            currentTab = 1
            updateActiveTabAttr()
            updateInactiveTabs(purposesTab, vendorTab)
            handleViews()
        }

        vendorTab.setOnClickListener {
            currentTab = 2
            updateActiveTabAttr()
            updateInactiveTabs(featureTab, purposesTab)
            handleViews()
        }
    }

    /**
     * Creates all three tab objects on every call but adds only the one matching currentTab: 0
     * shows purposes, 1 shows features, any other value shows vendors. If consentData or
     * userOptions is null, nothing is added and the previous content stays.
     */
    private fun handleViews() {
        if (consentData != null && userOptions != null) {
            val purposeFragment = PurposeFragment(context, coreSettings, analytics)
            val featureFragment = FeaturesFragment(context, coreSettings, consentData)
            val vendorsFragment = VendorFragment(context, consentData)

            when (currentTab) {
                0 -> addView(purposeFragment.getView())
                1 -> addView(featureFragment.getView())
                else -> addView(vendorsFragment.getView())
            }
        }
    }

    /**
     * Uses the same 0/1/else mapping as handleViews, so currentTab 2, for example, bolds
     * vendorTab.
     */
    private fun updateActiveTabAttr() {
        val selectedTab = when (currentTab) {
            0 -> purposesTab
            1 -> featureTab
            else -> vendorTab
        }

        selectedTab.apply {
            setTypeface(null, Typeface.BOLD)
            setBackgroundResource(R.drawable.active_tab_bg)
        }
    }

    /**
     * Each click passes the two tabs it did not select, so together with updateActiveTabAttr all
     * three tabs get restyled.
     */
    private fun updateInactiveTabs(vararg inactiveTabs: TextView) {
        for (tab in inactiveTabs) {
            tab.apply {
                setTypeface(null, Typeface.NORMAL)
                setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * Tab listeners are set here, not at construction, so the screen only responds to clicks after
     * this call. A second call replaces the listeners, rebuilds the content for the current tab
     * and returns the same rootView. It does not restyle the tabs; only clicks do that.
     */
    fun currentView(fromKMenu: Boolean, onBackPressed: () -> Unit): View {
        handleTabs()
        handleViews()

        //check whether the tab is accessed from kmenu
        //if it is from kmenu show the back button else keep it invisible
        backBtn.visibility = if (fromKMenu) View.VISIBLE else View.INVISIBLE
        // INVISIBLE keeps the button's space in the layout, unlike GONE. The listener is set in
        // both cases and only forwards to the caller's callback.
        backBtn.setOnClickListener {
            onBackPressed()
        }
        return rootView
    }
}
