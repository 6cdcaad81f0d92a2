/*
 * Declares how WhatsOnService, WhatsOnExtractor, DateWrapper and DateHelper are built for
 * injection, with WhatsOnService backed by MercuryWhatsOnService and the extractor built from the
 * other two. No method is marked singleton, so each request constructs new objects.
 */
package com.valbelio.itvplayerlibrary.mercury;

import com.valbelio.itvplayerlibrary.mercury.model.whatson.DateWrapper;
import com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnExtractor;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.mercury.service.whatson.MercuryWhatsOnService;
import com.valbelio.itvplayerlibrary.mercury.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false because LibraryProperties, needed by provideWhatsOnService, is not provided
 * here and must come from another module.
 */
@Module(
        library = true,
        complete = false
)
public class MercuryModule {

    @Provides
    WhatsOnExtractor providesWhatsOnExtractor(DateWrapper wrapper, DateHelper dateHelper) {
        return new WhatsOnExtractor(wrapper, dateHelper);
    }

    @Provides
    DateWrapper providesDateWrapper() {
        return new DateWrapper();
    }

    @Provides
    WhatsOnService provideWhatsOnService(LibraryProperties libraryProperties, WhatsOnExtractor whatsOnExtractor) {
        // Builds a new MercuryEndpointFactory from the properties on every call.
        return new MercuryWhatsOnService(new MercuryEndpointFactory(libraryProperties), whatsOnExtractor);
    }

    @Provides
    DateHelper providesDateHelper() {
        return new DateHelper();
    }
}
