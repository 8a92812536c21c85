/*
 * Binds each profile-list row to the item layout, showing the row's name and its hint text.
 */
package com.caltenex.band.my.home.profile.adapter;

import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.noise.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserSettingAdapter extends BaseQuickAdapter<UserSettingModel, BaseViewHolder> {

    public UserSettingAdapter() {
        super(R.layout.item_user_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSettingModel item) {
        // The hint text stays null on a model until setHintText is called on it.
        helper.setText(R.id.tv_setting_name, item.getName())
                .setText(R.id.tv_setting_hint, item.getHintText());
    }
}
