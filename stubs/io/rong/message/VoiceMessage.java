/*
 * Stand-in for io.rong.message.VoiceMessage (RongCloud IM SDK, object name RC:VcMsg): a short
 * voice recording and its length in seconds; the recording file is shared on this device.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VoiceMessage extends MessageContent {
    private transient Uri uri;
    private int duration;

    private VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String path = json.optString("uri");
            if (!path.isEmpty()) uri = Uri.parse(path);
            duration = json.optInt("duration");
            readBaseFields(json);
        } catch (Exception ignored) {
        }
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            // Only the recording's address is sent, so the file must be readable on this device;
            // the SDK's VoiceMessage sends the audio itself as Base64 text in its content field.
            if (uri != null) json.put("uri", uri.toString());
            json.put("duration", duration);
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

    public static final Creator<VoiceMessage> CREATOR = new ContentParcel<>(VoiceMessage::new, VoiceMessage[]::new);
}
