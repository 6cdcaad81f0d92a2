/*
 * Callable that returns the app-private directory with the given name, taken from the file
 * system's context, which creates it if it does not yet exist. Mode 0 is Context.MODE_PRIVATE.
 */
package unnamed;

import android.content.Context;

import com.valbelio.itvplayer.shared.infrastructure.system.storage.AndroidPrivateFileSystem;

import java.util.concurrent.Callable;

public final class GetDirCallable implements Callable {
    public final AndroidPrivateFileSystem fileSystem;
    public final String dirName;

    public GetDirCallable(AndroidPrivateFileSystem androidPrivateFileSystem, String dirName) {
        this.fileSystem = androidPrivateFileSystem;
        this.dirName = dirName;
    }

    @Override
    public final Object call() {
        Context context = this.fileSystem.context;
        String dirName = this.dirName;
        int MODE = 0;
        return context.getDir(dirName, MODE);
    }
}
