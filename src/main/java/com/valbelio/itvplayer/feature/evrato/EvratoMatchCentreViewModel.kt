package com.valbelio.itvplayer.feature.evrato
