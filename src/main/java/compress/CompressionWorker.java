// Compresses one source with Luban on the calling (background) thread and posts the start, the
// compressed file or the failure to the request's handler.
package compress;

import android.content.Context;
import android.os.Message;
import java.io.File;
import top.zibin.luban.InputStreamProvider;
import top.zibin.luban.Luban;

public final class CompressionWorker implements Runnable {
    private final CompressionRequest request;
    private final Context context;
    private final InputStreamProvider source;

    public CompressionWorker(CompressionRequest request, Context context, InputStreamProvider source) {
        this.request = request;
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        // The start message goes out before Luban runs, so the handler's thread sees onStart
        // before any result or error for this source.
        request.handler.sendMessage(message(CompressionRequest.MSG_COMPRESS_START, null));
        try {
            Luban.Builder builder = Luban.with(context).load(source).ignoreBy(request.threshold);
            if (request.target != null) {
                builder.setTargetDir(request.target);
            }
            // Only one source is loaded, so the first file in Luban's result list is this source's
            // result.
            File result = builder.get().get(0);
            request.handler.sendMessage(message(CompressionRequest.MSG_COMPRESS_SUCCESS, result));
        } catch (Exception e) {
            // Any exception from building or compressing becomes the error message, after the
            // start message has already been sent.
            request.handler.sendMessage(message(CompressionRequest.MSG_COMPRESS_ERROR, e));
        }
    }

    private Message message(int what, Object obj) {
        Message msg = request.handler.obtainMessage(what, obj);
        // Every message carries the source path under KEY_SOURCE, which
        // CompressionRequest.handleMessage reads back to name the source to the listener.
        msg.getData().putString(CompressionRequest.KEY_SOURCE, source.getPath());
        return msg;
    }
}
