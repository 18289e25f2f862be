/*
 * Starts a Thrift thread-pool server for a service named on the command line, for example "start
 * -s com.veltavia.service.CatalogDBServiceImpl -i com.veltavia.service.CatalogDBService". doMain
 * calls init to build the option set, parses the arguments and then checks them. Any bad or
 * missing value prints the usage text and ends the JVM. It then picks the protocol, transport,
 * bind address and worker counts. It builds the processor by reflection from the service's nested
 * Iface and Processor classes and blocks in serve.
 */
package com.veltavia.server;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.layered.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransportFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppServer {

    /**
     * Stays null until init runs, and printUsageAndExit reads it, so init must come first.
     */
    private static Options options = null;
    /**
     * The defaults are strings because getOptionValue returns them in place of a missing option,
     * and they are parsed with the user's values.
     */
    private static final String DEFAULT_LISTEN_PORT = "12000";
    private static final String MIN_DEFAULT_WORKER_THREADS = "100";
    private static final String MAX_DEFAULT_WORKER_THREADS = "200";

    /**
     * Each call replaces the whole option set. The group makes -nonblocking, -hsha and -threadpool
     * mutually exclusive, so commons-cli rejects any two together with a ParseException.
     */
    public static void init() {
        options = new Options();
        options.addOption("s", "serviceClass", true, "Service class name");
        options.addOption("i", "interfaceClass", true, "Interface class name");
        options.addOption("b", "bind", true, "Address to bind the Thrift server to. Not " +
                "supported by the Nonblocking and HsHa server [default: 0.0.0.0]");
        options.addOption("p", "port", true, "Port to bind to [default: 12000]");
        options.addOption("f", "framed", false, "Use framed transport");
        options.addOption("c", "compact", false, "Use the compact protocol");
        options.addOption("h", "help", false, "Print help information");
        options.addOption("minWorkers", "minWorkers", true, "Minimum number of Worker Threads");
        options.addOption("maxWorkers", "maxWorkers", true, "Maximum number of Worker Threads");

        OptionGroup servers = new OptionGroup();
        servers.addOption(new Option("nonblocking", false, "Use the TNonblockingServer. This " +
                "implies the framed transport."));
        servers.addOption(new Option("hsha", false, "Use the THsHaServer. This implies the " +
                "framed transport."));
        servers.addOption(new Option("threadpool", false, "Use the TThreadPoolServer. This " +
                "is the default."));
        options.addOptionGroup(servers);
    }

    /**
     * Because System.exit ends the JVM, doMain uses this as its abort path after every failed
     * check, and no code after such a call runs.
     */
    public static void printUsageAndExit(int exitCode) {
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp("Thrift", null, options,
                "To start the server run 'start thrift'\nTo shutdown ther server run 'stop " +
                        "thrift' or"
                        + "send a kill signal to the thrift server pid", true);
        System.exit(exitCode);
    }

    public static void doMain(String[] args) throws Exception {
        Logger LOG = LoggerFactory.getLogger(AppServer.class);
        init();
        CommandLineParser parser = new PosixParser();
        CommandLine cmd = null;
        cmd = parser.parse(options, args);
        // PosixParser leaves bare words such as start and stop as unparsed arguments, so they are
        // found by exact match in the raw argument list.
        List<String> commandLine = Arrays.asList(args);
        boolean stop = commandLine.contains("stop");
        boolean start = commandLine.contains("start");

        // The server runs only when "start" is present, "stop" is absent and -h is not given. For
        // example, "start stop ..." prints usage and exits with status 1.
        if (cmd.hasOption("help") || !start || stop) {
            printUsageAndExit(1);
        }
        String serviceImplClass = cmd.getOptionValue("serviceClass", null);
        if (serviceImplClass == null || serviceImplClass.isEmpty()) {
            LOG.error("ServiceImpl class missing");
            printUsageAndExit(-1);
        }
        String interfaceClass = cmd.getOptionValue("interfaceClass", null);
        if (interfaceClass == null || interfaceClass.isEmpty()) {
            LOG.error("Interface name missing");
            printUsageAndExit(-1);
        }
        // Without -p the default "12000" parses to 12000. A value such as "-p abc" throws
        // NumberFormatException, which is logged before exiting with status -1.
        int listenPort = 0;
        try {
            listenPort = Integer.parseInt(cmd.getOptionValue("port", DEFAULT_LISTEN_PORT));
        } catch (NumberFormatException e) {
            LOG.error("Could not parse the value provided for the port option", e);
            printUsageAndExit(-1);
        }
        // Clients must use the same protocol, compact with -c or binary otherwise, or they cannot
        // decode replies.
        TProtocolFactory factory = cmd.hasOption("compact") ? new TCompactProtocol.Factory()
                : new TBinaryProtocol.Factory();
        TTransportFactory transportFactory;
        // With -f each message is length-prefixed, and clients must frame theirs too. The plain
        // TTransportFactory passes the socket through unchanged.
        if (cmd.hasOption("framed")) {
            transportFactory = new TFramedTransport.Factory();
            LOG.debug("Using framed transport");
        } else {
            transportFactory = new TTransportFactory();
        }

        InetAddress listenAddress = null;
        if (cmd.hasOption("bind")) {
            try {
                listenAddress = InetAddress.getByName(cmd.getOptionValue("bind"));
            } catch (UnknownHostException e) {
                LOG.error("Could not bind to provided ip address", e);
                printUsageAndExit(-1);
            }
        } else {
            listenAddress = InetAddress.getByName("0.0.0.0");
        }
        int minWorkerThread = 0;
        int maxWorkerThread = 0;
        try {
            maxWorkerThread = Integer.parseInt(cmd.getOptionValue("maxWorkers",
                    MAX_DEFAULT_WORKER_THREADS));
        } catch (NumberFormatException e) {
            LOG.error("Could not parse the value provided for the maxWorkers", e);
            printUsageAndExit(-1);
        }
        try {
            minWorkerThread = Integer.parseInt(cmd.getOptionValue("minWorkers",
                    MIN_DEFAULT_WORKER_THREADS));
        } catch (NumberFormatException e) {
            LOG.error("Could not parse the value provided for the minWorkers", e);
            printUsageAndExit(-1);
        }

        // The socket is bound when TServerSocket is built, so a port already in use fails here,
        // before any service class is loaded.
        TServerTransport serverTransport =
                new TServerSocket(new InetSocketAddress(listenAddress, listenPort));
        TThreadPoolServer.Args serverArgs = new TThreadPoolServer.Args(serverTransport);
        serverArgs.protocolFactory(factory);
        serverArgs.transportFactory(transportFactory);
        serverArgs.minWorkerThreads(minWorkerThread);
        serverArgs.maxWorkerThreads(maxWorkerThread);
        LOG.info("Starting  " + serviceImplClass + ":" + Integer.toString(listenPort));
        // The processor is built reflectively from the Thrift-generated Iface/Processor pair
        Object impl = Class.forName(serviceImplClass).newInstance();
        // Thrift-generated code nests Iface and Processor inside the service class. With "-i
        // com.veltavia.service.CatalogDBService" this loads CatalogDBService$Iface and
        // CatalogDBService$Processor.
        Class<?> ifaceClass = Class.forName(interfaceClass + "$Iface");
        Class<?> processorClass = Class.forName(interfaceClass + "$Processor");
        // The Processor constructor takes the Iface type, so the impl object must implement that
        // interface or newInstance fails.
        Constructor<?> constructor = processorClass.getConstructor(ifaceClass);
        TProcessor processor = (TProcessor) constructor.newInstance(impl);
        serverArgs.processor(processor);

        TServer server = new TThreadPoolServer(serverArgs);
        LOG.info(serviceImplClass + " Started on " + listenAddress + ":" + listenPort);
        // serve blocks the calling thread and hands each connection to a worker from the pool
        // sized by minWorkers and maxWorkers.
        server.serve();
    }

    public static void main(String[] args) throws Exception {
        doMain(args);
    }

}
