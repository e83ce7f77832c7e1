/*
 * Single int read from the Gson key num, 0 when absent.
 */
package com.zenvalor.read.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBackReadBean implements Serializable {

    @SerializedName("num")
    public int num;
}
