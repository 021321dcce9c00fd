/*
 * Listens on a free loopback port and serves each connection on its own daemon thread. A line
 * reading "NAME" is answered with the receiver's name, and every other line is appended to heard.
 * The constructor starts accepting at once, so address() can be handed out as soon as it returns.
 * close() ends the accept loop by closing the server socket.
 */
package flc.ast.cast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A TV receiver on this machine (loopback): answers its name and records what it is told. */
final class Receiver implements AutoCloseable {
    final String name;
    /**
     * Synchronized because several serve threads may append at once while the test reads.
     */
    final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    private final ServerSocket server;

    Receiver(String name) throws IOException {
        this.name = name;
        // Port 0 lets the system pick a free port, and binding to loopback keeps it off the
        // network; 8 is the backlog of pending connections.
        server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread serve = new Thread(() -> serve(socket));
                    serve.setDaemon(true);
                    serve.start();
                } catch (IOException e) {
                    // accept throws once close() has shut the socket, and this return ends the
                    // accept thread.
                    return;
                }
            }
        });
        // Daemon threads do not keep the JVM alive after the tests finish.
        accept.setDaemon(true);
        accept.start();
    }

    String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            // Autoflush makes each println reach the client at once, so a client waiting on its
            // NAME reply is not left blocked.
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            for (String line; (line = in.readLine()) != null; ) {
                if (line.equals("NAME")) {
                    out.println(name);
                } else {
                    heard.add(line);
                }
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
