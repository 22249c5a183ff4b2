/*
 * Checks that BaseApplication_.getInstance is the Robolectric application and that getZone picks a
 * city from the Zone rows in its DAO session. With the two rows 0010 北京 and 0210 上海 and no stored
 * preference, 北京 is expected. Once "zonekey" holds 0210, 上海 is expected.
 */
package com.valsazo.meiban.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.StandInRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(StandInRunner.class)
public class BaseAppTest {

    @Test
    public void applicationOpensItsDatabaseAndFindsTheDefaultCity() {
        BaseApp app = BaseApplication_.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        ZoneDao zones = app.getDaoSession().getZoneDao();
        zones.insertInTx(Arrays.asList(new Zone("0010", "北京", "1", "1"), new Zone("0210", "上海", "1", "1")));

        assertEquals("北京", app.getZone().getZonemc());
    }

    @Test
    public void cityChosenEarlierIsLoadedFromThePreferences() {
        BaseApp app = BaseApplication_.getInstance();
        app.getDaoSession().getZoneDao().insertInTx(Arrays.asList(new Zone("0010", "北京", "1", "1"),
                new Zone("0210", "上海", "1", "1")));
        // commit writes the key before getZone reads it on the next line.
        app.getPreferences().edit().putString("zonekey", "0210").commit();

        assertEquals("上海", app.getZone().getZonemc());
    }
}
