package com.valbelio.itvplayer.core.model.profiles

/** One entry of the settings menu shown on the profile screens: its menu item id and its title. */
data class ProfileSettingsMenuItem(val resourceId: Int, val title: String)
