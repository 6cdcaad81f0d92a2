/*
 * Lets the presenter hand the view a fully formatted greeting to display.
 */
package com.valbelio.itvplayer.ui.account

interface AccountView {
    fun showUserGreeting(greeting: String)
}
