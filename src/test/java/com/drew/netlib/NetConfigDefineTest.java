/*
 * Checks NetConfigDefine's static address state under Robolectric. setNetAddress rebuilds the H5
 * address and the debug flag. resetApiUrl puts INTERFACE_VERSION on the API paths. getCompleteUrl2
 * joins the host and a path. The statics outlive each test, so every test begins and ends at the
 * shipped address.
 */
package com.drew.netlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetConfigDefineTest {
    private static final String SHIPPED = "https://h5.shop.example";

    /**
     * Runs both before and after, so a test starts from SHIPPED and leaves it behind, even after
     * another test changed it.
     */
    @Before
    @After
    public void restore() {
        NetConfigDefine.setNetAddress(SHIPPED);
    }

    @Test
    public void setNetAddressRebuildsTheH5AddressAndMarksADebugServer() {
        // The shipped address is not a debug server; the local address set next is.
        assertFalse(NetConfigDefine.DebugServer());
        NetConfigDefine.setNetAddress("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/v5_0_3/h5", NetConfigDefine.LOCAL_IP_ADRESS);
        assertTrue(NetConfigDefine.DebugServer());
    }

    @Test
    public void resetApiUrlPutsTheChosenInterfaceVersionOnThePaths() {
        // INTERFACE_VERSION is a writable static. The finally block restores "/v5.0.8" and
        // rebuilds the paths even if the assertion fails.
        NetConfigDefine.INTERFACE_VERSION = "/v6.0.0";
        try {
            NetConfigDefine.resetApiUrl();
            assertEquals("/v6.0.0/user/index/index", NetConfigDefine.GET_MY);
        } finally {
            NetConfigDefine.INTERFACE_VERSION = "/v5.0.8";
            NetConfigDefine.resetApiUrl();
        }
        assertEquals("/v5.0.8/user/index/index", NetConfigDefine.GET_MY);
    }

    @Test
    public void completeUrlPutsOneSlashBetweenHostAndPath() {
        // With or without a leading slash, exactly one slash joins them. A null path gives the
        // host alone.
        assertEquals(SHIPPED + "/a/b", NetConfigDefine.getCompleteUrl2("a/b"));
        assertEquals(SHIPPED + "/a/b", NetConfigDefine.getCompleteUrl2("/a/b"));
        assertEquals(SHIPPED, NetConfigDefine.getCompleteUrl2(null));
    }
}
