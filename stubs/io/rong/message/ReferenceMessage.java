/*
 * Stand-in for io.rong.message.ReferenceMessage (RongCloud IM SDK, object name RC:ReferenceMsg): a
 * reply quoting another message. Its fields are named as the app reads them back from Gson JSON:
 * "content" is the reply text, "objName" the quoted message's type.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongInProcessServer;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ReferenceMessage extends MessageContent {
    private String userId;
    private String content;
    private String objName;
    private String referMsgUid;
    private MessageContent referenceContent;

    private ReferenceMessage() {
    }

    public ReferenceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = json.optString("userId");
            content = json.optString("content");
            objName = json.optString("objName");
            referMsgUid = json.optString("referMsgUid");
            String refer = json.optString("referMsg");
            if (!refer.isEmpty()) {
                referenceContent = RongInProcessServer.decodeContent(objName, refer.getBytes(StandardCharsets.UTF_8));
            }
            readBaseFields(json);
        } catch (Exception ignored) {
        }
    }

    /** A reply to the message referMsgUid, sent by userId, whose body is content. */
    public static ReferenceMessage obtainMessage(String userId, MessageContent content, String referMsgUid) {
        ReferenceMessage message = new ReferenceMessage();
        message.userId = userId;
        message.referenceContent = content;
        message.objName = RongInProcessServer.objectNameOf(content);
        message.referMsgUid = referMsgUid;
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public MessageContent getReferenceContent() {
        return referenceContent;
    }

    public String getEditSendText() {
        return content;
    }

    public void setEditSendText(String editSendText) {
        this.content = editSendText;
    }

    public String getReferMsgUid() {
        return referMsgUid;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("content", content);
            json.put("objName", objName);
            json.put("referMsgUid", referMsgUid);
            if (referenceContent != null) {
                json.put("referMsg", new String(referenceContent.encode(), StandardCharsets.UTF_8));
            }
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

    public static final Creator<ReferenceMessage> CREATOR = new ContentParcel<>(ReferenceMessage::new, ReferenceMessage[]::new);
}
