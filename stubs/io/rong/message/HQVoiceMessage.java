/*
 * Stand-in for io.rong.message.HQVoiceMessage (RongCloud IM SDK, object name RC:HQVCMsg): a voice
 * file sent as media; the receiver's downloadMediaMessage gives it its local path.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    private HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String remote = json.optString("remoteUrl");
            if (!remote.isEmpty()) setMediaUrl(Uri.parse(remote));
            duration = json.optInt("duration");
            readBaseFields(json);
        } catch (Exception ignored) {
        }
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (getMediaUrl() != null) json.put("remoteUrl", getMediaUrl().toString());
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

    public static final Creator<HQVoiceMessage> CREATOR = new ContentParcel<>(HQVoiceMessage::new, HQVoiceMessage[]::new);
}
