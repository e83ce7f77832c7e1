package com.zenvalor.lib.base;

import java.io.Serializable;

/**
 * Base of the data beans: serializable, so beans can travel in intents and bundles.
 */
public class BaseBean implements Serializable {
}
