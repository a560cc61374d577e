/*
 * Runs the app as one Robolectric test that is driven by lines on standard input. main hands the
 * class to JUnitCore and exits with 0 or 1 by the result. run launches the app through Host,
 * prints the first screen, then reads commands until quit or end of input. Each line is split into
 * words and sent to the matching Host call, then await lets pending work finish and the new screen
 * is printed. A RuntimeException from a command is printed after "!" and does not end the session.
 */
package com.wellafen.heyi.host;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: runs the app under Robolectric from its launcher with the backend stand-in up, prints each
 * screen as text and reads commands from standard input:
 * tap ID|TEXT, type ID TEXT, typein LISTID N ID TEXT, enter ID, item LISTID N, tapin LISTID N ID, hold LISTID N|ID|TEXT (long-press), back, start CLASS [KEY=VALUE ...], wait [SECONDS], show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // JUnitCore runs the test method, so Robolectric's runner builds the Android environment
        // before run starts; the exit code is 0 only when the session ends without a failure.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host().launchAndRoute();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits into at most three words so the third keeps its spaces, e.g. "type m_et_name
            // hello world" gives the id m_et_name and the text "hello world".
            String[] w = line.trim().split("\\s+", 3);
            // Blank lines and lines starting with # are skipped with no echo and no screen, so
            // scripts can carry comments.
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "quit":
                        return;
                    case "show":
                        break;
                    case "tap":
                        // Everything after "tap" is passed as one target, so a text target may
                        // contain spaces.
                        host.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        host.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "typein":
                        // Splits into five fields so the typed text, the last one, may contain
                        // spaces; with fewer than four words the index error is a RuntimeException
                        // and is printed by the catch below.
                        String[] f = line.trim().split("\\s+", 5);
                        host.typeIn(f[1], Integer.parseInt(f[2]), f[3], f.length > 4 ? f[4] : "");
                        break;
                    case "enter":
                        host.enter(w[1]);
                        break;
                    case "item":
                        host.item(w[1], Integer.parseInt(w[2]));
                        break;
                    case "tapin":
                        String[] t = line.trim().split("\\s+");
                        host.tapIn(t[1], Integer.parseInt(t[2]), t[3]);
                        break;
                    case "hold":
                        // A numeric second word picks a list row by index; otherwise the rest of
                        // the line is one id or text, so "hold m_listview 2" holds row 2 and "hold
                        // 确定" holds by text.
                        if (w.length > 2 && w[2].matches("\\d+")) host.hold(w[1], Integer.parseInt(w[2]));
                        else host.hold(line.trim().substring(5).trim());
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        // Seconds become milliseconds, e.g. "wait 1.5" passes 1500; a bare wait
                        // only runs the await below.
                        if (w.length > 1) host.pass((long) (Double.parseDouble(w[1]) * 1000));
                        break;
                    case "start":
                        String[] parts = line.trim().split("\\s+");
                        Intent i = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), parts[1]));
                        for (int k = 2; k < parts.length; k++) {
                            int eq = parts[k].indexOf('=');
                            // Each KEY=VALUE becomes a String extra split at the first '=', so
                            // "a=b=c" gives key a and value b=c.
                            i.putExtra(parts[k].substring(0, eq), parts[k].substring(eq + 1));
                        }
                        host.start(i);
                        break;
                    default:
                        System.out.println("commands: tap ID|TEXT, type ID TEXT, typein LISTID N ID TEXT, enter ID, item LISTID N, tapin LISTID N ID, hold LISTID N|ID|TEXT, back, start CLASS [KEY=VALUE ...], wait [SECONDS], show, quit");
                        // continue skips both the await and the screen print after the help text.
                        continue;
                }
                // Runs after every handled command, show included, so the printed screen reflects
                // finished work.
                host.await();
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.print(host.screen());
        }
    }
}
