package com.valbelio.itvplayer.ui.library.extensions

import android.annotation.SuppressLint
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Turns off the shifting mode of the bottom navigation menu and its items.
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.disableShiftMode() {
    // The menu view is assumed to be the first child; if it is not, this cast throws
    // ClassCastException, which the catches below do not handle.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    try {
        // mShiftingMode is private, so it is set by reflection; if the field is missing, the item
        // loop is skipped as well.
        val shiftingMode = menuView::class.java.getDeclaredField("mShiftingMode")
        shiftingMode.isAccessible = true
        shiftingMode.setBoolean(menuView, false)
        shiftingMode.isAccessible = false
        for (i in 0..menuView.childCount - 1) {
            val item = menuView.getChildAt(i) as BottomNavigationItemView
            item.setShiftingMode(false)
            // set once again checked value, so view will be updated
            item.setChecked(item.itemData.isChecked)
        }
    } catch (e: NoSuchFieldException) {
    } catch (e: IllegalAccessException) {
    }
}
