/*
 * Shows the band's other settings through a view binding. The reset button opens a confirm dialog,
 * and only its confirm resets the band.
 */
package com.caltenex.band.my.device.setting;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.CustomConfirmDialog;
import com.caltenex.band.my.databinding.ActivityBandOtherSettingBinding;
import com.caltenex.band.noise.R;
import com.caltenex.ble.conn.BandDevice;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import connection.BandConnectionManager;

import utils.ToastUtil;

/**
 * The band's other settings; its reset button asks before the band is reset.
 */
public class BandOtherSettingActivity extends BaseVBActivity<ActivityBandOtherSettingBinding> {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BandOtherSettingActivity.class);
    }

    @Override
    protected ActivityBandOtherSettingBinding createBinding() {
        return ActivityBandOtherSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {
        // The base class's listeners are set first, then the reset listener is added.
        super.initListeners();
        binding.btnReset.setOnClickListener(v -> {
            CustomConfirmDialog dialog = new CustomConfirmDialog(this);
            dialog.setTitle(R.string.band_reset_confirm);
            dialog.setOnConfirmListener(this::resetBand);
            dialog.show();
        });
    }

    private void resetBand() {
        BandDevice device = BandConnectionManager.getInstance().getDevice();
        // A missing device and a reset() that returns false both show the not-connected toast; a
        // successful reset shows nothing.
        if (device == null || !device.reset()) {
            ToastUtil.show(this, getString(R.string.band_not_connected));
        }
    }
}
