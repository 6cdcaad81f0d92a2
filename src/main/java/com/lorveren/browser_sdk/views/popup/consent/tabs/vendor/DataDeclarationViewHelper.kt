/*
 * Builds one data-declaration row by inflating data_declaration_item and filling its name and
 * description text views with the strings given to the constructor.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.vendor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lorveren.browser_sdk.R

class DataDeclarationViewHelper(context: Context, private val header: String, private val description: String) {

    val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun getView(): View{
        // Inflated without a parent, so the root's XML layout attributes are dropped and the
        // container it is added to supplies default params.
        val view = layoutInflater.inflate(R.layout.data_declaration_item, null)
        val headerTv = view.findViewById<TextView>(R.id.data_name)
        headerTv.text = header
        val descriptionTv = view.findViewById<TextView>(R.id.data_description)
        descriptionTv.text = description
        return view
    }
}
