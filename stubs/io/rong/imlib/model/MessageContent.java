/*
 * Stand-in for io.rong.imlib.model.MessageContent (RongCloud IM SDK): the base of every message
 * body. A subclass names its type with @MessageTag, turns itself into bytes with encode() and is
 * rebuilt on the receiving side through its (byte[]) constructor.
 */
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private String extra;

    protected MessageContent() {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The words a search over this message matches; empty unless the type has text. */
    public List<String> getSearchableWord() {
        return Collections.emptyList();
    }

    /** The user info as the JSON object a subclass puts under "user", or null when there is none. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) {
                json.put("name", userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id");
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String portrait = json.optString("portrait");
        return new UserInfo(id, json.optString("name"), TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
    }

    /** Writes user, mentionedInfo and extra into json (used by the built-in types' encode). */
    protected void putBaseFields(JSONObject json) throws Exception {
        JSONObject user = getJSONUserInfo();
        if (user != null) {
            json.put("user", user);
        }
        if (mentionedInfo != null) {
            JSONObject mention = new JSONObject();
            mention.put("type", mentionedInfo.getType().name());
            mention.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            mention.put("mentionedContent", mentionedInfo.getMentionedContent());
            json.put("mentionedInfo", mention);
        }
        if (!TextUtils.isEmpty(extra)) {
            json.put("extra", extra);
        }
    }

    /** Reads what putBaseFields wrote. */
    protected void readBaseFields(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            setUserInfo(parseJsonToUserInfo(user));
        }
        JSONObject mention = json.optJSONObject("mentionedInfo");
        if (mention != null) {
            List<String> ids = new ArrayList<>();
            JSONArray array = mention.optJSONArray("userIdList");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ids.add(array.optString(i));
                }
            }
            MentionedInfo.MentionedType type;
            try {
                type = MentionedInfo.MentionedType.valueOf(mention.optString("type"));
            } catch (IllegalArgumentException e) {
                type = MentionedInfo.MentionedType.NONE;
            }
            setMentionedInfo(new MentionedInfo(type, ids,
                    mention.isNull("mentionedContent") ? null : mention.optString("mentionedContent")));
        }
        if (json.has("extra")) {
            setExtra(json.optString("extra"));
        }
    }
}
