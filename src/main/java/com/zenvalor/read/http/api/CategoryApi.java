/*
 * Names the ranking-tree endpoint and has no parameters of its own. VoNodeRank nests itself
 * through list, so a channel node and its rankings share one shape, with channelType and value
 * coming as ints.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

/**
 * Request for the ranking tree: one node per channel, each holding its rankings in list.
 */
public class CategoryApi implements IRequestApi {

    @Override
    public String getApi() {
        return "book/node/rankTreeList";
    }

    /**
     * A ranking node; value is the positionType its books are asked with.
     */
    public static class VoNodeRank implements Serializable {
        public String name;
        public String describe;
        public int value;
        public int channelType;
        public List<VoNodeRank> list;
    }
}
