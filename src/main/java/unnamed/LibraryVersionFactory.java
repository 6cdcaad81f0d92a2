/*
 * Firebase component factory that builds a LibraryVersion from a fixed library name and a version
 * string computed from the container's Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Context context = componentContainer.get(Context.class);
        // The extractor runs on each create call with the container's Context, so the version can
        // depend on the running application.
        return new LibraryVersion(this.libraryName, this.versionExtractor.extract(context));
    }
}
