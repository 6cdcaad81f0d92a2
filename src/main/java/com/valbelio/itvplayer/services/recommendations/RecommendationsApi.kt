package com.valbelio.itvplayer.services.recommendations
