/*
 * Declares a final class with no members, so it holds no state and has no behavior.
 */
package com.zenvalor.read.ui.fragment;

public final class EmptyPlaceholder {
}
