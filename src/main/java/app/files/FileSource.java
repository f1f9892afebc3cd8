/*
 * Abstract holder of a File, with getFile left to subclasses.
 */
package app.files;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
