package com.valbelio.itvplayer.feature.myitvx
