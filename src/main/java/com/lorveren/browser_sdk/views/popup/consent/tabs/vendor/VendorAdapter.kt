/*
 * Binds each entry of consentData.vendors to an expandable vendor_item row in a RecyclerView. On
 * bind the row shows the name and an underlined privacy-policy line and starts collapsed. Tapping
 * the name toggles the details panel and its chevron. The panel holds three sections (purposes,
 * features, data declarations), each built by filtering a global list in consentData down to the
 * ids the vendor lists. Each section's heading and body are hidden when nothing matches, and a
 * nested scroll view in each row asks its ancestors not to take over drags.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.vendor

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.Vendor
import com.lorveren.coreSdk.helpers.toPx

class VendorAdapter(
    private val context: Context,
    private val consentData: ConsentData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Caches the row's view lookups once per inflated row; headings are typed as plain View
     * because only their visibility is changed.
     */
    inner class VendorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vendorName: TextView = itemView.findViewById(R.id.vendor_name_tv)
        val vendorDescription: TextView = itemView.findViewById(R.id.vendor_description)
        val vendorPrivacyPolicy: TextView = itemView.findViewById(R.id.vendor_privacy_policy)
        val vendorInfoLayout: View = itemView.findViewById<LinearLayout>(R.id.vendor_info_layout)
        val vendorPurposes: LinearLayout = itemView.findViewById<LinearLayout>(R.id.vendor_purposes)
        val vendorPurposesHeading: View = itemView.findViewById<TextView>(R.id.vendor_purposes_heading)
        val vendorFeature: LinearLayout = itemView.findViewById<LinearLayout>(R.id.vendor_features)
        val vendorFeatureHeading: View = itemView.findViewById<TextView>(R.id.vendor_features_heading)
        val vendorDataDeclarationView: LinearLayout = itemView.findViewById<LinearLayout>(R.id.vendor_data_declaration_view)
        val vendorDataDeclarationHeading: View = itemView.findViewById<TextView>(R.id.vendor_data_declaration_header)
        val scrollView: AlwaysVisibleScrollbarScrollView = itemView.findViewById<AlwaysVisibleScrollbarScrollView>(R.id.vendor_scroll_view)
    }

    /**
     * The underline flag is OR'd in, so repeated calls leave it set. The chevron drawable and the
     * panel's visibility both follow isExpanded, so they stay in step.
     */
    private fun handleDrawable(titleText: TextView, detailsLayout: View, isExpanded: Boolean) {
        titleText.paintFlags = (titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                if (isExpanded) R.drawable.chev_down else R.drawable.chev_left
            ),
            null,
            null,
            null
        )
        if (isExpanded) {
            detailsLayout.visibility = View.VISIBLE
        } else {
            detailsLayout.visibility = View.GONE
        }
    }

    /**
     * Output order follows consentData.features, not the vendor's list, and vendor ids missing
     * from the global list are dropped. For example, vendor ids [3, 1] against global ids 1, 2, 3
     * give rows for 1 then 3. removeAllViews clears children left by the vendor a recycled holder
     * showed before.
     */
    private fun handleFeatures(heading: View, body: LinearLayout, position: Int) {
        val features = (consentData.vendors[position] as Vendor).features
        val finalFeatures = (consentData.features.filter { feature -> return@filter features.contains(feature.id) })
        if (finalFeatures.isNotEmpty()) {
            body.removeAllViews()
            heading.visibility = View.VISIBLE
            body.visibility = View.VISIBLE
            for (feature in finalFeatures) {
                val view = textItem(feature.name)
                body.addView(view)
            }
        } else {
            heading.visibility = View.GONE
            body.visibility = View.GONE
        }
    }

    /**
     * Same filter-and-fill pattern as handleFeatures, but each match becomes a separate
     * DataDeclarationViewHelper row with both name and description.
     */
    private fun handleDataDeclaration(heading: View, body: LinearLayout, position: Int) {
        val dataDeclaration = (consentData.vendors[position] as Vendor).dataDeclaration
        val finalDataDeclaration = (consentData.dataCategories.filter { feature -> return@filter dataDeclaration.contains(feature.id) })
        if (finalDataDeclaration.isNotEmpty()) {
            body.removeAllViews()
            heading.visibility = View.VISIBLE
            body.visibility = View.VISIBLE
            for (feature in finalDataDeclaration) {
                val view = DataDeclarationViewHelper(context, feature.name, feature.description)
                body.addView(view.getView())
            }
        } else {
            heading.visibility = View.GONE
            body.visibility = View.GONE
        }
    }

    /**
     * Same pattern again over consentData.purposes, producing bullet text rows through textItem.
     */
    private fun handlePurposes(heading: View, body: LinearLayout, position: Int) {
        val purposes = (consentData.vendors[position] as Vendor).purposes
        val finalPurposes = (consentData.purposes.filter { feature -> return@filter purposes.contains(feature.id) })
        if (finalPurposes.isNotEmpty()) {
            body.removeAllViews()
            heading.visibility = View.VISIBLE
            body.visibility = View.VISIBLE
            for (purpose in finalPurposes) {
                val view = textItem(purpose.name)
                body.addView(view)
            }
        } else {
            heading.visibility = View.GONE
            body.visibility = View.GONE
        }
    }

    /**
     * Builds one bullet row: side margins of 12 and vertical margins of 2 through toPx, with the
     * dot drawable at the start separated from the text by a padding of 6.
     */
    private fun textItem(text: String): TextView {
        val textItem = TextView(context)
        val textItemParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textItemParams.setMargins(
            12.toPx(context), 2.toPx(context),
            12.toPx(context), 2.toPx(context)
        )
        textItem.text = text
        textItem.setTextAppearance(R.style.itemBody)
        textItem.layoutParams = textItemParams
        textItem.compoundDrawablePadding = 6.toPx(context)
        textItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.dot),
            null,
            null,
            null
        )
        return textItem
    }

    /**
     * One row per vendor; each row's content is looked up by position in consentData.vendors.
     */
    override fun getItemCount(): Int {
        return consentData.vendors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vendorItem = holder as VendorViewHolder
        val currentVendor = consentData.vendors[position] as Vendor
        // Local to this bind and captured by the click listener, so every rebind resets the row to
        // collapsed and replaces the listener; expansion is not kept when a row is recycled.
        var isExpanded = false
        vendorItem.vendorName.text = currentVendor.name
        // Only the first URL entry is shown; an empty urls collection makes this index throw.
        val privacyPolicyText = SpannableString("Privacy Policy: " + currentVendor.urls[0].privacy)
        // 16 is the length of "Privacy Policy: ", so only the URL part is underlined.
        privacyPolicyText.setSpan(UnderlineSpan(), 16, privacyPolicyText.length, 0)
        vendorItem.vendorPrivacyPolicy.text = privacyPolicyText
        vendorItem.vendorName.setOnClickListener {
            isExpanded = !isExpanded
            val itemHolder = (holder as VendorViewHolder)
            handleDrawable(itemHolder.vendorName, itemHolder.vendorInfoLayout, isExpanded)
        }
        // Applies the collapsed state on every bind, because a recycled view may still be showing
        // the previous row's expanded panel.
        handleDrawable(vendorItem.vendorName, vendorItem.vendorInfoLayout, isExpanded)
        handlePurposes(vendorItem.vendorPurposesHeading, vendorItem.vendorPurposes, position)
        handleFeatures(vendorItem.vendorFeatureHeading, vendorItem.vendorFeature, position)
        handleDataDeclaration(vendorItem.vendorDataDeclarationHeading, vendorItem.vendorDataDeclarationView, position)
        // Keep the enclosing scrolling containers from taking over drags inside the vendor details
        vendorItem.scrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Climbs exactly three parents from the scroll view, so the ancestor reached
                // depends on the vendor_item and RecyclerView nesting. The request is passed on up
                // the ancestor chain.
                v.parent.parent.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false lets the scroll view still handle the event and scroll itself.
            false
        }
    }

    /**
     * Inflated against the parent without attaching, so the RecyclerView supplies the row's layout
     * params; there is only one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.vendor_item, parent, false)
        return VendorViewHolder(view)
    }
}
