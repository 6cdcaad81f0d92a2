package com.valbelio.itvplayer.ui.postcode

import android.app.Activity
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController

/** The postcode screens' navigation: the nav host's controller in its host activity. */
@Stable
class PostcodeDestinationState(
    val navController: NavHostController,
    private val activity: Activity?,
)
