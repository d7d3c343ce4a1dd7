/*
 * Builds a table indexed by MessageActionDialog.Type ordinal that maps NORMAL to 1 and DELETE to
 * 2; other constants keep 0, as does any constant whose NoSuchFieldError is swallowed.
 */
package com.tb.live.dialog;

/** {@code MessageActionDialog$Type} 的 switch 映射表。 */
public abstract class MessageActionDialogSwitchMap {
    public static final int[] $SwitchMap$com$tb$live$dialog$MessageActionDialog$Type;

    static {
        int[] map = new int[MessageActionDialog.Type.values().length];
        try {
            map[MessageActionDialog.Type.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MessageActionDialog.Type.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tb$live$dialog$MessageActionDialog$Type = map;
    }
}
