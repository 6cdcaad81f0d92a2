package com.valbelio.itvplayer.ui.common.legacy.navigation

import android.app.Activity
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction

/** Opens the view-based My ITVX downloads tab of the main screen. */
fun Activity.navigateToDownloads() =
    startActivity(MainActivity.getIntent(this, NestedNavigationInstruction.OpenMyItvDownloads))

/** Opens the view-based My ITVX tab (my list) of the main screen. */
fun Activity.navigateToMyItvx() =
    startActivity(MainActivity.getIntent(this, NestedNavigationInstruction.OpenMyItvMyList))
