/*
 * Defines one-off view events; its only case is an error dialog.
 */
package com.valbelio.itvplayer.feature.episode

sealed class ViewEvent(val type: EventType) {
    enum class EventType { ERROR }
    class ShowErrorAmazonDeviceDialog : ViewEvent(EventType.ERROR)
}
