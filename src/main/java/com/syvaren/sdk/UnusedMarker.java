/*
 * Empty type passed as an extra constructor argument, which the constructors that take it ignore,
 * as in HttpCallback.
 */
package com.syvaren.sdk;

public class UnusedMarker {
}
