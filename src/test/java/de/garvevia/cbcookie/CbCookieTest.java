/*
 * End-to-end tests that script players through ConsoleServer and compare all it prints. Each call
 * to play starts a fresh server that loads the plugin named in plugin.yml from the test class
 * path, so no players, permissions or listeners carry over between tests. Private messages print
 * as [name] text; join and chat lines print bare.
 */
package de.garvevia.cbcookie;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;
import org.junit.jupiter.api.Test;
import stub.ConsoleServer;

/** Drives the plugin through the console server, which loads it from plugin.yml. */
class CbCookieTest {

    /**
     * Joins the actions into newline-separated input and splits the captured UTF-8 output back
     * into lines, one per println.
     */
    private static List<String> play(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ConsoleServer.run(CbCookieTest.class.getClassLoader(),
                new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(bytes, true, "UTF-8"));
        return asList(bytes.toString("UTF-8").split("\n"));
    }

    @Test
    void cbcShowsOverviewOnlyWithoutArguments() throws Exception {
        List<String> out = play("join Alice", "perm Alice cbcookie.cbcookie", "Alice /cbc", "Alice /cbc x");
        assertTrue(out.contains("[Alice] §e/cbc - Dieser Command zeigt eine Übersicht des Plugins CbCookie!"));
        // One join line, the overview sent by /cbc and one usage line for /cbc x make 24, so the
        // overview is 22 lines and the usage line is index 23.
        assertEquals(24, out.size());
        assertEquals("[Alice] §4Bitte benutze §e/cbc", out.get(23));
    }

    @Test
    void feedFillsOwnOrAnotherPlayersFood() throws Exception {
        // bo is a name prefix that finds Bobby, Carl is not online, and two arguments are refused
        // with the usage line.
        List<String> out = play("join Alice", "join Bobby", "perm Alice cbcookie.feed", "Alice /feed", "Alice /feed bo",
                "Alice /feed Carl", "Alice /feed Bobby Alice");
        assertEquals(asList("§7[§a+§7] Alice", "§7[§a+§7] Bobby",
                "Alice's food level set to 20", "[Alice] §eDein Essen wurde aufgefüllt!",
                "Bobby's food level set to 20", "[Bobby] §eDu wurdest von §aAlice§e gefüttert!",
                "[Alice] §eDu hast den Spieler §aBobby§e gefüttert!",
                "[Alice] §4Dieser Spieler ist nicht auf dem Server!",
                "[Alice] §4Bitte benutze /feed <SPIELER>"), out);
    }

    @Test
    void rubishOpensTrashInventory() throws Exception {
        List<String> out = play("join Alice", "perm Alice cbcookie.rubish", "Alice /rubish", "Alice /rubish x");
        assertEquals(asList("§7[§a+§7] Alice", "Alice opened inventory §e§lMulleimer (54 slots)",
                "[Alice] §eDu hast erfolgreich einen Mulleimer geöffnet!", "[Alice] §4Bitte benutze §e/rubish"), out);
    }

    @Test
    void joinShowsPlusBeforeName() throws Exception {
        assertEquals(asList("§7[§a+§7] Alice"), play("join Alice"));
    }

    @Test
    void chatPutsFirstRankBeforeName() throws Exception {
        List<String> out = play("join Alice", "join Bob", "perm Bob cbcookie.premium", "perm Bob cbcookie.administrator",
                "Alice hallo 100%", "Bob hi");
        // subList(2, 4) skips the two join lines; Bob holds both rank permissions yet shows Admin,
        // and Alice, with none, falls back to Spieler.
        assertEquals(asList("§7Spieler | Alice >> §7hallo 100Prozent", "§4§lAdmin | Bob >> §7hi"), out.subList(2, 4));
    }

    @Test
    void commandsWithoutPermissionOnlyRefuse() throws Exception {
        List<String> out = play("join Alice", "join Bob", "Alice /cbc", "Alice /feed Bob", "Alice /rubish");
        String refused = "[Alice] §4Dazu hast du keine Rechte!";
        assertEquals(asList("§7[§a+§7] Alice", "§7[§a+§7] Bob", refused, refused, refused), out);
    }
}
