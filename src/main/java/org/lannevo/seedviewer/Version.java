/*
 * Holds constants for this build's version string and build time.
 */
package org.lannevo.seedviewer;

final class Version {
    public static final String VERSION = "1.1.2";
    public static final long BUILD_TIME = 1734137870020L;
}
