package app.types;

import java.util.List;

import annotations.Annotations;

import renderer.DescriptorRenderer;
import renderer.ApiLogger;

import scopes.CommentDeleteListener2;

import typesystem.AppContextProvider;

import nullness.NotNull;

/**
 * A type given by a lower and an upper bound. Arguments, constructor, nullability, member scope
 * and annotations all come from getDelegate(), so each subclass decides which type answers them.
 */
public abstract class FlexibleType extends UnwrappedType implements AppContextProvider{
	
    @NotNull
    public final SimpleType lowerBound;
    @NotNull
    public final SimpleType upperBound;

    public FlexibleType(@NotNull SimpleType lowerBound, @NotNull SimpleType upperBound) {
        super(null);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @NotNull
    public final SimpleType getLowerBound() {
        return this.lowerBound;
    }

    @NotNull
    public final SimpleType getUpperBound() {
        return this.upperBound;
    }

    @NotNull
    public abstract SimpleType getDelegate();

    @NotNull
    public abstract String renderType(@NotNull DescriptorRenderer renderer, @NotNull ApiLogger options);

    @Override
    @NotNull
    public List<TypeArgument> getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    @NotNull
    public TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    @NotNull
    public CommentDeleteListener2 getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return this.getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public String toString() {
        // Goes through the shared renderer instance, not renderType, so no renderer or options are
        // needed.
        return DescriptorRenderer.INSTANCE.render(this);
    }
}
