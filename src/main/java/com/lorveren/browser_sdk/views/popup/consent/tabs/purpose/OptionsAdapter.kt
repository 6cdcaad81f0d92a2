/*
 * Shows one row per purpose in consentData, each with an expandable title, description, first
 * illustration and a switch. Switch state lives in switchSetting, keyed by adapter position and
 * seeded from userOptions when a row first binds. A click on a row's switch flips its stored value
 * and reports through switchAllToggle whether every stored value is on. It then passes the purpose
 * and new value to onSwitchChanged, which may replace userOptions. enableAllSwitches lets the
 * owner overwrite stored values and rebind rows, and a separate checked-change listener only sends
 * analytics.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.purpose

import android.content.Context
import android.graphics.Paint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.RecyclerView

import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.Feature
import com.lorveren.browser_sdk.models.UserOptions
import com.lorveren.browser_sdk.views.helpers.getSwitchThumbColorState
import com.lorveren.browser_sdk.views.helpers.getSwitchTrackColorState
import com.lorveren.coreSdk.settings.CoreSettings

internal class OptionsAdapter(
    private val context: Context,
    private val coreSettings: CoreSettings,
    private val analytics: Analytics?,
    private val consentData: ConsentData?,
    var userOptions: UserOptions?,
    private val switchAllToggle: (Boolean) -> Unit,
    private val onSwitchChanged: (Feature, Boolean, OptionsAdapter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * On/off state per adapter position. Once a position has an entry, rebinding keeps that entry
     * rather than reading userOptions again.
     */
    private val switchSetting = SparseBooleanArray()

    /**
     * Expanded shows a down chevron and the details; collapsed shows a left chevron and hides the
     * details with GONE, so they take no space.
     */
    private fun handleDrawable(
        titleText: TextView,
        detailsView: View,
        isOptionExpanded: Boolean
    ) {
        titleText.paintFlags = titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                if (isOptionExpanded) R.drawable.chev_down
                else R.drawable.chev_left
            ),
            null,
            null,
            null
        )
        if (isOptionExpanded) {
            detailsView.visibility = View.VISIBLE
        } else {
            detailsView.visibility = View.GONE
        }
    }

    inner class ConsentOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = itemView.findViewById(R.id.option_description)
        val optionsSwitch: SwitchCompat = itemView.findViewById(R.id.consent_option_switch)
        val example: TextView = itemView.findViewById(R.id.example_tv)
        val title: TextView = itemView.findViewById(R.id.consent_option_title)
        val detailsLayout: View = itemView.findViewById<LinearLayout>(R.id.consent_details_layout)

        /**
         * Only sends an analytics event; consent itself is changed by the click listener set in
         * onBindViewHolder. The purpose is looked up by the row's current adapter position.
         */
        private val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                val trackData = mutableMapOf<String, Any>();
                val feature = consentData?.purposes?.get(bindingAdapterPosition)
                    ?: return@OnCheckedChangeListener

                trackData["toggle"] = if (isChecked) "on" else "off"
                trackData["intent"] = "toggle"
                trackData["screenName"] = "Consent Preferences - Purposes"
                trackData["label"] = feature.name

                analytics?.trackAction("Clicked action", trackData)
            }

        init {
            optionsSwitch.setOnCheckedChangeListener(checkedListener)
        }

        /**
         * A stored value for this row wins over isEnabled. checkedListener is detached while the
         * switch is set, so a programmatic update sends no analytics event.
         */
        fun updateSwitch(isEnabled: Boolean) {
            val isChecked = switchSetting.get(bindingAdapterPosition, isEnabled)
            optionsSwitch.setOnCheckedChangeListener(null)
            optionsSwitch.isChecked = isChecked
            optionsSwitch.setOnCheckedChangeListener(checkedListener)
        }
    }

    /**
     * An empty array counts as all on.
     */
    private fun isAllTrue(switches: SparseBooleanArray): Boolean {
        // Returns false as soon as any stored switch value is off
        for (value in switches.valueIterator()) {
            if (!value) return false
        }
        return true
    }

    /**
     * Writes isEnabled under keys 0 to size()-1 and rebinds those rows, which then read the new
     * value; with three stored entries, keys 0, 1 and 2 change.
     */
    fun enableAllSwitches(isEnabled: Boolean) {
        for (index in 0 until switchSetting.size()) {
            switchSetting.put(index, isEnabled)
            notifyItemChanged(index)
        }
    }

    override fun getItemCount() = consentData?.purposes?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as ConsentOptionViewHolder)
        val feature = consentData?.purposes?.get(position) ?: return
        // Local to this bind, so a row starts collapsed each time it is bound, and the title click
        // toggles only this copy.
        var isExpanded = false

        handleDrawable(item.title, item.detailsLayout, isExpanded)

        item.title.setOnClickListener {
           isExpanded = !isExpanded
           handleDrawable(it as TextView, item.detailsLayout, isExpanded)
        }

        item.title.text = feature.name
        item.description.text = feature.description
        // Only the first illustration is shown, so each purpose needs at least one.
        item.example.text = feature.illustrations[0]

        // With no stored value the row is on only if userOptions contains this purpose, and off
        // when userOptions is null.
        val isChecked = switchSetting.get(
            position,
            userOptions?.purposes?.contains(feature) ?: false
        )

        switchSetting.put(position, isChecked)

        item.updateSwitch(isChecked)

        coreSettings.popAsset?.primaryColor?.let {
            val primaryColorInt: Int = ContextCompat.getColor(context, it)
            item.optionsSwitch.thumbTintList = getSwitchThumbColorState(context, primaryColor = primaryColorInt)
            item.optionsSwitch.trackTintList = getSwitchTrackColorState(context, primaryColor = primaryColorInt)
        }

        // The switch flips itself on click, so flipping the stored value keeps the two in step.
        // Example: stored {0:true, 1:true, 2:true}; clicking row 1 stores false, isAllTrue returns
        // false and the master switch goes off before onSwitchChanged runs.
        item.optionsSwitch.setOnClickListener {
            val newValue = !switchSetting.get(position)
            switchSetting.put(position, newValue)

            val isAll = isAllTrue(switchSetting)

            switchAllToggle(isAll)
            onSwitchChanged(feature, newValue, this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.consent_option_item, parent, false)
        return ConsentOptionViewHolder(view)
    }

    /**
     * Drops the analytics listener; updateSwitch attaches it again on the next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ConsentOptionViewHolder
        holder.optionsSwitch.setOnCheckedChangeListener(null)
    }
}
