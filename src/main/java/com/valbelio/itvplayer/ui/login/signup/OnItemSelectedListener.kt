/*
 * Turns an AdapterView selection into a call to the given lambda with the selected position and
 * the selected item's toString() text. Clearing the selection calls nothing.
 */
package com.valbelio.itvplayer.ui.login.signup

import android.view.View
import android.widget.AdapterView

class OnItemSelectedListener(private val onSelectedItem: (position: Int, title: String) -> Unit) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        onSelectedItem(position, parent.selectedItem.toString())
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
