/*
 * Serializable gift list made of GiftData entries, a tips record count and a payment config id.
 */
package io.legado.app.easyhttp.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 礼物列表实体
 */
public class GiftBean implements Serializable {

    private static final long serialVersionUID = 3250800752338278234L;

    public ArrayList<GiftData> rewardGoldList;
    public int tipsRecordCount;
    public int payConfigId;

    /**
     * Keeps the passed list reference; both int fields stay zero until assigned.
     */
    public GiftBean(ArrayList<GiftData> rewardGoldList) {
        this.rewardGoldList = rewardGoldList;
    }
}
