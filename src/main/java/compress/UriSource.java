// A compression source read through the content resolver of the task's context (its data field),
// at its position in the caller's list.
package compress;

import android.content.Context;
import android.net.Uri;
import com.tb.live.db.dao.ImageLoadTask;
import java.io.IOException;
import java.io.InputStream;
import top.zibin.luban.InputStreamAdapter;

public final class UriSource extends InputStreamAdapter {
    private final ImageLoadTask task;
    private final Uri uri;
    private final int index;

    public UriSource(ImageLoadTask task, Uri uri, int index) {
        this.task = task;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public InputStream openInternal() throws IOException {
        return ((Context) task.data).getContentResolver().openInputStream(uri);
    }

    @Override
    public int getIndex() {
        return index;
    }

    /** A content uri is reported whole, any other by its path. */
    @Override
    public String getPath() {
        return "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
    }
}
