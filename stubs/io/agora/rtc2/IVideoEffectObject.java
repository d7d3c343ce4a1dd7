/*
 * Stand-in for io.agora.rtc2.IVideoEffectObject (Agora RTC SDK): the video-effect node ids the
 * beauty panel names.
 */
package io.agora.rtc2;

public interface IVideoEffectObject {
    enum VIDEO_EFFECT_NODE_ID {
        BEAUTY(1), STYLE_MAKEUP(2), FILTER(4);

        private final int value;

        VIDEO_EFFECT_NODE_ID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
