/*
 * Holds identifiers of two XML resources; the private constructor prevents instances.
 */
package com.tb.live;

public final class R$xml {

    public static int file_paths = 2132148227;

    public static int network_security_config = 2132148233;

    private R$xml() {}
}
