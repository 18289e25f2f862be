/*
 * Checks AppServer's command line. Usage output is checked in a child JVM on the same class path,
 * where the process must exit with status 1. The compact-protocol flag is checked in-process
 * through ThriftTestServer.
 */
package com.veltavia.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.veltavia.ThriftTestServer;
import com.veltavia.service.CampaignService;
import com.veltavia.service.CampaignServiceImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class AppServerUsageTest {

    /**
     * Builds the command java -cp <test class path> AppServer <args> with the running JRE. Stderr
     * is merged into stdout so the usage text is found whichever stream it goes to.
     */
    private static Process run(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = AppServer.class.getName();
        System.arraycopy(args, 0, command, 4, args.length);
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    @Test
    public void withoutStartOrWithHelpItPrintsUsage() throws Exception {
        for (String[] args : new String[][] { {}, { "start", "-h" } }) {
            Process process = run(args);
            // The output is read to its end before waitFor, so a full pipe buffer cannot stall the
            // child process.
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(1, process.waitFor());
            assertTrue(output, output.contains("usage: Thrift"));
            assertTrue(output, output.contains("--serviceClass"));
        }
    }

    @Test
    public void withCompactItServesTheCompactProtocol() throws Exception {
        ThriftTestServer server = new ThriftTestServer(CampaignServiceImpl.class.getName(),
                CampaignService.class.getName(), false, true);
        assertNotNull(new CampaignService.Client(server.protocol()).ping());
    }
}
