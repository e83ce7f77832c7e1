/*
 * Defines how a raw Response2 becomes a typed HttpResponse; DEFAULT_FACTORY supplies the
 * ResponseConverterFactory implementation.
 */
package com.syvaren.sdk;

import java.lang.reflect.Type;

public interface ConverterFactory {
    public static final ConverterFactory DEFAULT_FACTORY = new ResponseConverterFactory();

    <S, F> HttpResponse<S, F> createConverter(Type successType, Type failType, Response2 response2, boolean fromCache) throws Exception;
}
