/*
 * A type held between a lower and an upper SimpleType bound, which answers every structural query
 * (arguments, constructor, marked nullability, member scope, annotations) by forwarding to one
 * delegate that each subclass chooses. Subclasses supply that delegate and their own renderType,
 * while toString always goes through the shared DescriptorRenderer instance.
 */
package app.types;

import java.util.List;

import annotations.Annotations;

import renderer.DescriptorRenderer;
import app.api.ApiLogger;

import scopes.CommentDeleteListener2;

import typesystem.AppContextProvider;

import androidx.annotation.NonNull;

public abstract class FlexibleType extends UnwrappedType implements AppContextProvider{
	
    @NonNull
    public final SimpleType lowerBound;
    @NonNull
    public final SimpleType upperBound;

    public FlexibleType(@NonNull SimpleType lowerBound, @NonNull SimpleType upperBound) {
        super(null);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @NonNull
    public final SimpleType getLowerBound() {
        return this.lowerBound;
    }

    @NonNull
    public final SimpleType getUpperBound() {
        return this.upperBound;
    }

    /**
     * Each overridden query below reads only this type, never the bounds directly, so what it
     * returns decides how the whole flexible type looks to callers.
     */
    @NonNull
    public abstract SimpleType getDelegate();

    @NonNull
    public abstract String renderType(@NonNull DescriptorRenderer renderer, @NonNull ApiLogger options);

    @Override
    @NonNull
    public List<TypeArgument> getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    @NonNull
    public TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    @NonNull
    public CommentDeleteListener2 getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    @NonNull
    public Annotations getAnnotations() {
        return this.getDelegate().getAnnotations();
    }

    @Override
    @NonNull
    public String toString() {
        return DescriptorRenderer.INSTANCE.render(this);
    }
}
