/*
 * Abstract contract that maps a TypeRef to a non-null replacement TypeRef.
 */
package app.types;

import typesystem.TypeRef;

import androidx.annotation.NonNull;

public abstract class TypeSubstitutor {

    @NonNull
    public abstract TypeRef substitute(@NonNull TypeRef type);
}
