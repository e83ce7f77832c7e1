/*
 * Holds one configuration record as plain data: its id and text content, who created and last
 * updated it and when, and three numeric type codes, each paired with a display name. The fields
 * are public and are also wrapped by getters and setters that read or write them directly with no
 * checks, so both paths see the same state. The class implements Serializable, so instances can go
 * through Java serialization with all twelve fields.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class BaseConfig implements Serializable {

    /**
     * Numeric fields default to 0 when never set, so a 0 cannot be told apart from a value that
     * was never supplied.
     */
    public int id;
    public String content;
    public String creator;
    /**
     * Times are kept as raw strings exactly as given, and nothing here parses or checks their
     * format.
     */
    public String createTime;
    public String updater;
    public String updateTime;
    /**
     * Each numeric code below has a matching *Name string field. The two are set independently, so
     * nothing keeps a code and its name in step.
     */
    public int productType;
    public int configType;
    public int commentStatus;
    public String configTypeName;
    public String commentStatusName;
    public String productTypeName;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdater() {
        return updater;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getProductType() {
        return productType;
    }

    public int getConfigType() {
        return configType;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getConfigTypeName() {
        return configTypeName;
    }

    public String getCommentStatusName() {
        return commentStatusName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setConfigTypeName(String configTypeName) {
        this.configTypeName = configTypeName;
    }

    public void setCommentStatusName(String commentStatusName) {
        this.commentStatusName = commentStatusName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    @Override
    public String toString() {
        // Builds a debug string in which string fields are wrapped in single quotes and a null
        // prints as 'null', while int fields print bare, e.g. id=3, content='abc', productType=0.
        return "BaseConfig{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", creator='" + creator + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updater='" + updater + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", productType=" + productType +
                ", configType=" + configType +
                ", commentStatus=" + commentStatus +
                ", configTypeName='" + configTypeName + '\'' +
                ", commentStatusName='" + commentStatusName + '\'' +
                ", productTypeName='" + productTypeName + '\'' +
                '}';
    }
}
