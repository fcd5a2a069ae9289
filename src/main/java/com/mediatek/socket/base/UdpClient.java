package com.mediatek.socket.base;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import java.io.IOException;

/**
 * Sends datagrams to a local socket channel: connect, fill getBuff(), write, close.
 */
public class UdpClient {
    private final String mChannel;
    private final LocalSocketAddress.Namespace mNamespace;
    private final SocketUtils$BaseBuffer mBuff;
    private LocalSocket mSocket;

    public UdpClient(String channel, LocalSocketAddress.Namespace namespace, int bufferSize) {
        mChannel = channel;
        mNamespace = namespace;
        mBuff = new SocketUtils$BaseBuffer(bufferSize);
    }

    /** Connects to the channel and empties the buffer; false when nobody has bound it. */
    public boolean connect() {
        close();
        mBuff.clear();
        LocalSocket socket = new LocalSocket(LocalSocket.SOCKET_DGRAM);
        try {
            socket.connect(new LocalSocketAddress(mChannel, mNamespace));
        } catch (IOException e) {
            Log.d("UdpClient", "connect " + mChannel + " failed: " + e);
            try {
                socket.close();
            } catch (IOException ignored) {
                // nothing to release
            }
            return false;
        }
        mSocket = socket;
        return true;
    }

    public SocketUtils$BaseBuffer getBuff() {
        return mBuff;
    }

    /** Sends what the buffer holds as one datagram, then empties the buffer. */
    public boolean write() {
        if (mSocket == null) {
            return false;
        }
        try {
            mSocket.getOutputStream().write(mBuff.getBuff(), 0, mBuff.getOffset());
            return true;
        } catch (IOException e) {
            Log.d("UdpClient", "write " + mChannel + " failed: " + e);
            return false;
        } finally {
            mBuff.clear();
        }
    }

    public void close() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
                // already closed
            }
            mSocket = null;
        }
    }
}
