/*
 * Shows a web page in an Android WebView below a toolbar that has a back icon and no title; the
 * WebView is created once and loads the URL when it is created.
 */
package com.valbelio.itvplayer.feature.account

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

/** A web page inside the account screens, under a toolbar whose back button leaves it. */
@Composable
fun WebContentScreen(url: String, onBackClick: () -> Unit) {
    Column {
        ITVXCenteredToolbar(
            navigationIcon = R.drawable.ic_itvx_back_button,
            backgroundColor = Color.Transparent,
            onNavigationClick = onBackClick,
        )
        // factory runs only when the view is first created, so a new url passed on recomposition
        // does not reload the page; setting a plain WebViewClient keeps link navigation inside
        // this WebView.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); loadUrl(url) } },
        )
    }
}
