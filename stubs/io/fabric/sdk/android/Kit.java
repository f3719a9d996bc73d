package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (the Fabric SDK is not served): a feature that Fabric.with starts.
 */
public abstract class Kit {
}
