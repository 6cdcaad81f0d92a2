/*
 * Provides a JSON programmes response as a raw Kotlin string. It follows the HAL layout, where
 * related data sits under "_embedded" and links sit under "_links". The top-level "programmes"
 * array has three entries. Each entry has an id, a title and short and long synopses. Each entry
 * also embeds a production count, one fully expanded "latestProduction" with its categories,
 * channel and availability variants, and an empty "keywords" array.
 */
package com.valbelio.itvplayer.testdata.responses

/**
 * The raw string has no escapes. The "{quality}" and "{width}" placeholders in the image hrefs
 * stay literal only because no "$" appears. A "$" followed by an identifier or a brace would be
 * treated as Kotlin string interpolation. The three entries differ on purpose. The first has no
 * "episodeTitle". The third has a "guidance" field and only one availability variant, with
 * "requiresAds" true. The other two entries each have two variants, one with features "hls" and
 * "aes" and one with "hls" only. The "count" values are 5, 20 and 10, while each entry embeds just
 * one production, so a parser must not expect the count to match the number of embedded items. The
 * second entry's "commissioning" and "original" broadcast times differ, while the others match.
 */
val ALL_PROGRAMMES_RESPONSE = """{
  "_embedded": {
    "programmes": [
      {
        "id": "2/5384",
        "title": "After The News",
        "synopses": {
          "ninety": "A weekday discussion programme after the News at Ten.",
          "epg": "A new 5 week trial run of a weekday discussion programme after the News at Ten. Pre-viewing the next days newspapers as well as the news and political agenda."
        },
        "_embedded": {
          "productions": {
            "count": 5,
            "_links": {
              "doc:productions": {
                "href": "http://content-api.example/platform/itvonline/ctv/productions?features=hls,aes&broadcaster=itv&programmeId=2_5384"
              }
            }
          },
          "latestProduction": {
            "productionId": "2/5384/0019#001",
            "productionType": "PROGRAMME",
            "episodeId": "2/5384/0019",
            "duration": {
              "iso8601": "PT30M",
              "display": "30 mins"
            },
            "broadcastDateTime": {
              "commissioning": "2017-11-03T22:40Z",
              "original": "2017-11-03T22:40Z"
            },
            "series": 1,
            "episode": 19,
            "synopses": {
              "ninety": "Featuring presenter June Sarpong and journalists Harry Cole and Susie Boniface.",
              "epg": "Emma Barnett and Nick Ferrari present the nightly discussion show. Tonight's guests include presenter June Sarpong and journalists Harry Cole and Susie Boniface."
            },
            "visuallySigned": false,
            "_embedded": {
              "categories": [
                {
                  "name": "Factual",
                  "_links": {
                    "doc:programmes": {
                      "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&category=Factual"
                    }
                  }
                },
                {
                  "name": "News",
                  "_links": {
                    "doc:programmes": {
                      "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&category=News"
                    }
                  }
                }
              ],
              "channel": {
                "name": "ITV",
                "strapline": "Come on in.",
                "_links": {
                  "playlist": {
                    "href": "http://media-playlist.example/playlist/itvonline/ITV"
                  },
                  "primaryImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
                  },
                  "secondaryImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                  },
                  "dogImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                  },
                  "backgroundImage": {
                    "href": "http://image-service.example/DotCom/episode/sim1/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}"
                  },
                  "doc:programmes": {
                    "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&channelId=itv"
                  }
                }
              },
              "variantAvailability": [
                {
                  "platformTag": "ctv",
                  "from": "2017-11-03T23:10Z",
                  "until": "2017-12-03T23:59Z",
                  "features": [
                    "hls",
                    "aes"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "ctv",
                  "from": "2017-11-03T23:10Z",
                  "until": "2017-12-03T23:59Z",
                  "features": [
                    "hls"
                  ],
                  "requiresAds": false
                }
              ]
            },
            "_links": {
              "image": {
                "href": "http://image-service.example/ctv/production/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}&productionId=2%2F5384%2F0019%23001",
                "templated": true
              },
              "playlist": {
                "href": "http://media-playlist.example/playlist/itvonline/ITV/2_5384_0019.001"
              }
            }
          },
          "keywords": []
        }
      },
      {
        "id": "1/9855",
        "title": "Almost Naked Animals",
        "synopses": {
          "ninety": "Animated series following a group of underwear-clad animals, set in a beach front hotel.",
          "epg": "Irreverent fast-paced comedy built around the antics of a group of underwear-clad animals set in a beach front hotel, the Banana Cabana."
        },
        "_embedded": {
          "productions": {
            "count": 20,
            "_links": {
              "doc:productions": {
                "href": "http://content-api.example/platform/itvonline/ctv/productions?features=hls,aes&broadcaster=itv&programmeId=1_9855"
              }
            }
          },
          "latestProduction": {
            "productionId": "1/9855/0027#001",
            "productionType": "PROGRAMME",
            "episodeId": "1/9855/0027",
            "episodeTitle": "Jellyhead",
            "duration": {
              "iso8601": "PT15M",
              "display": "15 mins"
            },
            "broadcastDateTime": {
              "commissioning": "2017-11-27T14:50Z",
              "original": "2011-09-03T07:55Z"
            },
            "series": 1,
            "episode": 27,
            "synopses": {
              "ninety": "A bossy Jellyfish sticks himself to Octo's head, and starts to take over his personality.",
              "epg": "Comedy built around the antics of a group of animals at a beachfront hotel. A bossy Jellyfish sticks himself to Octo's head, and starts to take over his personality."
            },
            "visuallySigned": false,
            "_embedded": {
              "categories": [
                {
                  "name": "Children",
                  "_links": {
                    "doc:programmes": {
                      "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&category=Children"
                    }
                  }
                },
                {
                  "name": "Comedy",
                  "_links": {
                    "doc:programmes": {
                      "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&category=Comedy"
                    }
                  }
                }
              ],
              "channel": {
                "name": "CITV",
                "strapline": "For kids, by kids.",
                "_links": {
                  "playlist": {
                    "href": "http://media-playlist.example/playlist/itvonline/CITV"
                  },
                  "primaryImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/citv/citv-colour.svg"
                  },
                  "secondaryImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/citv/citv-mono-neg.svg"
                  },
                  "dogImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/citv/citv-mono-neg.svg"
                  },
                  "backgroundImage": {
                    "href": "http://image-service.example/DotCom/episode/sim7/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}"
                  },
                  "doc:programmes": {
                    "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&channelId=citv"
                  }
                }
              },
              "variantAvailability": [
                {
                  "platformTag": "ctv",
                  "from": "2017-11-27T15:15Z",
                  "until": "2017-12-11T23:59Z",
                  "features": [
                    "hls",
                    "aes"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "ctv",
                  "from": "2017-11-27T15:15Z",
                  "until": "2017-12-11T23:59Z",
                  "features": [
                    "hls"
                  ],
                  "requiresAds": false
                }
              ]
            },
            "_links": {
              "image": {
                "href": "http://image-service.example/ctv/production/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}&productionId=1%2F9855%2F0027%23001",
                "templated": true
              },
              "playlist": {
                "href": "http://media-playlist.example/playlist/itvonline/CITV/1_9855_0027.001"
              }
            }
          },
          "keywords": []
        }
      },
      {
        "id": "2/4263",
        "title": "American Dad!",
        "synopses": {
          "ninety": "The random escapades of Stan Smith, an extreme right wing CIA agent.",
          "epg": "The random escapades of Stan Smith, an extreme right wing CIA agent dealing with family life and keeping America safe, all in the most absurd way possible."
        },
        "_embedded": {
          "productions": {
            "count": 10,
            "_links": {
              "doc:productions": {
                "href": "http://content-api.example/platform/itvonline/ctv/productions?features=hls,aes&broadcaster=itv&programmeId=2_4263"
              }
            }
          },
          "latestProduction": {
            "productionId": "2/4263/0198#001",
            "productionType": "PROGRAMME",
            "episodeId": "2/4263/0198",
            "episodeTitle": "The Devil Wears A Pin",
            "duration": {
              "iso8601": "PT30M",
              "display": "30 mins"
            },
            "broadcastDateTime": {
              "commissioning": "2017-11-27T23:00Z",
              "original": "2017-11-27T23:00Z"
            },
            "series": 12,
            "episode": 8,
            "synopses": {
              "ninety": "Animated comedy. Stan is excited when he is put in charge of the CIA's annual calendar.",
              "epg": "Animated comedy. Stan is excited when he is put in charge of the CIA's annual calendar. Roger decides to go to university, but his plans get derailed."
            },
            "guidance": "This programme contains adult humour.",
            "visuallySigned": false,
            "_embedded": {
              "categories": [
                {
                  "name": "Comedy",
                  "_links": {
                    "doc:programmes": {
                      "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&category=Comedy"
                    }
                  }
                },
                {
                  "name": "Entertainment",
                  "_links": {
                    "doc:programmes": {
                      "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&category=Entertainment"
                    }
                  }
                }
              ],
              "channel": {
                "name": "ITV2",
                "strapline": "TV. And then some.",
                "_links": {
                  "playlist": {
                    "href": "http://media-playlist.example/playlist/itvonline/ITV2"
                  },
                  "primaryImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/itv2/itv2-colour.svg"
                  },
                  "secondaryImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/itv2/itv2-mono-neg.svg"
                  },
                  "dogImage": {
                    "href": "http://static-assets.example/itvstatic/assets/images/brands/itv2/itv2-mono-neg.svg"
                  },
                  "backgroundImage": {
                    "href": "http://image-service.example/DotCom/episode/sim2/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}"
                  },
                  "doc:programmes": {
                    "href": "http://content-api.example/platform/itvonline/ctv/programmes?features=hls,aes&broadcaster=itv&channelId=itv2"
                  }
                }
              },
              "variantAvailability": [
                {
                  "platformTag": "ctv",
                  "from": "2017-11-27T23:30Z",
                  "until": "2017-12-27T23:59Z",
                  "features": [
                    "hls",
                    "aes"
                  ],
                  "requiresAds": true
                }
              ]
            },
            "_links": {
              "image": {
                "href": "http://image-service.example/ctv/production/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}&productionId=2%2F4263%2F0198%23001",
                "templated": true
              },
              "playlist": {
                "href": "http://media-playlist.example/playlist/itvonline/ITV2/2_4263_0198.001"
              }
            }
          },
          "keywords": []
        }
      }
      ]
  }
}"""
