/*
 * Resume progress, held as a time string and a percentage value.
 */
package com.valbelio.itvplayer.services.crossplatformresume

class ProgressResumeResponse(val time: String, val percentage: Double)
