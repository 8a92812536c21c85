package com.caltenex.band.my.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeartRateDaoProxyTest {

    private static void insert(HeartRateDaoProxy proxy, long time, int value, int type) {
        HeartRate heartRate = new HeartRate();
        heartRate.setDate(new Date(time));
        heartRate.setHeartRate(value);
        heartRate.setType(type);
        proxy.insert(heartRate);
    }

    @Test
    public void recordsAreReadByTypeInDateOrder() {
        HeartRateDaoProxy proxy = new HeartRateDaoProxy();
        insert(proxy, 3000, 70, 17);
        insert(proxy, 1000, 80, 18);
        insert(proxy, 2000, 90, 18);

        assertEquals(90, proxy.getLastByType(18).getHeartRate());
        assertEquals(70, proxy.getLast().getHeartRate());
        List<HeartRate> between = proxy.getBetweenByType(18, new Date(0), new Date(2500));
        assertEquals(80, between.get(0).getHeartRate());
        assertEquals(2, between.size());
        assertNull(proxy.getLastByType(16));
    }
}
