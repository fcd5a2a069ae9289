package com.mediatek.socket.base;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Binds a local socket channel and, on a thread of its own, hands each datagram received to the
 * receiver, with getBuff() holding that datagram from offset 0.
 */
public class UdpServer implements SocketUtils$UdpServerInterface {
    private final String mChannel;
    private final SocketUtils$BaseBuffer mBuff;
    private LocalSocket mSocket;
    private volatile SocketUtils$ProtocolHandler mReceiver;

    public UdpServer(String channel, LocalSocketAddress.Namespace namespace, int bufferSize) {
        mChannel = channel;
        mBuff = new SocketUtils$BaseBuffer(bufferSize);
        LocalSocket socket = new LocalSocket(LocalSocket.SOCKET_DGRAM);
        try {
            socket.bind(new LocalSocketAddress(channel, namespace));
        } catch (IOException e) {
            Log.e("UdpServer", "bind " + channel + " failed: " + e);
            return;
        }
        mSocket = socket;
        Thread thread = new Thread(this::receiveLoop, "UdpServer-" + channel);
        thread.setDaemon(true);
        thread.start();
    }

    /** Sets who decodes what arrives; null detaches, and datagrams are then dropped. */
    public void setReceiver(SocketUtils$ProtocolHandler receiver) {
        mReceiver = receiver;
    }

    @Override
    public SocketUtils$BaseBuffer getBuff() {
        return mBuff;
    }

    public void close() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void receiveLoop() {
        try {
            InputStream in = mSocket.getInputStream();
            while (in.read(mBuff.getBuff(), 0, mBuff.getBuff().length) >= 0) {
                mBuff.clear();
                SocketUtils$ProtocolHandler receiver = mReceiver;
                if (receiver != null) {
                    receiver.decode(this);
                }
            }
        } catch (IOException e) {
            Log.d("UdpServer", "receive " + mChannel + " ended: " + e);
        }
    }
}
