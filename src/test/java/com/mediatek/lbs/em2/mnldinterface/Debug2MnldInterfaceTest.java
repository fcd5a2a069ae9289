/*
 * Checks that debugMnldNeMsg on a UdpClient fails until a UdpServer has bound the same channel and
 * namespace, and succeeds after that. The server's receiver decodes two ints and a boolean from
 * the datagram in the order they were written.
 */
package com.mediatek.lbs.em2.mnldinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.LocalSocketAddress;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.UdpClient;
import com.mediatek.socket.base.UdpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowLocalSocket;

@RunWith(RobolectricTestRunner.class)
public class Debug2MnldInterfaceTest {
    @After
    public void tearDown() {
        ShadowLocalSocket.reset();
    }

    @Test
    public void debugMnldNeMsgReachesServerOnClientsChannel() {
        LocalSocketAddress.Namespace ns = LocalSocketAddress.Namespace.ABSTRACT;
        UdpClient client = new UdpClient("debug2mnl", ns, 64);
        Debug2MnldInterface$Debug2MnldInterfaceSender sender =
                new Debug2MnldInterface$Debug2MnldInterfaceSender();
        // Nothing has bound debug2mnl yet, so the send must report failure.
        assertFalse(sender.debugMnldNeMsg(client, true));

        List<Object> got = new ArrayList<>();
        // setReceiver binds the channel and starts the receive thread. The lambda runs on that
        // thread, so got is read only after awaitDelivered.
        new UdpServer("debug2mnl", ns, 64).setReceiver(server -> {
            SocketUtils$BaseBuffer b = server.getBuff();
            got.add(b.getInt());
            got.add(b.getInt());
            got.add(b.getBool());
            return true;
        });
        assertTrue(sender.debugMnldNeMsg(client, true));
        ShadowLocalSocket.awaitDelivered();
        assertEquals(List.of(305, 1, true), got);
    }
}
