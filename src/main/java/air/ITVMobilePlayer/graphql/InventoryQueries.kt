/*
 * Builds GraphQL query text as plain Kotlin strings: one fixed collection query, and two functions
 * that splice caller ids into query templates. Every spliced id first goes through
 * escapeGraphQLString, so a quote or backslash in an id cannot end the quoted literal early.
 * Arguments are inlined into the text rather than sent as GraphQL variables. The object keeps no
 * mutable state, so its functions can be called in any order and from any thread. It only builds
 * text; it neither sends queries nor reads responses.
 */
package air.ITVMobilePlayer.graphql

/*
   Provides the gql query to select on the different data sets
*/
object InventoryQueries {
    // This gql query is requesting the PMR Collection available now
    val pmrQuery: String = """query {
  collections(filter: { id: "1gS3vsSyVtXGD572QFgpJ0", available: "NOW" }) {
    id
    title
    items {
      imageUrl
      
      ... on BrandCollectionItem {
        brandItem {
          ccid
          legacyId
          title
          synopses {
            ninety
          }
          availableNow
        }
      }
     
      ... on TitleCollectionItem {
        titleItem {
          ccid
          legacyId
          titleType
          title
    		  channel {
    			   name
    			   dogImageUrl
    		  }
  		  broadcastDateTime
          imageUrl(imageType: ITVX)
  		    latestAvailableVersion {
  		      duration
  		    }
          brand {
            ccid
            legacyId
            title
            synopses {
              ninety
            }
          }
          
          ... on Film { 
            categories
            title
            brand { 
              imageUrl(imageType: ITVX)
            }
          }
           
          ... on Special { 
            categories 
            title 
            brand { 
              imageUrl(imageType: ITVX)
            }
          }
           
          ... on Episode {
            episodeNumber
            seriesNumber
          }
          
          ... on Title {
            titleType
            imageUrl(imageType: ITVX)
            legacyId
            brandLegacyId
            brand {
              title
              legacyId
              categories
              imageUrl(imageType: ITVX)
            }
            synopses {
              ninety
            }
            
            broadcastDateTime
            channel {
              name
            }
            availableNow
          }

        }
      }
    }
  }
}"""

