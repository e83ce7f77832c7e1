package app.types;

import typesystem.TypeRef;

import nullness.NotNull;

/**
 * Maps a type to its substituted form; the result is never null.
 */
public abstract class TypeSubstitutor {

    @NotNull
    public abstract TypeRef substitute(@NotNull TypeRef type);
}
