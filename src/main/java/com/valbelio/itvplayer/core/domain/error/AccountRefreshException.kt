/*
 * ItvException subclass with null first argument and a fixed account-refresh message.
 */
package com.valbelio.itvplayer.core.domain.error

class AccountRefreshException : ItvException(null, message = "Refreshing account details failed")
