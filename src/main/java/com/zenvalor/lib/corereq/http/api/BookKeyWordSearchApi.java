/*
 * Names a request endpoint with no parameters of its own and nests Data, a plain holder for one
 * record of the reply. Each String getter in Data returns an empty string in place of null, so
 * callers can use the text without null checks. The int fields read as zero when never set.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

public class BookKeyWordSearchApi implements IRequestApi {


    @Override
    public String getApi() {
        return "operate/adPlacement/listForBookMessage";
    }

    /**
     * Data is a non-static inner class, so creating one directly needs an enclosing instance, as
     * in new BookKeyWordSearchApi().new Data().
     */
    public class Data{

        public int id;
        public String name;
        public String messageUrl;
        public String content;
        public int status;
        public int productType;
        public String createTime;
        public String updateTime;
        public String creator;
        public String updater;

        public int getId() {
            return id;
        }

        /**
         * A null name comes back as "", so this getter never returns null; every other String
         * getter below follows the same rule.
         */
        public String getName() {
            return name == null?"":name;
        }

        public String getMessageUrl() {
            return messageUrl == null?"":messageUrl;
        }

        public String getContent() {
            return content == null?"":content;
        }

        public int getStatus() {
            return status;
        }

        public int getProductType() {
            return productType;
        }

        public String getCreateTime() {
            return createTime == null?"":createTime;
        }

        public String getUpdateTime() {
            return updateTime == null?"":updateTime;
        }

        public String getCreator() {
            return creator == null?"":creator;
        }

        public String getUpdater() {
            return updater == null?"":updater;
        }

        /**
         * Setters store values unchanged, null included; the matching getters turn a stored null
         * into "" on read.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMessageUrl(String messageUrl) {
            this.messageUrl = messageUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }
    }


}
