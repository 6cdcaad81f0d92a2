package com.valbelio.itvplayer.ui.profile.theme

import com.valbelio.itvplayer.core.ui.theme.spacing_06

/** The horizontal inset of the profile dialogs' content. */
val PROFILE_DIALOG_SPACING = spacing_06
