/*
 * Round-trips AgpsInterface settings through AgpsdStandIn over the shadowed local socket and
 * checks that reset restores its defaults. encode turns a config into its written bytes so that
 * two configs can be compared exactly. The second test shows that AgpsInterface connects in its
 * constructor, because once agpsd stops, construction throws IOException.
 */
package com.mediatek.lbs.em2.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import standin.AgpsdStandIn;
import standin.ShadowLocalSocket;

@RunWith(RobolectricTestRunner.class)
public class AgpsInterfaceTest {
    @After
    public void tearDown() {
        // Resets the socket shadow so that a started AgpsdStandIn does not carry into the next
        // test.
        ShadowLocalSocket.reset();
    }

    private static byte[] encode(AgpsConfig config) {
        SocketUtils$BaseBuffer b = new SocketUtils$BaseBuffer(4096);
        config.writeTo(b);
        // Only the bytes writeTo filled, up to getOffset, are kept, so the comparison ignores the
        // unused rest of the buffer.
        return Arrays.copyOf(b.getBuff(), b.getOffset());
    }

    @Test
    public void settingsSentComeBackAndResetToDefaultRestoresThem() throws IOException {
        AgpsdStandIn.start();
        AgpsInterface agps = new AgpsInterface();
        agps.setPosTechnologyMSA(false);
        agps.setTcpKeepAlive(120);
        agps.setSuplUt2((byte) 7);
        agps.setMlcNumber(true, "5551234");
        agps.setSuplProfile(new SuplProfile("LAB", "supl.lab.example", 7280, false));
        agps.setQoP(30, 40, 5, 6);
        // Each setter above went to agpsd, and this call reads back what agpsd now holds.
        AgpsConfig c = agps.getAgpsConfig();
        assertFalse(c.posTechnologyMSA);
        assertEquals(120, c.tcpKeepAlive);
        assertEquals(7, c.suplUt2);
        assertTrue(c.mlcNumberEnable);
        assertEquals("5551234", c.mlcNumber);
        assertEquals("supl.lab.example:7280", c.suplProfile.addr + ":" + c.suplProfile.port);
        assertFalse(c.suplProfile.tls);
        assertEquals("30 40 5 6", c.qopHacc + " " + c.qopVacc + " " + c.qopLocationAge + " "
                + c.qopDelay);

        agps.setResetToDefault();
        // Comparing bytes against AgpsdStandIn.defaults() covers every field, not only the ones
        // changed above.
        assertArrayEquals(encode(AgpsdStandIn.defaults()), encode(agps.getAgpsConfig()));
        agps.cleanUp();
    }

    @Test
    public void coderTestPassesAndNoAgpsdMeansIOException() throws IOException {
        AgpsdStandIn agpsd = AgpsdStandIn.start();
        new AgpsInterface().coderTest();
        // Stopping the server leaves nothing for a new AgpsInterface to connect to.
        agpsd.stop();
        try {
            new AgpsInterface();
            fail("agpsd is gone");
        } catch (IOException expected) {
            // callers run without agpsd
        }
    }
}
