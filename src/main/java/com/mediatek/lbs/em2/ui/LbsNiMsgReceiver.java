package com.mediatek.lbs.em2.ui;

import android.content.Context;
import android.content.Intent;
import android.net.LocalSocketAddress;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.SocketUtils$ProtocolHandler;
import com.mediatek.socket.base.SocketUtils$UdpServerInterface;
import com.mediatek.socket.base.UdpServer;

/**
 * Receives agpsd's NI messages on the local socket mtk_agpsd2em_ni, each the message type (0
 * position, 1 measurement, 2 session start, 3 session end), the protocol type (1 CP, 2 UP) and
 * the text, and hands each on to LbsNiStatistic as the local broadcast ACTION_NI_MESSAGE2.
 */
public class LbsNiMsgReceiver implements SocketUtils$ProtocolHandler {
    public static final String CHANNEL = "mtk_agpsd2em_ni";
    private final LocalBroadcastManager mLocalBroadcastManager;

    private LbsNiMsgReceiver(Context context) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /** Binds the channel; from then on every message is handed on while the program runs. */
    static void start(Context context) {
        new UdpServer(CHANNEL, LocalSocketAddress.Namespace.ABSTRACT, 1400)
            .setReceiver(new LbsNiMsgReceiver(context));
    }

    @Override
    public boolean decode(SocketUtils$UdpServerInterface server) {
        SocketUtils$BaseBuffer buff = server.getBuff();
        Intent intent = new Intent(LbsNiStatistic.ACTION_NI_MESSAGE2);
        intent.putExtra(LbsNiStatistic.EXTRA_NI_MSG_TYPE, buff.getInt());
        intent.putExtra(LbsNiStatistic.EXTRA_NI_PROTOCOL_TYPE, buff.getInt());
        intent.putExtra(LbsNiStatistic.EXTRA_NI_MSG, buff.getString());
        mLocalBroadcastManager.sendBroadcast(intent);
        return true;
    }
}
