package com.welrora.reworkedtpa;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrora.reworkedtpa.data.RequestStore;
import com.welrora.reworkedtpa.network.CrossServerBridge;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ProxyServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ReworkedTPATest {

    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        String typed = "join alice lobby\njoin bob lobby\n" + String.join("\n", lines);
        System.setIn(new ByteArrayInputStream(typed.getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        ProxyServer.main(new String[0]);
        return printed.toString(UTF_8);
    }

    @Test
    void acceptBringsSenderOntoTargetServer() throws Exception {
        // alice moves to survival before bob accepts, so the accept must send her back to bob's
        // server, printed as now on lobby.
        assertTrue(run("alice tpa bob", "join alice survival", "bob tpaccept").endsWith(
                "[alice] now on lobby\n[alice] bob accepted your teleport request.\n[bob] Teleport request accepted.\n"));
    }

    @Test
    void denyMovesNobody() throws Exception {
        // Only the tail is compared: bob's confirmation must come right after a line ending in
        // request., with no server switch between them.
        assertTrue(run("alice tpa bob", "bob tpdeny").endsWith("request.\n[bob] Teleport request denied.\n"));
    }

    @Test
    void newerRequestReplacesEarlier() {
        RequestStore store = new RequestStore();
        Player alice = new Player("alice");
        Player bob = new Player("bob");
        UUID earlier = UUID.randomUUID();
        // A pending request from alice to some other id must be dropped once she asks bob, and
        // bob's pending sender must then be alice.
        store.createRequest(alice.getUniqueId(), earlier);
        new CrossServerBridge(new ProxyServer(), store).sendTpa(alice, bob);
        assertFalse(store.hasRequest(earlier));
        assertEquals(alice.getUniqueId(), store.getSender(bob.getUniqueId()));
    }

    @Test
    void errorPaths() throws Exception {
        // carol is online but on survival while alice is on lobby, yet the expected reply to
        // alice's tpa is still Player not found.
        assertTrue(run("join carol survival", "console tpa bob", "alice tpa", "alice tpa carol", "alice tpaccept",
                "alice tpdeny").endsWith("[console] Only players can use this command.\n[alice] Usage: /tpa <player>\n"
                        + "[alice] Player not found.\n[alice] You have no pending teleport requests.\n"
                        + "[alice] You have no pending teleport requests.\n"));
    }
}
