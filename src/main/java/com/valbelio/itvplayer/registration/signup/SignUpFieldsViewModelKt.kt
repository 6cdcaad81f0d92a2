package com.valbelio.itvplayer.registration.signup
