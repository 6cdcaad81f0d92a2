/*
 * Process-wide singleton that loads layered key-value configuration and answers lookups by
 * priority. loadProperties(Context) must run before any lookup returns a value. It reads
 * application.properties from the assets, then the copy in the asset folder named after the build
 * type. For any build type other than release, it also reads application.properties from the
 * external storage root. getProperty checks the storage file, then the build-type file, then the
 * base file.
 */
package com.valbelio.itvplayerlibrary.shared.properties;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesReader {

    private static final String BUILDTYPE_RELEASE = "release";

    public static final String PUBLISHER_SECRET = "YOUR_PUBLISHER_SECRET";
    public static final String CUSTOMER_C2 = "YOUR_CUSTOMER_C2";

    private static PropertiesReader instance;

    private Properties override;

    private Properties buildSpecific;

    private Properties properties;

    /**
     * Defaults to release; setBuildType must be called before loadProperties to change which asset
     * folder is read and whether storage is consulted.
     */
    private String buildType = BUILDTYPE_RELEASE;

    public static synchronized PropertiesReader getInstance() {
        if (instance == null) {
            instance = new PropertiesReader();
        }
        return instance;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    @Nullable
    public String getProperty(String property) {
        // Example: base file A, build-type file B and storage file C for one key give C; without
        // C, B wins over A.
        if (override != null && override.getProperty(property) != null) {
            return override.getProperty(property);
        } else if (buildSpecific != null && buildSpecific.getProperty(property) != null) {
            return buildSpecific.getProperty(property);
        } else if (properties != null && properties.getProperty(property) != null) {
            return properties.getProperty(property);
        }
        return null;
    }

    public void loadProperties(Context context) {
        String propertyFile = "application.properties";
        this.properties = loadPropertiesFromAssetFile(context, propertyFile);
        this.buildSpecific = loadPropertiesFromAssetFile(context, buildType + "/" + propertyFile);

        if (isDevBuild()) {
            loadPropertiesFileFromStorageIfAvailable(propertyFile);
        }
    }

    private void loadPropertiesFileFromStorageIfAvailable(String propertyFile) {
        // Get local application properties file which may not exist
        File applicationFile = new File(Environment.getExternalStorageDirectory() + "/" +
                propertyFile);

        if (applicationFile.exists()) {
            try {
                InputStream inputStream = new FileInputStream(applicationFile);
                try {
                    // override stays null unless the storage file exists, and getProperty then
                    // skips it.
                    override = new Properties();
                    override.load(inputStream);
                } finally {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing or unreadable asset prints the stack trace and returns whatever was loaded, empty
     * if the file could not be opened, but never null.
     */
    private Properties loadPropertiesFromAssetFile(Context context, String propertyFile) {
        Properties properties = new Properties();
        try {
            AssetManager am = context.getResources().getAssets();
            InputStream is = am.open(propertyFile);
            try {
                properties.load(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    public boolean isDevBuild() {
        return !buildType.equals(BUILDTYPE_RELEASE);
    }

}
