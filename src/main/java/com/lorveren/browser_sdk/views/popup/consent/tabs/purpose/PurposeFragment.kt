/*
 * Builds the purposes tab as a plain class, not an Android fragment: it inflates a layout with an
 * accept-all switch, an expand toggle and a list of per-purpose switches backed by OptionsAdapter.
 * getView must be called to wire the listeners and attach the adapter. Each switch change is
 * written through UserConsentService, and the adapter's userOptions is then reloaded from it. The
 * adapter calls switchToggle to keep the accept-all switch in line with the individual switches.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.purpose

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.UserConsentService
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.UserOptions
import com.lorveren.browser_sdk.views.helpers.getSwitchThumbColorState
import com.lorveren.browser_sdk.views.helpers.getSwitchTrackColorState
import com.lorveren.coreSdk.settings.CoreSettings

internal class PurposeFragment(
    private val context: Context,
    private val coreSettings: CoreSettings,
    private val analytics: Analytics?
) {
    private var isOptionsExpanded = false
    /**
     * Must stay declared before optionsAdapter, whose initializer reads consent data and user
     * options through this service during construction.
     */
    private val userConsentService = UserConsentService(context, coreSettings)
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val rootView = layoutInflater.inflate(R.layout.purposes_tab, null)
    private val optionsVisibilityToggle =
        rootView.findViewById<TextView>(R.id.options_visibility_toggle)
    private val acceptAllSwitch: SwitchCompat =
        rootView.findViewById(R.id.accept_all_switch)
    private val rcView: RecyclerView = rootView.findViewById(R.id.consent_options_list)

    /**
     * Built once per instance, so it keeps the consent data read at construction time. The
     * callback wraps the single purpose in a list for the service, then reloads the adapter's
     * userOptions.
     */
    private val optionsAdapter: OptionsAdapter = OptionsAdapter(
        context,
        coreSettings,
        analytics,
        getConsentData(),
        getUserOptions(),
        ::switchToggle,

    ) { ids, value, adapter ->
        userConsentService.updateUserConsent(listOf(ids), value)

        adapter.userOptions = userConsentService.getUserConsentOptions()
    }

    private fun getConsentData(): ConsentData? {
        return userConsentService.getVendors()
    }

    private fun getUserOptions(): UserOptions? {
        return userConsentService.getUserConsentOptions()
    }

    private fun handleOptionsList() {
        // Without consent data the adapter is never attached and the accept-all switch gets no
        // click listener.
        val consentData = getConsentData() ?: return

        rcView.adapter = optionsAdapter
        rcView.setHasFixedSize(true)

        val purposeIds = consentData.purposes.map { it.id }.toSet()
        val userOptionsPurposeIds = getUserOptions()?.purposes?.map { it.id }?.toSet()

        // Checked only when the user's purpose ids equal the full set. For example, purposes
        // {1,2,3} with user {1,3} gives unchecked, and null user options also give unchecked.
        acceptAllSwitch.isChecked = purposeIds == userOptionsPurposeIds

        coreSettings.popAsset?.primaryColor?.let {
            val primaryColorInt: Int = ContextCompat.getColor(context, it)
            acceptAllSwitch.thumbTintList = getSwitchThumbColorState(context, primaryColor = primaryColorInt)
            acceptAllSwitch.trackTintList = getSwitchTrackColorState(context, primaryColor = primaryColorInt)
        }

        // The switch has already flipped when this runs, so isChecked is the new value. All
        // purposes are written first, so userOptions and the rows agree once enableAllSwitches
        // rebinds them.
        acceptAllSwitch.setOnClickListener {
            val trackData = mutableMapOf<String, Any>();
            val checked = (it as SwitchCompat).isChecked;

            userConsentService.updateUserConsent(consentData.purposes, checked)
            optionsAdapter.userOptions = userConsentService.getUserConsentOptions()

            updateSwitches(checked)

            trackData["toggle"] = if (checked) "on" else "off"
            trackData["intent"] = "toggle"
            trackData["screenName"] = "Consent Preferences - Purposes"
            trackData["label"] = "Accept all"

            analytics?.trackAction("Clicked action", trackData)
        }
    }

    private fun handleToggleViewState() {
        optionsVisibilityToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                if (isOptionsExpanded) R.drawable.chev_down else R.drawable.chev_left
            ),
            null,
            null,
            null
        )

        val text = if (isOptionsExpanded) R.string.minimise_all_options
        else R.string.all_individual_options

        optionsVisibilityToggle.text = context.getString(text)

        optionsVisibilityToggle.paintFlags =
            optionsVisibilityToggle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The adapter passes the result of its all-on check, and true checks the accept-all switch.
     * Setting isChecked does not fire the click listener, so no consent is written here.
     */
    internal fun switchToggle(shouldTurnOff: Boolean) {
        acceptAllSwitch.isChecked = shouldTurnOff
    }

    private fun updateSwitches(isChecked: Boolean) {
        optionsAdapter.enableAllSwitches(isChecked)
    }

    fun getView(): View {
        handleToggleViewState()

        optionsVisibilityToggle.setOnClickListener {
            isOptionsExpanded = !isOptionsExpanded
            handleToggleViewState()
            // INVISIBLE keeps the list's space in the layout, unlike GONE; before the first click
            // the visibility is whatever the layout sets.
            rcView.visibility = if (isOptionsExpanded) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        handleOptionsList()

        return rootView
    }
}
