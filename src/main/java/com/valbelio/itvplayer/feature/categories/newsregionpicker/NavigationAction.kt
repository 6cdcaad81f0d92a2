package com.valbelio.itvplayer.feature.categories.newsregionpicker

/**
 * Navigation targets the news region picker can request.
 */
sealed class NavigationAction {
    data object NavigateToCategories : NavigationAction()

    data object NavigateToSignIn : NavigationAction()
}
