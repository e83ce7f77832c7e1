package app.types;

import typesystem.TypeRef;

import nullness.NotNull;

/**
 * Same contract as TypeSubstitutor, but the two classes share no supertype.
 */
public abstract class TypeSubstitutorBase {
    @NotNull
    public abstract TypeRef substitute(@NotNull TypeRef type);
}
