package com.valbelio.itvplayer.core.domain.home
