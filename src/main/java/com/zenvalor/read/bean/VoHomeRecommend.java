/*
 * Declares a type with no fields or methods that, unlike the other beans here, does not implement
 * Serializable.
 */
package com.zenvalor.read.bean;

public class VoHomeRecommend {
}
