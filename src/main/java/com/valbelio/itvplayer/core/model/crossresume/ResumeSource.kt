/*
 * Where a resume position comes from, or whether to restart or do nothing.
 */
package com.valbelio.itvplayer.core.model.crossresume

enum class ResumeSource {
    LOCAL, CROSS, NONE, RESTART
}
