/*
 * Moves one profile through a BaseBuffer: writeTo puts name, addr, port and tls in that order, and
 * readFrom reads them back in the same order.
 */
package com.mediatek.lbs.em2.utils;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;

/** One SUPL location platform: its name, address, port and whether TLS is used. */
public class SuplProfile {
    public String name = "";
    public String addr = "";
    public int port;
    public boolean tls;

    public SuplProfile() {
    }

    public SuplProfile(String name, String addr, int port, boolean tls) {
        this.name = name;
        this.addr = addr;
        this.port = port;
        this.tls = tls;
    }

    void writeTo(SocketUtils$BaseBuffer b) {
        b.putString(name);
        b.putString(addr);
        b.putInt(port);
        b.putBool(tls);
    }

    public static SuplProfile readFrom(SocketUtils$BaseBuffer b) {
        // Java evaluates arguments left to right, so the two getString calls yield name, then
        // addr.
        return new SuplProfile(b.getString(), b.getString(), b.getInt(), b.getBool());
    }
}
