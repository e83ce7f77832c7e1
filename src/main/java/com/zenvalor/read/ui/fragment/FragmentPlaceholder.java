/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvalor.read.ui.fragment;

public final class FragmentPlaceholder {
}
