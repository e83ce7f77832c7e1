/*
 * Holds one exchange configuration entry in public fields. Apart from id, every value is kept as a
 * String, including the creation time and the exchange value.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class ExchangeConfigBean implements Serializable {
    public int id;
    public String createTime;
    public String explain;
    public String exchangeValue;
    public String timeTypeName;
}
