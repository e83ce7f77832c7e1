/*
 * Final class with no members; it carries no state or behavior.
 */
package com.zenvalor.read.ui.activity;

public final class EmptyHolderFour {

}
