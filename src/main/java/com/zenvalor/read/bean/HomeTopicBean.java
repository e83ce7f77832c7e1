/*
 * Holds a topic's id, name and description as public fields for the home head's topic list.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

/**
 * A book-friend circle topic shown on the home head (talk/talkItemGroupBanner).
 */
public class HomeTopicBean implements Serializable {
    public int id;
    public String name;
    public String describe;
}
