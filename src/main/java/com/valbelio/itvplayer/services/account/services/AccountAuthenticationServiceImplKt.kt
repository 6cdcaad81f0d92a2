package com.valbelio.itvplayer.services.account.services
