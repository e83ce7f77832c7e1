/*
 * Holds a search tab's name and type number, and its identity is defined by tabType alone.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.Objects;

public class SearchTabBean implements Serializable {
    private String tabName;
    private int tabType;

    public String getTabName() {
        return tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value gives 31 plus that value's hash, so tabType 3 hashes to
        // 34. Like equals, it ignores tabName.
        return Objects.hash(tabType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared exactly, a subclass instance never equals a plain
        // SearchTabBean.
        if (o == null || getClass() != o.getClass()) return false;
        SearchTabBean that = (SearchTabBean) o;
        // tabName is not compared, so two tabs with different names but tabType 2 are equal and
        // collapse to one entry in a HashSet.
        if (tabType != that.tabType){
            return false;
        }
        return true;
    }
}
