package com.valbelio.itvplayer.dataaccess.repositories
