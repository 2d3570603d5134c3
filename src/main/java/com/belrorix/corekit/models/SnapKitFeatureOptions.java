package com.belrorix.corekit.models;

/**
 * Options a login button may pass on to NetworkingClient.startLogin; the login itself is the same
 * with or without them.
 */
public class SnapKitFeatureOptions {
}
