package com.valbelio.itvplayer.core.ui.text

/**
 * Which overflow makes [AutoResizeText] shrink its text: too wide, too tall, or either.
 */
enum class TextOverflowDirection { WIDTH, HEIGHT, ALL }
