/*
 * Decodes an incoming UDP jam-debug message by reading a subtype int and passing the string that
 * follows it to one of three abstract callbacks that subclasses implement.
 */
package com.mediatek.lbs.em2.ui;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.SocketUtils$ProtocolHandler;
import com.mediatek.socket.base.SocketUtils$UdpServerInterface;

public abstract class JamDebug$JamDebugReceiver implements SocketUtils$ProtocolHandler {
    public abstract void requestJamInfo(String message);
    public abstract void provideJamInfo(String message);
    public abstract void requestJamInfoAck(String message);

    @Override
    public boolean decode(final SocketUtils$UdpServerInterface server) {
        final SocketUtils$BaseBuffer buff = server.getBuff();
        // Skips the leading int so the read starts at the subtype, matching the layout
        // JamDebugSender writes: an int type, an int subtype, then the string.
        buff.setOffset(4);
        final int subtype = buff.getInt();
        // Subtype 1 goes to requestJamInfoAck and 2 to provideJamInfo; any other value returns
        // false without reading the string.
        switch (subtype) {
            default:
                return false;
            case 0: {
                this.requestJamInfo(buff.getString());
                break;
            }
            case 1: {
                this.requestJamInfoAck(buff.getString());
                break;
            }
            case 2: {
                this.provideJamInfo(buff.getString());
                break;
            }
        }
        return true;
    }
}
