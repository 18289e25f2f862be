/*
 * Runs the real AppServer entry point on a daemon thread, bound to a free loopback port, and hands
 * tests Thrift protocols connected to it. The constructor first starts the Mongo server from
 * MongoTestServer, then picks a port, builds the command-line arguments and starts the server
 * thread. It blocks until a TCP connect succeeds, so protocol() can be called as soon as
 * construction returns. The framed and compact choices are kept so that protocol() builds the same
 * transport and protocol the server was started with.
 */
package com.veltavia;

import com.veltavia.server.AppServer;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.layered.TFramedTransport;

/** Starts AppServer in-process with its real -s/-i arguments on a free loopback port. */
public class ThriftTestServer {

    private final int port;
    private final boolean framed;
    private final boolean compact;

    public ThriftTestServer(String implClass, String serviceClass, boolean framed) throws Exception {
        this(implClass, serviceClass, framed, false);
    }

    /** With compact, the server is started with -c and protocol() speaks the compact protocol. */
    public ThriftTestServer(String implClass, String serviceClass, boolean framed, boolean compact) throws Exception {
        MongoTestServer.start();
        // Port 0 makes the system pick a free port; the socket is closed at once so that AppServer
        // can bind that number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        this.framed = framed;
        this.compact = compact;
        final List<String> args = new ArrayList<String>(Arrays.asList(
                "start", "-s", implClass, "-i", serviceClass, "-p", "" + port, "-b", "127.0.0.1"));
        // -f and -c are added only when asked for, mirroring the two branches in protocol().
        if (framed) {
            args.add("-f");
        }
        if (compact) {
            args.add("-c");
        }
        // doMain runs off the caller's thread. Any exception is only printed, so a failed start
        // shows up as the timeout below rather than as this exception.
        Thread thread = new Thread(() -> {
            try {
                AppServer.doMain(args.toArray(new String[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A daemon thread lets the JVM exit after the tests even though the server keeps running.
        thread.setDaemon(true);
        thread.start();
        // Tries a plain connect every 50 ms. The first accepted connection means the server is
        // listening; after 30 seconds without one the constructor throws.
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception notYet) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("AppServer did not start on port " + port);
                }
                Thread.sleep(50);
            }
        }
    }

    /** A binary (or compact) protocol on an opened connection to the server, framed when the server is. */
    public TProtocol protocol() throws Exception {
        TTransport transport = new TSocket("127.0.0.1", port);
        // Framing has to match the -f flag, or the two sides read each other's bytes wrongly.
        if (framed) {
            transport = new TFramedTransport(transport);
        }
        transport.open();
        return compact ? new TCompactProtocol(transport) : new TBinaryProtocol(transport);
    }
}
