package com.valbelio.itvplayer.core.ui.preview
