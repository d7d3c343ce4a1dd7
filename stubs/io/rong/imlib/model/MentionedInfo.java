/*
 * Stand-in for io.rong.imlib.model.MentionedInfo (RongCloud IM SDK): who a message mentions
 * (everyone, or a list of user ids).
 */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo {

    public enum MentionedType {
        NONE, ALL, PART
    }

    private MentionedType type;
    private List<String> userIdList;
    private String mentionedContent;

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        this.userIdList = userIdList == null ? new ArrayList<>() : new ArrayList<>(userIdList);
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() {
        return type;
    }

    public List<String> getMentionedUserIdList() {
        return userIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }
}
