/*
 * Declares a Serializable type with no fields or methods, so its instances carry no data.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class UpdateUserDetails implements Serializable {
}
