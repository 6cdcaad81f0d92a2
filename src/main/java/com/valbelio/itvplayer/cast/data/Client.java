/*
 * Gson-mapped client description whose constructor takes only the version and fixes the id to a
 * constant and the featureset to Featureset's default; the private setters leave no public way to
 * change fields afterwards.
 */
package com.valbelio.itvplayer.cast.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Client data required by content to load into cast content data
 */
public class Client {

    private static final String ITV_PLAYER_ANDROID = "itvplayerandroid";

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("featureset")
    private Featureset featureset;

    private static final String EMPTY ="";

    public Client(String version) {
        setVersion(version);
        setId(ITV_PLAYER_ANDROID);

        // Featureset's no-argument constructor sets both min and max to the same constant.
        Featureset featureset = new Featureset();
        setFeatureset(featureset);
    }

    public String getVersion() {
        return version;
    }

    private void setVersion(String version) {
        this.version = version;
    }

    public String getId() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }

    public Featureset getFeatureset() {
        return featureset;
    }

    private void setFeatureset(Featureset featureset) {
        this.featureset = featureset;
    }


}
