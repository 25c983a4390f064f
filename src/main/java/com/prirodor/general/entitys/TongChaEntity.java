/*
 * Holds the two lists that one JSON document is parsed into with Gson: zixun items of type
 * ZixunDTO and shipin items of type ShipinDTO, each behind a plain getter and setter.
 */
package com.prirodor.general.entitys;

import java.util.List;

public class TongChaEntity {
    private List<ZixunDTO> zixun;
    private List<ShipinDTO> shipin;

    public List<ZixunDTO> getZixun() {
        return zixun;
    }

    public void setZixun(List<ZixunDTO> zixun) {
        this.zixun = zixun;
    }

    public List<ShipinDTO> getShipin() {
        return shipin;
    }

    public void setShipin(List<ShipinDTO> shipin) {
        this.shipin = shipin;
    }
}
