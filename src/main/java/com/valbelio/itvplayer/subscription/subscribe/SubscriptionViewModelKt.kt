package com.valbelio.itvplayer.subscription.subscribe
