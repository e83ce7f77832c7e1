/*
 * FileProvider subclass with no behavior of its own; all of its logic is inherited from androidx
 * FileProvider.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public class MtProvider extends FileProvider {

}
