// One compression run of ImageLoadTask (kind 2): where results go (target directory, null for
// Luban's cache dir), the size in KB under which images are left as they are, and the listener.
// As the main-thread handler's callback it tells the listener of each source's start, result and
// failure.
package compress;

import android.os.Handler;
import android.os.Message;
import java.io.File;
import top.zibin.luban.OnNewCompressListener;

public final class CompressionRequest implements Handler.Callback {
    static final int MSG_COMPRESS_SUCCESS = 0;
    static final int MSG_COMPRESS_START = 1;
    static final int MSG_COMPRESS_ERROR = 2;
    static final String KEY_SOURCE = "source";

    public String target;
    public OnNewCompressListener listener;
    public int threshold;
    public Handler handler;

    @Override
    public boolean handleMessage(Message msg) {
        if (listener == null) {
            return false;
        }
        String source = msg.getData().getString(KEY_SOURCE);
        switch (msg.what) {
            case MSG_COMPRESS_SUCCESS:
                listener.onSuccess(source, (File) msg.obj);
                break;
            case MSG_COMPRESS_START:
                listener.onStart();
                break;
            case MSG_COMPRESS_ERROR:
                listener.onError(source, (Throwable) msg.obj);
                break;
        }
        return false;
    }
}
