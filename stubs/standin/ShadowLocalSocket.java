package standin;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Android host's local datagram sockets, which Robolectric lacks: bound names
 * live inside this JVM, each write to a connected socket is one datagram to the bound peer, and a
 * read takes the next datagram. Connecting to a name that nobody bound fails, as on a device.
 */
@Implements(LocalSocket.class)
public class ShadowLocalSocket {
    private static final byte[] CLOSED = new byte[0];
    private static final Map<String, ShadowLocalSocket> sBound = new HashMap<>();
    /** Datagrams written whose reader has not come back for the next one yet. */
    private static final AtomicInteger sPending = new AtomicInteger();

    private final LinkedBlockingQueue<byte[]> mInbox = new LinkedBlockingQueue<>();
    private String mBoundName;
    private ShadowLocalSocket mPeer;
    private volatile boolean mClosed;
    private boolean mHolding;

    private static String key(LocalSocketAddress address) {
        return address.getNamespace() + ":" + address.getName();
    }

    @Implementation
    protected void bind(LocalSocketAddress address) throws IOException {
        synchronized (sBound) {
            String name = key(address);
            if (sBound.containsKey(name)) {
                throw new IOException("Address already in use: " + name);
            }
            sBound.put(name, this);
            mBoundName = name;
        }
    }

    @Implementation
    protected void connect(LocalSocketAddress address) throws IOException {
        synchronized (sBound) {
            mPeer = sBound.get(key(address));
        }
        if (mPeer == null) {
            throw new IOException("Connection refused: " + key(address));
        }
    }

    @Implementation
    protected OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                ShadowLocalSocket peer = mPeer;
                if (mClosed || peer == null || peer.mClosed) {
                    throw new IOException("Socket not connected");
                }
                sPending.incrementAndGet();
                peer.mInbox.add(Arrays.copyOfRange(b, off, off + len));
            }
        };
    }

    @Implementation
    protected InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                release();
                if (mClosed) {
                    return -1;
                }
                byte[] datagram;
                try {
                    datagram = mInbox.take();
                } catch (InterruptedException e) {
                    throw new IOException("interrupted");
                }
                if (datagram == CLOSED) {
                    return -1;
                }
                synchronized (ShadowLocalSocket.this) {
                    mHolding = true;
                }
                int n = Math.min(len, datagram.length);
                System.arraycopy(datagram, 0, b, off, n);
                return n;
            }
        };
    }

    @Implementation
    protected void close() {
        synchronized (sBound) {
            if (mBoundName != null && sBound.get(mBoundName) == this) {
                sBound.remove(mBoundName);
            }
        }
        mClosed = true;
        mInbox.add(CLOSED);
        release();
        for (byte[] datagram : mInbox) {
            if (mInbox.remove(datagram) && datagram != CLOSED) {
                sPending.decrementAndGet();
            }
        }
    }

    /** The datagram read last has been handled: the reader came back, or the socket closed. */
    private synchronized void release() {
        if (mHolding) {
            mHolding = false;
            sPending.decrementAndGet();
        }
    }

    /**
     * Waits until every datagram written so far has been read and handled (its reader asked for
     * the next one), including the datagrams that handling wrote in turn.
     */
    public static void awaitDelivered() {
        long end = System.currentTimeMillis() + 5000;
        while (sPending.get() > 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(sPending.get() + " datagrams still undelivered");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Closes every bound socket; a test calls it when it ends, so that the next binds anew. */
    public static void reset() {
        ShadowLocalSocket[] bound;
        synchronized (sBound) {
            bound = sBound.values().toArray(new ShadowLocalSocket[0]);
        }
        for (ShadowLocalSocket socket : bound) {
            socket.close();
        }
        sPending.set(0);
    }
}
