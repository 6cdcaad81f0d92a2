package com.valbelio.itvplayer.ui.deeplinks.applink
