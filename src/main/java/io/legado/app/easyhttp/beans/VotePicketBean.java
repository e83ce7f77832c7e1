/*
 * Serializable vote option pairing a ticket count with selected and enabled flags; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package io.legado.app.easyhttp.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VotePicketBean implements Serializable {

    private int picket;
    private boolean isSelect;
    private boolean enable;

    /**
     * enable is not set here, so it stays false until setEnable is called.
     */
    public VotePicketBean(int picket, boolean isSelect) {
        this.picket = picket;
        this.isSelect = isSelect;
    }

    public int getPicket() {
        return picket;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPicket(int picket) {
        this.picket = picket;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
