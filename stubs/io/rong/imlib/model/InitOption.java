/*
 * Stand-in for io.rong.imlib.model.InitOption (RongCloud IM SDK): options for RongCoreClient.init.
 */
package io.rong.imlib.model;

public class InitOption {

    public enum AreaCode {
        BJ, SG, NA, SG_B, SA
    }

    private final AreaCode areaCode;

    private InitOption(AreaCode areaCode) {
        this.areaCode = areaCode;
    }

    public AreaCode getAreaCode() {
        return areaCode;
    }

    /**
     * Only the area code is kept; the SDK's builder takes more options.
     */
    public static class Builder {
        private AreaCode areaCode = AreaCode.BJ;

        public Builder setAreaCode(AreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public InitOption build() {
            return new InitOption(areaCode);
        }
    }
}
