/*
 * Same single substitute contract as TypeSubstitutor, declared as a separate root class.
 */
package app.types;

import typesystem.TypeRef;

import androidx.annotation.NonNull;

public abstract class TypeSubstitutorBase {
    @NonNull
    public abstract TypeRef substitute(@NonNull TypeRef type);
}
