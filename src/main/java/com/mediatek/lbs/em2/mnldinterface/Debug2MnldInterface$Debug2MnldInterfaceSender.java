/*
 * Sends one boolean debug flag to a UDP peer as a single message made of the int 305, the int 1
 * and then the flag.
 */
package com.mediatek.lbs.em2.mnldinterface;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.UdpClient;

public class Debug2MnldInterface$Debug2MnldInterfaceSender {
    public boolean debugMnldNeMsg(final UdpClient udpClient, final boolean b) {
        // Locking on the client keeps other senders that share it from interleaving their connect,
        // buffer writes and close with this message.
        synchronized (udpClient) {
            // If connect fails, nothing is written and false is returned.
            if (!udpClient.connect()) {
                return false;
            }
            final SocketUtils$BaseBuffer buff = udpClient.getBuff();
            buff.putInt(305);
            buff.putInt(1);
            buff.putBool(b);
            final boolean written = udpClient.write();
            // The client is closed whether or not the write succeeded, and the write result is
            // returned.
            udpClient.close();
            return written;
        }
    }
}
