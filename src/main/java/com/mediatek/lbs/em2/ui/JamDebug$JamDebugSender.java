/*
 * Sends a jam-info request over a UDP client as the int 260, then subtype 0 and the string, which
 * JamDebugReceiver routes to requestJamInfo.
 */
package com.mediatek.lbs.em2.ui;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.UdpClient;

public class JamDebug$JamDebugSender {
    public boolean requestJamInfo(final UdpClient udpClient, final String request) {
        synchronized (udpClient) {
            if (!udpClient.connect()) {
                return false;
            }
            final SocketUtils$BaseBuffer buff = udpClient.getBuff();
            buff.putInt(260);
            buff.putInt(0);
            buff.putString(request);
            final boolean written = udpClient.write();
            // The client is closed after every attempted write, and if connect fails, false is
            // returned before anything is written.
            udpClient.close();
            return written;
        }
    }
}
