/*
 * Holds one JDK8PlatformImplementations object, built at class load, for shared use.
 */
package app.support;

import kotlin.internal.jdk8.JDK8PlatformImplementations;

public final class SharedInstances {
    public static final JDK8PlatformImplementations instance = new JDK8PlatformImplementations();
}
