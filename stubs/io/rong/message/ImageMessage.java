/*
 * Stand-in for io.rong.message.ImageMessage (RongCloud IM SDK, object name RC:ImgMsg): an image
 * body; the local file is its thumbnail and, once sent, its remote address too.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The thumbnail travels only as its local address under thumbUri, where the SDK's ImageMessage
 * sends the thumbnail picture itself as Base64 text in its content field; this stub never encodes
 * the local path.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    private transient Uri thumUri;
    private boolean isFull;

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String remote = json.optString("imageUri");
            if (!remote.isEmpty()) setMediaUrl(Uri.parse(remote));
            String thumb = json.optString("thumbUri");
            if (!thumb.isEmpty()) thumUri = Uri.parse(thumb);
            isFull = json.optBoolean("isFull");
            readBaseFields(json);
        } catch (Exception ignored) {
        }
    }

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.setLocalPath(localUri);
        message.thumUri = localUri;
        message.isFull = isFull;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public void setRemoteUri(Uri remoteUri) {
        setMediaUrl(remoteUri);
    }

    public boolean isFull() {
        return isFull;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (getMediaUrl() != null) json.put("imageUri", getMediaUrl().toString());
            if (thumUri != null) json.put("thumbUri", thumUri.toString());
            json.put("isFull", isFull);
            putBaseFields(json);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContentParcel.write(this, dest);
    }

    public static final Creator<ImageMessage> CREATOR = new ContentParcel<>(ImageMessage::new, ImageMessage[]::new);
}
