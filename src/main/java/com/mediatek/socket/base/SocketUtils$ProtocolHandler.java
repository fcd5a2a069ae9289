package com.mediatek.socket.base;

/** Decodes one datagram that a UdpServer received; false when the message is not understood. */
public interface SocketUtils$ProtocolHandler {
    boolean decode(SocketUtils$UdpServerInterface server);
}
