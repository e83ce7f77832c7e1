/*
 * Marker interface that adds no members of its own to StreamWritable.
 */
package com.syvaren.sdk;

public interface HttpCallback2 extends StreamWritable {

}
