package com.valbelio.itvplayer.services.content
