/*
 * Dagger 1 module supplying a PropertiesReader loaded from the Context with the build type set,
 * LibraryProperties built on that reader, and an AndroidSdkChecker that a static field can
 * replace.
 */
package com.valbelio.itvplayerlibrary.shared;

import android.content.Context;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Field;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class CoreModule {

    /**
     * When non-null, providesSdkChecker returns this instance instead of creating one; it is read
     * again on each injection.
     */
    public static AndroidSdkChecker overriddenAndroidSdkChecker;
    private static final String TAG = CoreModule.class.getSimpleName();

    @Provides
    @Singleton
    PropertiesReader providesPropertiesReader(Context context) {

        PropertiesReader propReader = PropertiesReader.getInstance();

        String warningMessage = null;

        try {
            BuildConfig buildConfig = new BuildConfig();
            // The class is looked up by name at runtime; if it or its BUILD_TYPE field is absent,
            // setBuildType is never called and a warning is logged after loading.
            Class klass = Class.forName("air.ITVMobilePlayer.BuildConfig");
            Field field = klass.getField("BUILD_TYPE");
            String buildType = (String) field.get(buildConfig);
            propReader.setBuildType(buildType);
        } catch(NoSuchFieldException e) {
            warningMessage = "BUILD_TYPE not set in BuildConfig";

        } catch (ClassNotFoundException e){
            warningMessage = "Could not find BuildConfig class";

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Runs whether or not the build type was found, so properties still load after any failure
        // above.
        propReader.loadProperties(context);

        if (warningMessage != null) {
            DebugLog.d(TAG, warningMessage);
        }

        return propReader;
    }

    @Provides
    @Singleton
    LibraryProperties providesLibraryProperties(PropertiesReader reader) {
        return new LibraryProperties(reader);
    }

    @Provides
    AndroidSdkChecker providesSdkChecker() {
        return (null == overriddenAndroidSdkChecker)
                ? new AndroidSdkChecker()
                : overriddenAndroidSdkChecker;
    }
}
