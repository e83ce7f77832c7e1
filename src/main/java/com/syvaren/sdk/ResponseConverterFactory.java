/*
 * Builds an HttpResponse from a raw response, carrying its code, headers and cache flag.
 */
package com.syvaren.sdk;

import java.lang.reflect.Type;

public class ResponseConverterFactory implements ConverterFactory {
    @Override // com.syvaren.sdk.ConverterFactory
    public <S, F> HttpResponse<S, F> createConverter(Type successType, Type failType, Response2 response2, boolean fromCache) throws Exception {
        // The body is read as text only when the success type is String; otherwise the response
        // succeeds with a null body.
        String body = successType == String.class ? response2.body().text() : null;
        return HttpResponse.newBuilder().code(response2.code()).headers(response2.headers()).fromCache(fromCache).succeed(body).build();
    }
}
