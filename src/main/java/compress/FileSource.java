// A compression source read from a file, given as a path (kind 1) or a File (kind 0), at its
// position in the caller's list.
package compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import top.zibin.luban.InputStreamAdapter;

public final class FileSource extends InputStreamAdapter {
    private final String path;
    private final int index;
    private final int kind;

    public FileSource(String path, int index, int kind) {
        this.path = path;
        this.index = index;
        this.kind = kind;
    }

    public FileSource(File file, int index, int kind) {
        this(file.getAbsolutePath(), index, kind);
    }

    @Override
    public InputStream openInternal() throws IOException {
        return new FileInputStream(path);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getPath() {
        return path;
    }
}
