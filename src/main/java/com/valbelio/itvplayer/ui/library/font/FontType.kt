package com.valbelio.itvplayer.ui.library.font

/** The font faces a text view can be given through the `fontType` binding. */
enum class FontType { BOLD, REGULAR, MEDIUM }
