/*
 * Holds a fixed JSON body for one production lookup, kept as a top-level string constant so code
 * can parse it without a network call. The body has a single "production" object with identifiers,
 * an episode title, a duration given both as an ISO 8601 period and as display text, broadcast
 * times, series and episode numbers and two synopses. Its "_embedded" part nests the parent
 * programme, a list of two categories, the channel with its image and playlist links, and one
 * availability window with its feature tags. Its "_links" part gives the next production, a
 * templated image address and a playlist address.
 */
package com.valbelio.itvplayer.testdata.responses

/**
 * Written as a Kotlin raw string, so the quotes inside need no escaping and the text is kept
 * exactly as typed, though a "$" followed by a name or brace would still be read as a string
 * template. Identifiers recur in link paths with slashes turned into underscores and "#" into a
 * dot, so "1/9855/0066#001" in nextProductionId matches "1_9855_0066.001" in the next link, and
 * changing one without the other makes them disagree.
 */
val PRODUCTION_LOOKUP_RESPONSE = """{
  "production": {
    "productionId": "1/9855/0053#001",
    "productionType": "PROGRAMME",
    "nextProductionId": "1/9855/0066#001",
    "episodeId": "1/9855/0053",
    "episodeTitle": "Horn Swoggled",
    "duration": {
      "iso8601": "PT15M",
      "display": "15 mins"
    },
    "broadcastDateTime": {
      "commissioning": "2017-05-20T16:25Z",
      "original": "2012-02-20T16:30Z"
    },
    "series": 2,
    "episode": 1,
    "synopses": {
      "ninety": "When Narwhal loses his horn - the source of his musical mojo - he switches jobs with Duck.",
      "epg": "The antics of a group of underwear-clad animals in a beachfront hotel. When Narwhal loses his horn - the source of his musical mojo - he switches jobs with Duck."
    },
    "visuallySigned": false,
    "_embedded": {
      "programme": {
        "id": "1/9855",
        "title": "Almost Naked Animals",
        "synopses": {
          "ninety": "Animated series following a group of underwear-clad animals, set in a beach front hotel.",
          "epg": "Irreverent fast-paced comedy built around the antics of a group of underwear-clad animals set in a beach front hotel, the Banana Cabana."
        },
        "_links": {
          "doc:productions": {
            "href": "http://discovery.media-api.example/platform/online/mobile/productions?features=aes,hls&broadcaster=itv&programmeId=1_9855"
          }
        },
        "keywords": []
      },
      "categories": [
        {
          "name": "Children",
          "_links": {
            "doc:programmes": {
              "href": "http://discovery.media-api.example/platform/online/mobile/programmes?features=aes,hls&broadcaster=itv&category=Children"
            }
          }
        },
        {
          "name": "Comedy",
          "_links": {
            "doc:programmes": {
              "href": "http://discovery.media-api.example/platform/online/mobile/programmes?features=aes,hls&broadcaster=itv&category=Comedy"
            }
          }
        }
      ],
      "channel": {
        "name": "CITV",
        "strapline": "For kids, by kids.",
        "_links": {
          "playlist": {
            "href": "https://playlist.media-api.example/playlist/online/CITV"
          },
          "primaryImage": {
            "href": "http://assets.media-cdn.example/static/assets/images/brands/citv/citv-colour.svg"
          },
          "secondaryImage": {
            "href": "http://assets.media-cdn.example/static/assets/images/brands/citv/citv-mono-neg.svg"
          },
          "dogImage": {
            "href": "http://assets.media-cdn.example/static/assets/images/brands/citv/citv-mono-neg.svg"
          },
          "backgroundImage": {
            "href": "http://images.media-api.example/DotCom/episode/sim7/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}"
          },
          "doc:programmes": {
            "href": "http://discovery.media-api.example/platform/online/mobile/programmes?features=aes,hls&broadcaster=itv&channelId=citv"
          }
        }
      },
      "variantAvailability": [
        {
          "platformTag": "mobile",
          "from": "2017-07-06T13:45Z",
          "until": "2017-08-05T22:59Z",
          "features": [
            "hls",
            "aes"
          ],
          "requiresAds": false
        }
      ]
    },
    "_links": {
      "next": {
        "href": "http://discovery.media-api.example/platform/online/mobile/productions/1_9855_0066.001?features=aes,hls&broadcaster=itv"
      },
      "image": {
        "href": "http://images.media-api.example/mobile/production/image?q={quality}&format={image_format}&w={width}&h={height}&blur={blur}&bg={bg}&productionId=1%2F9855%2F0053%23001",
        "templated": true
      },
      "playlist": {
        "href": "https://playlist.media-api.example/playlist/online/CITV/1_9855_0053.001"
      }
    }
  }
}"""
