/*
 * Requests the book category list with a channel type and a user id as parameters. VoCategory is
 * one returned category, and it compares and hashes on its id alone.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class PreCategoryApi implements IRequestApi {
    private String channelType;
    private String userId;

    public PreCategoryApi setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public PreCategoryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/categoryList";
    }

    public final static class VoCategory {

        public String categoryName;
        public String channelType;
        public String channelTypeName;
        public int choseFlag;
        public String createTime;
        public int id;
        public int sort;
        public int status;
        public String statusName;

        /**
         * Equality looks only at id. For example, two categories with id 5 but different names are
         * equal, so a HashSet keeps just one of them and a list's contains() finds either.
         */
        @Override

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof VoCategory)) return false;
            VoCategory voCategory = (VoCategory) object;
            if (id != voCategory.id) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }
}
