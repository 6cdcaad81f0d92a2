/*
 * Dagger module that builds ApplicationProperties from a PropertiesReader and LibraryProperties,
 * which other modules must supply.
 */
package com.valbelio.itvplayer.properties;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets both dependencies be bound elsewhere in the graph.
 */
@Module(complete = false, library = true)
public class PropertiesModule {

    @Provides
    ApplicationProperties providesApplicationProperties(PropertiesReader propertiesReader,
                                                        LibraryProperties libraryProperties) {
        return new ApplicationProperties(propertiesReader, libraryProperties);
    }

}
