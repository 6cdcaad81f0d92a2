/*
 * Programmes response whose embedded list is empty.
 */
package com.valbelio.itvplayer.testdata.responses

/**
 * Keeps the "_embedded" wrapper, so only the empty array differs.
 */
val EMPTY_PROGRAMMES_RESPONSE = """{
  "_embedded": {
    "programmes": [
      ]
  }
}"""
