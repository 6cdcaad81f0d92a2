package com.valbelio.itvplayer.session

/** Email is in use and cannot be registered again */
class EmailTakenException : Exception("Email in use")
