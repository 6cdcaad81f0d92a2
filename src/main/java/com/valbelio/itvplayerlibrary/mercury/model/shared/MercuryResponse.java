/*
 * Models the top level of a Mercury response as a list of name-value parameters plus a results
 * tree of groups, each holding programme details that pair a programme with its episodes. Simple
 * XML fills the fields, and the getters return the parsed lists themselves. MercurySearchResult
 * reads the parameters to detect an empty result and then flattens the groups into programmes.
 */
package com.valbelio.itvplayerlibrary.mercury.model.shared;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class MercuryResponse {

    /**
     * Params and Results carry no required flag, so Simple XML treats both as mandatory elements.
     */
    @ElementList(name = "Params")
    private List<Param> params;

    @Element(name = "Results")
    private Results results;

    public List<Param> getParams() {
        return params;
    }

    public Results getResults() {
        return results;
    }

    public static class Results {
        @ElementList(name = "Groups")
        private List<Group> groups;

        public List<Group> getGroups() {
            return groups;
        }

        public static class Group {

            @Element(name = "TotalCount")
            private int totalCount;
            @Element(name = "Key")
            private String key;
            @ElementList(name = "ProgrammeDetails")
            private List<ProgrammeDetail> programmeDetails;

            public String getKey() {
                return key;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<ProgrammeDetail> getProgrammeDetails() {
                return programmeDetails;
            }

            public static class ProgrammeDetail {
                /**
                 * Each detail must hold one Programme element.
                 */
                @Element(name = "Programme")
                private Programme programme;
                @ElementList(name = "Episodes")
                private List<Episode> episodes;

                public Programme getProgramme() {
                    return programme;
                }

                public List<Episode> getEpisodes() {
                    return episodes;
                }
            }
        }
    }

    public static class Param {

        @Element(name = "Name")
        private String name;

        @Element(name = "Value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
