package com.welrora.reworkedtpa;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class ReworkedTPATest {

    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The host reads until input runs out, so main returns only after the last typed line has
        // been handled.
        String typed = "join alice 0 64 0\njoin bob 10 70 -5\n" + String.join("\n", lines);
        System.setIn(new ByteArrayInputStream(typed.getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        Bukkit.main(new String[0]);
        return printed.toString(UTF_8);
    }

    @Test
    void acceptMovesSender() throws Exception {
        assertTrue(run("alice tpa bob", "bob tpaccept").endsWith(
                "[alice] now at 10.0 70.0 -5.0\n[alice] §aTeleport accepted!\n[bob] §aYou accepted the request.\n"));
    }

    @Test
    void denyMovesNobody() throws Exception {
        assertTrue(run("alice tpa bob", "bob tpdeny").endsWith(
                "[alice] §cTeleport request denied.\n[bob] §7Request denied.\n"));
    }

    @Test
    void requestExpiresAfterSixtySeconds() throws Exception {
        // Each waited second advances the scheduler 20 ticks. 59 seconds (1180 ticks) must not
        // expire the request but 60 seconds (1200) must, so the later accept finds nothing.
        assertFalse(run("alice tpa bob", "wait 59").contains("expired"));
        assertTrue(run("alice tpa bob", "wait 60", "bob tpaccept").endsWith(
                "[alice] §cYour TPA request expired.\n[bob] §cYou have no pending teleport requests.\n"));
    }

    @Test
    void olderTimerLeavesNewerRequest() throws Exception {
        // alice asks carol at 0 s, bob asks carol at 30 s, and alice's timer comes due at 60 s.
        // The line before bob's teleport must end in /tpdeny, so nothing may print between bob's
        // request and carol's accept.
        assertTrue(run("join carol 1 2 3", "alice tpa carol", "wait 30", "bob tpa carol", "wait 30", "carol tpaccept")
                .contains("/tpdeny\n[bob] now at 1.0 2.0 3.0\n"));
    }

    @Test
    void errorPaths() throws Exception {
        // Each line gives exactly one error: the console is refused before arguments are read, and
        // alice has nothing pending to accept or deny.
        assertTrue(run("console tpa bob", "alice tpa", "alice tpa nobody", "alice tpaccept", "alice tpdeny").endsWith(
                "[console] §cOnly players can use this command.\n[alice] §cUsage: /tpa <player>\n"
                        + "[alice] §cPlayer not found.\n[alice] §cYou have no pending teleport requests.\n"
                        + "[alice] §cYou have no pending teleport requests.\n"));
    }
}
