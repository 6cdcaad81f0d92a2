package com.valbelio.itvplayer.ui.profile.whoiswatching
