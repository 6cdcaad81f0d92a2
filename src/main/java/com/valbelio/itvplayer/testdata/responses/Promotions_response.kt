/*
 * Holds a fixed JSON document as one Kotlin string that mirrors a promotions listing, so parsing
 * and display code can run without a network call. Objects nest under "_embedded" and hyperlinks
 * under "_links". A reader starts at _embedded.promotions and, for each entry, goes on to its
 * _embedded.channel and _embedded.production. Nothing here parses or checks the text, so any model
 * type that reads it must accept the optional and empty fields it contains.
 */
package com.valbelio.itvplayer.testdata.responses

/**
 * Java callers reach this value as Promotions_responseKt.getPROMOTIONS_RESPONSE(). The raw string
 * keeps its leading newline and indentation, which JSON parsers skip, and it would interpolate any
 * $name, so a dollar sign added to the JSON must be written as ${'$'}. The three outer promotions
 * carry positions 1 to 3. The first, of type collection, nests three more, and the last of those
 * (type url) has links only. Optional-field cases: logoUrl is {} and series is absent in positions
 * 2 and 3, and position 3 has no nextProductionId or next link.
 */
val PROMOTIONS_RESPONSE: String = """
      {
  "_embedded": {
    "promotions": [
      {
        "position": 1,
        "type": "collection",
        "contentfulInternalDisplayName": "190904/5 Deep water CU collection",
        "title": "Deep Water",
        "subtitle": "Exclusive full series",
        "_links": {
          "image": {
            "href": "https://hubimages.drarito.com/promotional/9be72fd9-a220-496b-9ee9-4690d8745063?format=jpg"
          },
          "url": {
            "href": "https://www.drarito.com/hub/deep-water/2a5717"
          },
          "logoUrl": {
            "href": "https://www.drarito.com/hub/deep-water/2a5717"
          }
        },
        "_embedded": {
          "channel": {
            "name": "ITV",
            "strapline": "Come on in.",
            "_links": {
              "playlist": {
                "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
              },
              "primaryImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
              },
              "secondaryImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
              },
              "dogImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
              },
              "backgroundImage": {
                "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
              },
              "doc:programmes": {
                "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
              }
            }
          },
          "promotions": [
            {
              "type": "catchup",
              "title": "Episode 4",
              "subtitle": "A school trip ends in disaster when Lisa discovers the truth",
              "_links": {
                "image": {
                  "href": "https://hubimages.drarito.com/promotional/7c736379-d595-4045-96e5-f3929b50bab3?format=jpg"
                }
              },
              "_embedded": {
                "channel": {
                  "name": "ITV",
                  "strapline": "Come on in.",
                  "_links": {
                    "playlist": {
                      "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
                    },
                    "primaryImage": {
                      "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
                    },
                    "secondaryImage": {
                      "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                    },
                    "dogImage": {
                      "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                    },
                    "backgroundImage": {
                      "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
                    },
                    "doc:programmes": {
                      "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
                    }
                  }
                },
                "production": {
                  "productionId": "2/5717/0004#001",
                  "productionType": "PROGRAMME",
                  "nextProductionId": "2/5717/0005#001",
                  "episodeId": "2/5717/0004",
                  "duration": {
                    "iso8601": "PT1H",
                    "display": "60 mins"
                  },
                  "broadcastDateTime": {
                    "commissioning": "2019-09-04T20:00Z",
                    "original": "2019-09-04T20:00Z"
                  },
                  "series": 1,
                  "episode": 4,
                  "synopses": {
                    "ninety": "A school trip ends in disaster when Lisa discovers the truth about Kate.",
                    "epg": "A school trip ends in disaster when Lisa discovers the truth about Kate, and Roz walks into a dangerous situation."
                  },
                  "guidance": "Contains strong language and sexual violence.",
                  "visuallySigned": false,
                  "_embedded": {
                    "programme": {
                      "id": "2/5717",
                      "title": "Deep Water",
                      "synopses": {
                        "ninety": "Three women make life-changing mistakes which lead to unpredictable consequences.",
                        "epg": "Based on Paula Daly's best selling novel, Windermere. The story follows three women as they each make life-changing mistakes regarding their children and husbands, which lead to unpredictable criminal consequences."
                      },
                      "_links": {
                        "doc:productions": {
                          "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&programmeId=2_5717"
                        }
                      },
                      "keywords": []
                    },
                    "categories": [
                      {
                        "name": "Drama & Soaps",
                        "_links": {
                          "doc:programmes": {
                            "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&category=Drama+%26+Soaps"
                          }
                        }
                      }
                    ],
                    "channel": {
                      "name": "ITV",
                      "strapline": "Come on in.",
                      "_links": {
                        "playlist": {
                          "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
                        },
                        "primaryImage": {
                          "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
                        },
                        "secondaryImage": {
                          "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                        },
                        "dogImage": {
                          "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                        },
                        "backgroundImage": {
                          "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
                        },
                        "doc:programmes": {
                          "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
                        }
                      }
                    },
                    "variantAvailability": [
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:47Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "hls",
                          "aes"
                        ],
                        "requiresAds": false
                      },
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:47Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "mpeg-dash",
                          "widevine"
                        ],
                        "requiresAds": false
                      },
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:47Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "hls",
                          "aes",
                          "inband-webvtt"
                        ],
                        "requiresAds": false
                      },
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:47Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "mpeg-dash",
                          "widevine",
                          "inband-ttml"
                        ],
                        "requiresAds": false
                      }
                    ]
                  },
                  "_links": {
                    "next": {
                      "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions/2_5717_0005.001?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv"
                    },
                    "image": {
                      "href": "https://hubimages.drarito.com/episode/2_5717_0004?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}",
                      "templated": true
                    },
                    "playlist": {
                      "href": "https://magni.drarito.com/playlist/itvonline/ITV/2_5717_0004.001"
                    }
                  }
                }
              }
            },
            {
              "type": "catchup",
              "title": "Episode 5",
              "subtitle": "Continue watching exclusively on ITVX",
              "_links": {
                "image": {
                  "href": "https://hubimages.drarito.com/promotional/b89275a8-dae8-4e8b-83ef-f9b371a42bb3?format=jpg"
                }
              },
              "_embedded": {
                "channel": {
                  "name": "ITV",
                  "strapline": "Come on in.",
                  "_links": {
                    "playlist": {
                      "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
                    },
                    "primaryImage": {
                      "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
                    },
                    "secondaryImage": {
                      "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                    },
                    "dogImage": {
                      "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                    },
                    "backgroundImage": {
                      "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
                    },
                    "doc:programmes": {
                      "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
                    }
                  }
                },
                "production": {
                  "productionId": "2/5717/0005#001",
                  "productionType": "PROGRAMME",
                  "nextProductionId": "2/5717/0006#001",
                  "episodeId": "2/5717/0005",
                  "duration": {
                    "iso8601": "PT1H",
                    "display": "60 mins"
                  },
                  "broadcastDateTime": {
                    "commissioning": "2019-09-11T20:00Z",
                    "original": "2019-09-11T20:00Z"
                  },
                  "series": 1,
                  "episode": 5,
                  "synopses": {
                    "ninety": "Roz deals with the trauma of her attack, while Lisa tries to fix her marriage.",
                    "epg": "Roz deals with the trauma of her attack, while Lisa tries to fix her marriage. With her daughter's return, Kate struggles to keep her web of lies intact."
                  },
                  "guidance": "With some strong language.",
                  "visuallySigned": false,
                  "_embedded": {
                    "programme": {
                      "id": "2/5717",
                      "title": "Deep Water",
                      "synopses": {
                        "ninety": "Three women make life-changing mistakes which lead to unpredictable consequences.",
                        "epg": "Based on Paula Daly's best selling novel, Windermere. The story follows three women as they each make life-changing mistakes regarding their children and husbands, which lead to unpredictable criminal consequences."
                      },
                      "_links": {
                        "doc:productions": {
                          "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&programmeId=2_5717"
                        }
                      },
                      "keywords": []
                    },
                    "categories": [
                      {
                        "name": "Drama & Soaps",
                        "_links": {
                          "doc:programmes": {
                            "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&category=Drama+%26+Soaps"
                          }
                        }
                      }
                    ],
                    "channel": {
                      "name": "ITV",
                      "strapline": "Come on in.",
                      "_links": {
                        "playlist": {
                          "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
                        },
                        "primaryImage": {
                          "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
                        },
                        "secondaryImage": {
                          "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                        },
                        "dogImage": {
                          "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                        },
                        "backgroundImage": {
                          "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
                        },
                        "doc:programmes": {
                          "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
                        }
                      }
                    },
                    "variantAvailability": [
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:48Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "hls",
                          "aes"
                        ],
                        "requiresAds": false
                      },
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:48Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "mpeg-dash",
                          "widevine"
                        ],
                        "requiresAds": false
                      },
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:48Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "hls",
                          "aes",
                          "inband-webvtt"
                        ],
                        "requiresAds": false
                      },
                      {
                        "platformTag": "mobile",
                        "from": "2019-08-14T21:48Z",
                        "until": "2019-10-17T22:59Z",
                        "features": [
                          "mpeg-dash",
                          "widevine",
                          "inband-ttml"
                        ],
                        "requiresAds": false
                      }
                    ]
                  },
                  "_links": {
                    "next": {
                      "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions/2_5717_0006.001?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv"
                    },
                    "image": {
                      "href": "https://hubimages.drarito.com/episode/2_5717_0005?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}",
                      "templated": true
                    },
                    "playlist": {
                      "href": "https://magni.drarito.com/playlist/itvonline/ITV/2_5717_0005.001"
                    }
                  }
                }
              }
            },
            {
              "type": "url",
              "title": "Binge from the start",
              "subtitle": "Three friends each trying to keep their heads above deep water...",
              "_links": {
                "image": {
                  "href": "https://hubimages.drarito.com/promotional/4c46891e-0532-4550-bcc5-93ce39003ed9?format=jpg"
                }
              }
            }
          ]
        }
      },
      {
        "position": 2,
        "type": "catchup",
        "contentfulInternalDisplayName": "190905 GC CU 10pm-7.30pm .com/iOS",
        "title": "Gemma Collins: Diva Forever ",
        "subtitle": "How will Gemma's overseas adventure conclude?",
        "_links": {
          "image": {
            "href": "https://hubimages.drarito.com/promotional/12dbbaaf-5e99-4b4f-9a39-9b6d91fc1ccc?format=jpg"
          },
          "logoUrl": {}
        },
        "_embedded": {
          "channel": {
            "name": "ITVBe",
            "strapline": "Life Worth Sharing.",
            "_links": {
              "playlist": {
                "href": "https://simplaylist.drarito.com/playlist/itvonline/ITVBe"
              },
              "primaryImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itvbe/itvbe-colour.svg"
              },
              "secondaryImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itvbe/itvbe-mono-neg.svg"
              },
              "dogImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itvbe/itvbe-mono-neg.svg"
              },
              "backgroundImage": {
                "href": "https://hubimages.drarito.com/channel/itvBe?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
              },
              "doc:programmes": {
                "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itvbe"
              }
            }
          },
          "production": {
            "productionId": "2/6766/0004#001",
            "productionType": "PROGRAMME",
            "nextProductionId": "2/6766/0005#001",
            "episodeId": "2/6766/0004",
            "duration": {
              "iso8601": "PT1H",
              "display": "60 mins"
            },
            "broadcastDateTime": {
              "commissioning": "2019-08-28T20:00Z",
              "original": "2019-08-28T20:00Z"
            },
            "episode": 4,
            "synopses": {
              "ninety": "Gemma tours Los Angeles with her friend Jonathan Cheban in a convertible Rolls Royce.",
              "epg": "Gemma tours Los Angeles with her friend Jonathan Cheban in a convertible Rolls Royce, though they very quickly become frustrated with each other."
            },
            "guidance": "With strong language and flash photography.",
            "visuallySigned": false,
            "_embedded": {
              "programme": {
                "id": "2/6766",
                "title": "Gemma Collins: Diva Forever",
                "synopses": {
                  "ninety": "We follow every step as Essex's loudest personality deals with her daily business.",
                  "epg": "After a year that has seen Gemma take to the ice, kick start a music career and pursue her American dreams, we follow every step of the way as Essex's loudest personality deals with her day-to-day business."
                },
                "_links": {
                  "doc:productions": {
                    "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&programmeId=2_6766"
                  }
                },
                "keywords": []
              },
              "categories": [
                {
                  "name": "Entertainment",
                  "_links": {
                    "doc:programmes": {
                      "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&category=Entertainment"
                    }
                  }
                }
              ],
              "channel": {
                "name": "ITVBe",
                "strapline": "Life Worth Sharing.",
                "_links": {
                  "playlist": {
                    "href": "https://simplaylist.drarito.com/playlist/itvonline/ITVBe"
                  },
                  "primaryImage": {
                    "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itvbe/itvbe-colour.svg"
                  },
                  "secondaryImage": {
                    "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itvbe/itvbe-mono-neg.svg"
                  },
                  "dogImage": {
                    "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itvbe/itvbe-mono-neg.svg"
                  },
                  "backgroundImage": {
                    "href": "https://hubimages.drarito.com/channel/itvBe?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
                  },
                  "doc:programmes": {
                    "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itvbe"
                  }
                }
              },
              "variantAvailability": [
                {
                  "platformTag": "mobile",
                  "from": "2019-08-28T21:00Z",
                  "until": "2019-10-04T22:59Z",
                  "features": [
                    "hls",
                    "aes"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "mobile",
                  "from": "2019-08-28T21:00Z",
                  "until": "2019-10-04T22:59Z",
                  "features": [
                    "mpeg-dash",
                    "widevine"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "mobile",
                  "from": "2019-08-28T21:00Z",
                  "until": "2019-10-04T22:59Z",
                  "features": [
                    "hls",
                    "aes",
                    "inband-webvtt"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "mobile",
                  "from": "2019-08-28T21:00Z",
                  "until": "2019-10-04T22:59Z",
                  "features": [
                    "mpeg-dash",
                    "widevine",
                    "inband-ttml"
                  ],
                  "requiresAds": false
                }
              ]
            },
            "_links": {
              "next": {
                "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions/2_6766_0005.001?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv"
              },
              "image": {
                "href": "https://hubimages.drarito.com/episode/2_6766_0004?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}",
                "templated": true
              },
              "playlist": {
                "href": "https://magni.drarito.com/playlist/itvonline/ITVBe/2_6766_0004.001"
              }
            }
          }
        }
      },
      {
        "position": 3,
        "type": "catchup",
        "contentfulInternalDisplayName": "190905 A Confession CU ios/.com p3",
        "title": "NEW: A Confession",
        "subtitle": "Based on a true story; 22 year old Sian goes missing after a night out…",
        "_links": {
          "image": {
            "href": "https://hubimages.drarito.com/promotional/1913efc1-11dc-4a99-8372-f6b22f7097c7?format=jpg"
          },
          "logoUrl": {}
        },
        "_embedded": {
          "channel": {
            "name": "ITV",
            "strapline": "Come on in.",
            "_links": {
              "playlist": {
                "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
              },
              "primaryImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
              },
              "secondaryImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
              },
              "dogImage": {
                "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
              },
              "backgroundImage": {
                "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
              },
              "doc:programmes": {
                "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
              }
            }
          },
          "production": {
            "productionId": "2/5507/0001#008",
            "productionType": "PROGRAMME",
            "episodeId": "2/5507/0001",
            "duration": {
              "iso8601": "PT1H",
              "display": "60 mins"
            },
            "broadcastDateTime": {
              "commissioning": "2019-09-02T20:00Z",
              "original": "2019-09-02T20:00Z"
            },
            "episode": 1,
            "synopses": {
              "ninety": "Sian O'Callaghan goes missing after a Friday night out in Swindon Old Town.",
              "epg": "Sian O'Callaghan goes missing after a Friday night out in Swindon Old Town. As the family desperately waits for news, the police search for any clues to where she could be."
            },
            "guidance": "With strong language from the start.",
            "visuallySigned": false,
            "_embedded": {
              "programme": {
                "id": "2/5507",
                "title": "A Confession",
                "synopses": {
                  "ninety": "This is the true story of DS Stephen Fulcher and his hunt for missing Sian O'Callaghan.",
                  "epg": "This is the true story of DS Stephen Fulcher and his hunt for missing 22-year-old Sian O'Callaghan, and how it lead to the arrest of Christopher Halliwell."
                },
                "_links": {
                  "doc:productions": {
                    "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/productions?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&programmeId=2_5507"
                  }
                },
                "keywords": []
              },
              "categories": [
                {
                  "name": "Drama & Soaps",
                  "_links": {
                    "doc:programmes": {
                      "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&category=Drama+%26+Soaps"
                    }
                  }
                }
              ],
              "channel": {
                "name": "ITV",
                "strapline": "Come on in.",
                "_links": {
                  "playlist": {
                    "href": "https://simplaylist.drarito.com/playlist/itvonline/ITV"
                  },
                  "primaryImage": {
                    "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-colour-pos.svg"
                  },
                  "secondaryImage": {
                    "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                  },
                  "dogImage": {
                    "href": "http://fetd.prod.cps.awseuwest1.itvcloud.zone/itvstatic/assets/images/brands/itv/itv-mono-neg.svg"
                  },
                  "backgroundImage": {
                    "href": "https://hubimages.drarito.com/channel/itv?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}"
                  },
                  "doc:programmes": {
                    "href": "https://discovery.hubsvc.drarito.com/platform/itvonline/mobile/programmes?features=mpeg-dash,widevine,inband-ttml,hls,aes,inband-webvtt&broadcaster=itv&channelId=itv"
                  }
                }
              },
              "variantAvailability": [
                {
                  "platformTag": "mobile",
                  "from": "2019-09-02T21:00Z",
                  "until": "2019-11-06T23:59Z",
                  "features": [
                    "hls",
                    "aes"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "mobile",
                  "from": "2019-09-02T21:00Z",
                  "until": "2019-11-06T23:59Z",
                  "features": [
                    "mpeg-dash",
                    "widevine"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "mobile",
                  "from": "2019-09-02T21:00Z",
                  "until": "2019-11-06T23:59Z",
                  "features": [
                    "hls",
                    "aes",
                    "inband-webvtt"
                  ],
                  "requiresAds": false
                },
                {
                  "platformTag": "mobile",
                  "from": "2019-09-02T21:00Z",
                  "until": "2019-11-06T23:59Z",
                  "features": [
                    "mpeg-dash",
                    "widevine",
                    "inband-ttml"
                  ],
                  "requiresAds": false
                }
              ]
            },
            "_links": {
              "image": {
                "href": "https://hubimages.drarito.com/episode/2_5507_0001?w={width}&h={height}&q={quality}&blur={blur}&bg={bg}",
                "templated": true
              },
              "playlist": {
                "href": "https://magni.drarito.com/playlist/itvonline/ITV/2_5507_0001.008"
              }
            }
          }
        }
      }
    ]
}
}
    """
