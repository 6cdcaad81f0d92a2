package com.valbelio.itvplayer.services.subscription.google
