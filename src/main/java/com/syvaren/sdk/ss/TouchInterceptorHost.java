/*
 * A container that implements this receives, through setDreamer, the TouchInterceptor that watches
 * and may take its touches.
 */
package com.syvaren.sdk.ss;

/** An ad container that hands its touches to a TouchInterceptor. */
public interface TouchInterceptorHost {
    void setDreamer(TouchInterceptor touchInterceptor);
}
