/*
 * Resume state for a production: its progress and a numeric timestamp.
 */
package com.valbelio.itvplayer.services.crossplatformresume

class ResumeProductionResponse(val progress: ProgressResumeResponse, val timestamp: Long)
