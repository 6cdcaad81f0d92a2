/*
 * Names where resume information came from; ResumeContentInfo defaults to NONE.
 */
package com.valbelio.itvplayer.entities.crossresume

enum class ResumeSource {
    LOCAL, CROSS, NONE, RESTART
}
