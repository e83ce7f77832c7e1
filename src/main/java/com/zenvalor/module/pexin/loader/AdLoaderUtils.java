/*
 * Declares an empty final class that has no members at all.
 */
package com.zenvalor.module.pexin.loader;

public final class AdLoaderUtils {
}
