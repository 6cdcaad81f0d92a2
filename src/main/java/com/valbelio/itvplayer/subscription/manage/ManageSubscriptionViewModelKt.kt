package com.valbelio.itvplayer.subscription.manage
