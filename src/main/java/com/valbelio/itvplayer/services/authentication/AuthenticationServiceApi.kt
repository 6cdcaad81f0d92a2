package com.valbelio.itvplayer.services.authentication

const val acceptHeader = "Accept: application/vnd.user.auth.v2+json"
