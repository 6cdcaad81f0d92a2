package com.valbelio.itvplayer.core.domain

/**
 * Generic wrapper class to represent the state of async data from the data layer. This allows
 * us to avoid exceptions in the data layer, but also gives us a hook to deal easily with loading
 * state in the UI layer.
 */
@SuppressWarnings("InvalidJdkApiUsage")
sealed class DataResource<out T> {
  /**
   * Only Success carries a payload. Loading and Failed are typed over Nothing.
   */
  data class Success<T>(val data: T): DataResource<T>()
  data object Loading: DataResource<Nothing>()
  data class Failed(val error: DataError): DataResource<Nothing>()
}