    // Escapes a value for use inside a quoted gql string literal
    private fun escapeGraphQLString(value: String): String {
        // Backslashes must be doubled before quotes are escaped. For input a"b\c, the first step
        // gives a"b\\c and the second gives a\"b\\c, which is correct. In the reverse order, the
        // result would be a\\"b\\c: the backslash added for the quote would itself be doubled,
        // leaving the quote unescaped so it closes the literal.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    /**
     * Returns one request with three root selections, each filtered by a different argument.
     * normalizedProductionId filters brands by legacyId. episodeCcid filters titles by ccid.
     * productionId filters the aliased titlesToRedirect field, limited to SPECIAL and FILM titles
     * available now in either tier. The alias lets titles appear twice with different filters, and
     * the response keys them separately. All three parameters are Strings, so passing them in the
     * wrong order still compiles but filters the wrong fields. The named fragments are defined
     * after the query in the same text; renaming one means updating every spread of it.
     */
    fun queryGetProgrammeByLegacyId(episodeCcid: String, normalizedProductionId: String, productionId: String): String {
        return """query { 
brands(filter: { 
        legacyId:"${escapeGraphQLString(normalizedProductionId)}",
        tiers:["FREE","PAID"],
        features:[OUTBAND_WEBVTT,INBAND_AUDIO_DESCRIPTION,MPEG_DASH,WIDEVINE,HD,SINGLE_TRACK],
        broadcaster:ITV,
        platform:CTV}) {
   ccid
   title
   imageUrl(imageType: ITVX)
   numberOfAvailableSeries
   synopses {
     epg
     ninety
   }
   legacyId
   tier
   contentOwner
   genres {
     id
     name
   }
   channel {
     name
   }
   visuallySigned
   partnership
   earliestAvailableSeries {
     longRunning
     earliestAvailableEpisode {
       broadcastDateTime
       seriesNumber
       episodeNumber
     }
   }
   latestAvailableSeries {
     longRunning
     fullSeries
     earliestAvailableEpisode {
       title
       broadcastDateTime
       seriesNumber
       episodeNumber
     }
     latestAvailableEpisode {
       title
       broadcastDateTime
       seriesNumber
       episodeNumber
     }
   }
   series(sortBy: SEQUENCE_ASC) {
     ...seriesItem
     titles(sortBy: SEQUENCE_ASC) {
       ...titleItem
       ... on Episode {
         ...tileItemEpisode
       }
       ... on Special {
         ...tileItemSpecial
       }
       ... on Film {
         ...titleItemFilm
       }
     }
   }  
   promoVideos {
       mediaURL
       duration
   }
 }


 titles(filter: { ccid: "${escapeGraphQLString(episodeCcid)}" }) {
   ...titleItem
   ... on Episode {
     ...tileItemEpisode
   }
   ... on Special {
     ...tileItemSpecial
   }
   ... on Film {
     ...titleItemFilm
   }
 }


 titlesToRedirect: titles(
   filter: {
     legacyId: "${escapeGraphQLString(productionId)}"
     titleTypes: [SPECIAL, FILM]
     available: "NOW"
     tiers: ["PAID", "FREE"]
   }
 ) {
   legacyId
   brandLegacyId
   title
   titleType
   brand {
     title
     legacyId
   }
 }
}


fragment seriesItem on Series {
 ccid
 seriesNumber
 legacyId
 fullSeries
 seriesType
 longRunning
 numberOfAvailableEpisodes
 latestAvailableEpisode {
   title
   broadcastDateTime
   seriesNumber
   episodeNumber
 }
}


fragment titleItem on Title {
 ccid
 titleType
 legacyId
 brandLegacyId
 title
 channel {
   name
 }
 contentOwner
 partnership
 regionalisation
 broadcastDateTime
 imageUrl(imageType: ITVX)
 tier
 visuallySigned
 nextAvailableTitle {
   legacyId
 }
 series {
   fullSeries
   tier
   seriesNumber
   longRunning
 }
 brand {
   genres {
     id
     name
   }
   numberOfAvailableSeries
 }
 synopses {
   ...synopses
 }
 latestAvailableVersion {
   ...latestAvailableVersion
 }
}


fragment titleItemFilm on Film {
 contentOwner
 partnership
 productionYear
 genres {
   id
   name
 }
}


fragment tileItemEpisode on Episode {
 episodeNumber
 series {
   longRunning
   seriesNumber
   seriesType
 }
 contentOwner
 partnership
 versions {
   scheduleEvent {
     originalBroadcastDateTime
   }
 }
}


fragment tileItemSpecial on Special {
 contentOwner
 episodeNumber
 partnership
 productionYear
 genres {
   id
   name
 }
 versions {
   scheduleEvent {
     originalBroadcastDateTime
   }
 }
}


fragment latestAvailableVersion on Version {
 legacyId
 duration
 linearContent
 playlistUrl
 visuallySigned
 tier
 availability {
   adRule
   start
   end
 }
 subtitled
 audioDescribed
 compliance {
   displayableGuidance
 }
 variants {
   features
 }
 bsl {
   playlistUrl
 }
}


fragment synopses on Synopses {
 ninety
 epg
}
"""
    }

    /**
     * Returns a self-contained query, with no named fragments, for versions matching legacyId. It
     * uses the same tier, feature, broadcaster and platform filter as the brands selection in
     * queryGetProgrammeByLegacyId, but the two are separate literals, so editing one does not
     * change the other. The nested title may be an Episode, Film or Special, and the inline
     * fragments add fields only for the matching type. Only episodes request nextAvailableTitle,
     * which yields the legacyId of that title's latest version.
     */
    fun queryGetLatestProductionVersion(legacyId: String): String {
        return """query {
 versions(filter: { 
        legacyId:"${escapeGraphQLString(legacyId)}",
        tiers:["FREE","PAID"],
        features:[OUTBAND_WEBVTT,INBAND_AUDIO_DESCRIPTION,MPEG_DASH,WIDEVINE,HD,SINGLE_TRACK],
        broadcaster:ITV,
        platform:CTV}) {
   legacyId
   ccid
   tier
   linearContent
   broadcastDateTime
   compliance {
     displayableGuidance
   }
   duration
   playlistUrl
   visuallySigned
   bsl {
     playlistUrl
   }
   variants {
     features
   }
   availability {
     adRule
     start
     end
   }
   title {
     ccid
     titleType
     title
     legacyId
     imageUrl(imageType: ITVX)
     synopses {
       ninety
       epg
     }
     series {
       fullSeries
       longRunning
       numberOfAvailableEpisodes
     }
     ... on Episode {
       brandLegacyId
       episodeNumber
       seriesNumber
       channel {
         name
       }
       brand {
         ccid
         categories
         genres {
           id
           name
         }
         title
         numberOfAvailableSeries
       }
       nextAvailableTitle {
         latestAvailableVersion {
           legacyId
         }
       }
     }
     ... on Film {
       brandLegacyId
       title
       categories
       genres {
         id
         name
       }
       channel {
         name
       }
     }
     ... on Special {
       brandLegacyId
       title
       categories
       genres {
         id
         name
       }
       channel {
         name
       }
     }
   }
 }
}
"""
    }
}
