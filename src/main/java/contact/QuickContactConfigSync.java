/*
 * Receives the band's quick-contact capability report through the BLE connection callback and
 * stores it. The report's support flag, contact count, picture width and height, and name length
 * are copied into a QuickContartConfig tagged with the current band name. The config is inserted
 * through the DAO proxy, and whether quick contacts are supported is then posted on the default
 * EventBus.
 */
package contact;

import band.BandSettingsCenter;

import com.caltenex.band.my.device.contact.model.BandQuickContartChangeEvent;
import com.caltenex.band.my.model.db.QuickContartConfig;
import com.caltenex.band.my.model.db.proxy.QuickContartConfigDaoProxy;
import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.callback.CRPContactConfigCallback;

import utils.AppLogger;

import org.greenrobot.eventbus.EventBus;

public class QuickContactConfigSync implements CRPContactConfigCallback {

    @Override
    public void onContactConfig(CRPContactConfigInfo contactConfigInfo) {
        AppLogger.log("onContactConfig: " + contactConfigInfo);

        // The record is named after the band currently held in BandSettingsCenter, so each report
        // is tied to whichever band is active when it arrives.
        String currentBandName = BandSettingsCenter.getInstance().getBandName();
        QuickContartConfig quickContartConfig = new QuickContartConfig();
        quickContartConfig.setName(currentBandName);
        boolean isSupportQuickContact = contactConfigInfo.isSupported();
        quickContartConfig.setSupported(isSupportQuickContact);
        quickContartConfig.setCount(contactConfigInfo.getCount());
        quickContartConfig.setWidth(contactConfigInfo.getWidth());
        quickContartConfig.setHeight(contactConfigInfo.getHeight());
        quickContartConfig.setMaxNameLength(contactConfigInfo.getNameLength());

        QuickContartConfigDaoProxy quickContartConfigDaoProxy = new QuickContartConfigDaoProxy();
        quickContartConfigDaoProxy.insert(quickContartConfig);

        // Posted only after the insert call has returned, carrying just the support flag rather
        // than the whole config.
        EventBus.getDefault().post(new BandQuickContartChangeEvent(isSupportQuickContact));
    }
}
