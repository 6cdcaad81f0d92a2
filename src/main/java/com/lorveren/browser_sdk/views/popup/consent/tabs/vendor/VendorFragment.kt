/*
 * Inflates the vendors_tab layout once, at construction. Each getView call puts a new
 * VendorAdapter over consentData on its RecyclerView and returns that same root view.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.vendor

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.ConsentData

class VendorFragment(
    private val context: Context,
    private val consentData: ConsentData
) {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val rootView = layoutInflater.inflate(R.layout.vendors_tab, null)

    fun getView(): View {
        val vendorsRv = rootView.findViewById<RecyclerView>(R.id.vendors_rc)
        // Each call replaces any earlier adapter with a fresh one; no layout manager is set here.
        vendorsRv.adapter = VendorAdapter(context, consentData)
        return rootView
    }
}
