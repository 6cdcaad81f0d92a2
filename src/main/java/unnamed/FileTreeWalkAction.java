/*
 * Sets up a kotlin.io.path FileVisitorBuilder with four callbacks: pre-visit directory, visit
 * file, visit-file failure and post-visit directory. All four are built from the same captured
 * results list, paths and failure handler, so they share that state during one walk.
 */
package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.path.FileVisitorBuilder;
import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt$c;
import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt$d;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FileTreeWalkAction implements Function1 {
    public final ArrayList results;
    public final Function3 enterAction;
    public final Path sourcePath;
    public final Path targetPath;
    public final Path basePath;
    public final Function3 onFailure;

    public FileTreeWalkAction(ArrayList arrayList, Function3 function3, Path path, Path path2, Path path3, Function3 function32) {
        this.results = arrayList;
        this.enterAction = function3;
        this.sourcePath = path;
        this.targetPath = path2;
        this.basePath = path3;
        this.onFailure = function32;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FileVisitorBuilder fileVisitorBuilder = (FileVisitorBuilder) obj;
        // getClass() throws NullPointerException on a null builder before any callback is
        // registered.
        fileVisitorBuilder.getClass();
        ArrayList arrayList = this.results;
        Function3 function3 = this.enterAction;
        Path path = this.sourcePath;
        Path path2 = this.targetPath;
        Path path3 = this.basePath;
        Function3 function32 = this.onFailure;
        // The pre-visit and file-visit handlers get the same results list, enterAction and all
        // three paths, so what one adds to results the others can see.
        fileVisitorBuilder.onPreVisitDirectory(new RecursiveCopyVisitor(arrayList, function3, path, path2, path3, function32));
        fileVisitorBuilder.onVisitFile(new PathsKt__PathRecursiveFunctionsKt$c(arrayList, function3, path, path2, path3, function32));
        // The failure handler gets only onFailure and the three paths, not results or enterAction.
        fileVisitorBuilder.onVisitFileFailed(new PathsKt__PathRecursiveFunctionsKt$d(function32, path, path2, path3));
        // The post-visit handler gets results, onFailure and the paths, but not enterAction.
        fileVisitorBuilder.onPostVisitDirectory(new PostVisitDirectoryVisitor(arrayList, function32, path, path2, path3));
        return Unit.INSTANCE;
    }
}
