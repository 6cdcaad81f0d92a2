package com.valbelio.itvplayer.core.ui.text
