package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;

/**
 * Part of the band SDK stand-in (see BandDevice): told the band's quick-contact limits.
 */
public interface CRPContactConfigCallback {
    void onContactConfig(CRPContactConfigInfo contactConfigInfo);
}
