package com.caltenex.band.my.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A card of the health home page. Its type is the data type it shows, or 0 for the date card and
 * 1 for the add-band card.
 */
public class BandDataTypeModel implements MultiItemEntity {
    private final int itemType;

    public BandDataTypeModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
