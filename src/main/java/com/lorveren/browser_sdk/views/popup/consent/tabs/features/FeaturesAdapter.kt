/*
 * Feeds a RecyclerView with one expandable row for each entry in consentData.features. Each row
 * shows the feature name as an underlined, tappable title with its description below.
 * onCreateViewHolder inflates the rows, and onBindViewHolder fills each one and attaches a toggle.
 * handleDrawable applies the collapsed or expanded look, setting the chevron icon and whether the
 * description is visible.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.features

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.ConsentData

import kotlin.jvm.internal.Ref

class FeaturesAdapter(
    val context: Context,
    val consentData: ConsentData,
) : RecyclerView.Adapter<ViewHolder>() {

    //layout inflate
    private val inflater: LayoutInflater =
        LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return consentData.features.size
    }

    /**
     * Expanded shows chev_down with a VISIBLE description; collapsed shows chev_left with GONE, so
     * the row shrinks. ORing in the underline flag leaves it set however often this runs.
     */
    private fun handleDrawable(titleText: TextView, detailsView: View, isExpanded: Boolean) {
        titleText.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@FeaturesAdapter.context, if (isExpanded) R.drawable.chev_down else R.drawable.chev_left
                ), null, null, null
            )
            if (isExpanded) detailsView.visibility = View.VISIBLE
            else detailsView.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ConsentFeaturesViewHolder.
        val viewHolder = holder as ConsentFeaturesViewHolder
        // Each bind makes a fresh flag starting at false, so every row shows collapsed when bound.
        // An expanded row that scrolls away and is rebound comes back collapsed. The click
        // listener captures this flag and replaces any listener left from an earlier bind.
        val isExpanded = Ref.BooleanRef()

        val feature = consentData.features[position]

        handleDrawable(viewHolder.title, viewHolder.description, isExpanded.element)
        viewHolder.title.setOnClickListener {
            isExpanded.element = isExpanded.element.not()
            handleDrawable(viewHolder.title, viewHolder.description, isExpanded.element)
        }
        viewHolder.title.text = feature.name
        viewHolder.description.text = feature.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot false, the parent supplies layout params but RecyclerView attaches the
        // row itself.
        val view = inflater.inflate(R.layout.feature_item, parent, false)
        return ConsentFeaturesViewHolder(view)
    }

    inner class ConsentFeaturesViewHolder(view: View) : ViewHolder(view) {
        //title of the feature
        val title: TextView = itemView.findViewById(R.id.feature_item_title)

        //description of the feature
        val description: TextView = itemView.findViewById(
            R.id.feature_item_body
        )
    }
}
