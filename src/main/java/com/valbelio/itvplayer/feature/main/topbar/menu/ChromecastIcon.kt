/*
 * Composable entry point for the Chromecast top bar icon, taking a click callback.
 */
package com.valbelio.itvplayer.feature.main.topbar.menu

import androidx.compose.runtime.Composable

@Composable
fun ChromecastIcon(onClick: () -> Unit) {}
