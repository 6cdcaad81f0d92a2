/*
 * Lets a listener hear once a screen has fully finished loading.
 */
package com.valbelio.itvplayer.ui.template.layout

interface TemplateEngineListener {
    fun onScreenLoadFullyComplete()
}
