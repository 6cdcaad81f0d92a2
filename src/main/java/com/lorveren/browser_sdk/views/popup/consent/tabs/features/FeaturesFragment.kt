/*
 * Builds the features tab: a text toggle that shows or hides a RecyclerView of consent features.
 * getView sets the toggle's first look and attaches a click listener that flips isFeaturesExpanded
 * and changes the list's visibility. It then installs a FeaturesAdapter before returning the
 * inflated root.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.features

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.coreSdk.settings.CoreSettings

class FeaturesFragment(
    val context: Context,
    val coreSettings: CoreSettings,
    val consentData: ConsentData,
) {

    //root layout inflater
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    //root view
    private val rootView: View =
        layoutInflater.inflate(R.layout.features_tab, null)

    //switch to toggle list view
    private val featuresToggle: TextView =
        rootView.findViewById(R.id.view_all_feature)

    //list
    private val rcView: RecyclerView =
        rootView.findViewById(R.id.features_list)


    private fun handleFeatureList() {
        rcView.apply {
            // Each call installs a new adapter over consentData, so every row is rebuilt
            // collapsed.
            adapter = FeaturesAdapter(this@FeaturesFragment.context, consentData)
        }
    }

    //define the view state
    private var isFeaturesExpanded = false

    /**
     * Reads isFeaturesExpanded: false gives chev_left with the click_here_to_view_all text, and
     * true gives chev_down with minimise_view_All.
     */
    private fun handleToggleViewState() {
        //set drawable to toggle text
        featuresToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context, if (isFeaturesExpanded) R.drawable.chev_down else R.drawable.chev_left
            ), null, null, null
        )

        //set text to toggle
        featuresToggle.text =
            if (isFeaturesExpanded) context.getString(R.string.minimise_view_All) else context.getString(
                R.string.click_here_to_view_all
            )


        //set underline paint flag
        featuresToggle.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }


    /**
     * The list's visibility is not set here, only on clicks. On the first click, false becomes
     * true, the toggle shows chev_down and the list becomes VISIBLE. A second click sets
     * INVISIBLE, which keeps the list's space.
     */
    fun getView(): View {
        handleToggleViewState()

        featuresToggle.setOnClickListener {
            isFeaturesExpanded = isFeaturesExpanded.not()
            handleToggleViewState()
            rcView.visibility = if (isFeaturesExpanded) View.VISIBLE else View.INVISIBLE
        }
        handleFeatureList()
        return rootView
    }
}
