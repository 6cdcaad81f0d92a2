/*
 * Lists three action kinds: NONE, WEB and BACK_TO_APP.
 */
package com.lorveren.browser_sdk.rules

enum class ActionType {
  NONE,
  WEB,
  BACK_TO_APP,
}
