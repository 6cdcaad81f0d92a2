package com.valbelio.itvplayer.services.registration.parsers
