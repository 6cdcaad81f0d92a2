package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper
