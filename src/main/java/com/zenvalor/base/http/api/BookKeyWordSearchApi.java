/*
 * Request object for the ad-placement list endpoint. Its nested Data class models one returned
 * record. The request itself carries no parameters and defines only getApi. Data's String getters
 * turn null into an empty string, so callers can use the values without null checks. The int
 * fields are 0 unless they are set.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public class BookKeyWordSearchApi implements IRequestApi {
 /**
  * A non-static inner class, so creating an instance needs an enclosing BookKeyWordSearchApi. The
  * setters store values unchanged, including null, and only the getters apply the empty-string
  * fallback.
  */
 public class Data{

        public int id;
        public int productType;
        public String content;
        public int status;
        public String updater;
        public String creator;
        public String name;
        public String messageUrl;
        public String createTime;
        public String updateTime;

        public String getUpdateTime() {
            // A record with no updateTime gives "" here. The public field itself can still hold
            // null, so reading updateTime directly skips this fallback.
            return updateTime==null?"":updateTime;
        }

        public String getContent() {
            return content==null?"":content;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public String getCreator() {
            return creator==null?"":creator;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getMessageUrl() {
            return messageUrl==null?"":messageUrl;
        }

        public int getProductType() {
            return productType;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdater() {
            return updater==null?"":updater;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setMessageUrl(String messageUrl) {
            this.messageUrl = messageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

    }

    @Override
    public String getApi() {
        return "operate/adPlacement/listForBookMessage";
    }
}
