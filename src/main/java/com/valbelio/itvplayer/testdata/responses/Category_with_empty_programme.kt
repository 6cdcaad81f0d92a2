/*
 * Category list JSON where only the first category has a programmes link.
 */
package com.valbelio.itvplayer.testdata.responses

/**
 * The second category's "_links" object is empty.
 */
val CATEGORY_WITH_EMPTY_PROGRAMME = """
{
  "_embedded": {
    "categories": [
      {
        "name": "Children",
        "_links": {
          "doc:programmes": {
            "href": "www.google.com"
          }
        }
      },
      {
        "name": "News",
        "_links": {}
      }
    ]
  }
}
"""
