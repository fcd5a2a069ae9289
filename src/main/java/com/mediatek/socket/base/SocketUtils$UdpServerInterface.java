package com.mediatek.socket.base;

/** What a UdpServer hands to its receiver: the buffer holding the datagram received. */
public interface SocketUtils$UdpServerInterface {
    SocketUtils$BaseBuffer getBuff();
}
