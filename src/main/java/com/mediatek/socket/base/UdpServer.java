package com.mediatek.socket.base;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Binds a local socket channel while it has a receiver and, on a thread of its own, hands each
 * datagram received to the receiver, with getBuff() holding that datagram from offset 0.
 */
public class UdpServer implements SocketUtils$UdpServerInterface {
    private final String mChannel;
    private final LocalSocketAddress.Namespace mNamespace;
    private final SocketUtils$BaseBuffer mBuff;
    private LocalSocket mSocket;
    private volatile SocketUtils$ProtocolHandler mReceiver;

    public UdpServer(String channel, LocalSocketAddress.Namespace namespace, int bufferSize) {
        mChannel = channel;
        mNamespace = namespace;
        mBuff = new SocketUtils$BaseBuffer(bufferSize);
    }

    /**
     * Sets who decodes what arrives and binds the channel; null detaches the receiver and
     * releases the channel.
     */
    public synchronized void setReceiver(SocketUtils$ProtocolHandler receiver) {
        mReceiver = receiver;
        if (receiver == null) {
            if (mSocket != null) {
                try {
                    mSocket.close();
                } catch (IOException ignored) {
                    // already closed
                }
                mSocket = null;
            }
            return;
        }
        if (mSocket != null) {
            return;
        }
        final LocalSocket socket = new LocalSocket(LocalSocket.SOCKET_DGRAM);
        try {
            socket.bind(new LocalSocketAddress(mChannel, mNamespace));
        } catch (IOException e) {
            Log.e("UdpServer", "bind " + mChannel + " failed: " + e);
            return;
        }
        mSocket = socket;
        Thread thread = new Thread(new Runnable() {
            public void run() {
                receiveLoop(socket);
            }
        }, "UdpServer-" + mChannel);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public SocketUtils$BaseBuffer getBuff() {
        return mBuff;
    }

    private void receiveLoop(LocalSocket socket) {
        try {
            InputStream in = socket.getInputStream();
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
