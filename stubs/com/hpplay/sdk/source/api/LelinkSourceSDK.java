/*
 * Stand-in for the cast SDK (com.hpplay, not served; the TV side is a device). Receivers are the
 * addresses that the setting "lelink.receivers" names (host:port, comma-separated; a run starts one
 * on this machine): a search asks each for its name, a connection stays open, and each media that
 * the app plays is recorded here and sent to the connected receiver as a line "PLAY <type> <media>".
 */
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private static final int TIMEOUT = 2000;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<String> played = Collections.synchronizedList(new ArrayList<>());
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private LelinkServiceInfo connected;
    private Socket socket;
    private PrintWriter out;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * The real SDK checks appId and appSecret when binding. This stub ignores both and reports
     * success for any non-null context.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        worker.execute(() -> listener.onBindCallback(context != null));
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void startBrowse() {
        worker.execute(() -> {
            List<LelinkServiceInfo> found = new ArrayList<>();
            for (String address : System.getProperty("lelink.receivers", "").split(",")) {
                int colon = address.lastIndexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String host = address.substring(0, colon).trim();
                int port = Integer.parseInt(address.substring(colon + 1).trim());
                try (Socket probe = open(host, port)) {
                    new PrintWriter(probe.getOutputStream(), true).println("NAME");
                    String name = new BufferedReader(new InputStreamReader(probe.getInputStream(),
                            StandardCharsets.UTF_8)).readLine();
                    if (name != null) {
                        found.add(new LelinkServiceInfo(name, host, port));
                    }
                } catch (IOException e) {
                    // Not answering: not a receiver.
                }
            }
            if (browseListener != null) {
                browseListener.onBrowse(found.isEmpty() ? 0 : 1, found);
            }
        });
    }

    public void connect(LelinkServiceInfo info) {
        worker.execute(() -> {
            close();
            try {
                socket = open(info.getHost(), info.getPort());
                out = new PrintWriter(socket.getOutputStream(), true);
                out.println("CONNECT");
                connected = info;
                if (connectListener != null) {
                    connectListener.onConnect(info);
                }
            } catch (IOException e) {
                close();
            }
        });
    }

    public void disconnect(LelinkServiceInfo info) {
        worker.execute(() -> {
            if (connected != null && connected == info) {
                out.println("DISCONNECT");
                close();
                if (connectListener != null) {
                    connectListener.onDisconnect(info);
                }
            }
        });
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        String line = info.getType() + " " + info.getMedia();
        played.add(line);
        System.out.println("cast: " + line);
        worker.execute(() -> {
            if (out != null) {
                out.println("PLAY " + line);
            }
        });
    }

    /** Each media asked to play so far, as "<type> <media>". */
    public List<String> getPlayed() {
        return new ArrayList<>(played);
    }

    private static Socket open(String host, int port) throws IOException {
        Socket s = new Socket();
        s.connect(new InetSocketAddress(host, port), TIMEOUT);
        s.setSoTimeout(TIMEOUT);
        return s;
    }

    private void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        out = null;
        connected = null;
    }
}
