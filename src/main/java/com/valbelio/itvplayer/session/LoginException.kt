package com.valbelio.itvplayer.session

/** Generic login failure due to an unknown reason */
class LoginException : Exception("Login failed for unknown reason")
