/*
 * Builds a ResumeApi for fetching resume times of productions.
 */
package com.valbelio.itvplayer.services.content.resume

interface ContentServiceApiFactory {
    fun create(): ResumeApi
}
