package com.chad.library.adapter.base.entity;

// Stands in for MultiItemEntity of BaseRecyclerViewAdapterHelper 2.x (not served here): an item
// that names its row type.

public interface MultiItemEntity {
    int getItemType();
}
