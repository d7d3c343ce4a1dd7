/*
 * Builds a table from each MessageActionDialog.Type ordinal to a switch key (NORMAL to 1, DELETE
 * to 2), so a switch over the enum can branch on fixed ints.
 */
package com.tb.live.dialog;

/**
 * 消息操作类型映射
 */
public abstract class MessageActionTypeMap {
    public static final int[] $SwitchMap$com$tb$live$dialog$MessageActionDialog$Type;

    static {
        int[] map = new int[MessageActionDialog.Type.values().length];
        // Each slot is filled inside its own try, so a constant missing at run time leaves that
        // slot at 0 while the others still load.
        try {
            map[MessageActionDialog.Type.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageActionDialog.Type.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tb$live$dialog$MessageActionDialog$Type = map;
    }
}
