/*
 * Holds the details of one version entry as a mutable bean: name, package name, download URL,
 * version string, numeric code, update flag and description. Setters fill it and getters read it.
 * Two instances are equal only when all seven fields match, and toString prints every field.
 */
package com.zenvalor.read.bean;

import java.util.Objects;

public class Version {
    private String name;
    private String packageName;
    private String downloadUrl;
    private String appVersion;
    /**
     * Kept as a plain int, so it reads 0 until setUpdateFlag is called; the shown code gives no
     * meaning to particular values.
     */
    private int updateFlag;
    private String versionDescription;
    private int versionCode;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    /**
     * Compares exact classes rather than using instanceof, so a subclass instance never equals a
     * Version; Objects.equals boxes versionCode, which gives the same result as == for two ints.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Version version = (Version) o;
        return updateFlag == version.updateFlag &&
                Objects.equals(name, version.name) &&
                Objects.equals(packageName, version.packageName) &&
                Objects.equals(downloadUrl, version.downloadUrl) &&
                Objects.equals(appVersion, version.appVersion) &&
                Objects.equals(versionCode, version.versionCode) &&
                Objects.equals(versionDescription, version.versionDescription);
    }

    /**
     * Hashes six of the seven fields and leaves out versionCode. Equal objects still hash alike,
     * and two entries that differ only in versionCode simply share a hash, which the
     * equals/hashCode contract allows.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, packageName, downloadUrl, appVersion, updateFlag, versionDescription);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    /**
     * versionCode is wrapped in single quotes like the string fields, so a code of 12 prints as
     * versionCode='12'.
     */
    @Override
    public String toString() {
        return "Version{" +
                "name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", updateFlag=" + updateFlag +
                ", versionDescription='" + versionDescription + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }
}
