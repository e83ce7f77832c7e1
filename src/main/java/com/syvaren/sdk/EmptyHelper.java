/*
 * Empty class with no members; its instances hold no state or behavior.
 */
package com.syvaren.sdk;

public class EmptyHelper {
}
