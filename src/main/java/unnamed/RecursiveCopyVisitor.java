/*
 * Runs one directory step of a recursive path copy. For each directory visited with its
 * attributes, it passes the stored list, error handler, three paths and copy action, plus the
 * directory, to PathsKt__PathRecursiveFunctionsKt.b. It then records the directory in the shared
 * list when that call returns CONTINUE.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;

import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecursiveCopyVisitor implements Function2 {
    public final ArrayList visited;
    public final Function3 onError;
    public final Path source;
    public final Path target;
    public final Path baseDir;
    public final Function3 onCopy;

    public RecursiveCopyVisitor(ArrayList arrayList, Function3 function3, Path path, Path path2, Path path3, Function3 function32) {
        this.visited = arrayList;
        this.onError = function3;
        this.source = path;
        this.target = path2;
        this.baseDir = path3;
        this.onCopy = function32;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object path, Object basicFileAttributes) {
        Path dir = (Path) path;
        BasicFileAttributes attrs = (BasicFileAttributes) basicFileAttributes;
        // A null path or null attributes fail here, before anything is added to the list.
        dir.getClass();
        attrs.getClass();
        ArrayList arrayList = this.visited;
        FileVisitResult result = PathsKt__PathRecursiveFunctionsKt.b(arrayList, this.onError, this.source, this.target, this.baseDir, this.onCopy, dir);
        // Only a CONTINUE result adds the directory, so a skipped or terminated directory stays
        // out of the list. The result goes back to the caller unchanged.
        if (result == FileVisitResult.CONTINUE) {
            arrayList.add(dir);
        }
        return result;
    }
}
