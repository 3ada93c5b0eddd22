package com.rm.whelk;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's session (run by StartApp, not by the test suite): starts WhelkApp and MainActivity under
 * Robolectric, prints the screen, then reads commands from standard input and prints the screen after each:
 * click TEXT | toggle TEXT | type LABEL = TEXT | keys TEXT (into the terminal, \\n for Enter) | swipe left|right | network | back | away | intent ACTION key=value ... | pick PATH | plug usb|bluetooth|yubikey | authenticate | wait MS | screen | quit
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    @Test
    public void run() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        System.out.println("== screen\n" + d.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty())
                continue;
            String cmd = line.split("\\s+", 2)[0];
            String arg = line.length() > cmd.length() ? line.substring(cmd.length()).trim() : "";
            try {
                switch (cmd) {
                    case "quit":
                        return;
                    case "click":
                        d.click(arg);
                        break;
                    case "type": {
                        int eq = arg.indexOf(" = ");
                        if (eq < 0)
                            throw new IllegalArgumentException("type LABEL = TEXT");
                        d.type(arg.substring(0, eq), arg.substring(eq + 3));
                        break;
                    }
                    case "toggle":
                        d.toggle(arg);
                        break;
                    case "keys":
                        d.keys(arg.replace("\\n", "\n"));
                        break;
                    case "swipe": // left or right across the terminal
                        d.swipe(arg.equals("left"));
                        break;
                    case "network": // the phone's network comes back
                        d.networkBack();
                        break;
                    case "back":
                        d.back();
                        break;
                    case "away": // the app goes to the background and is brought back
                        d.controller.pause().stop().restart().start().resume();
                        d.idle();
                        break;
                    case "authenticate": // the person answers the open biometric prompt (fingerprint, screen lock)
                        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                        d.idle();
                        break;
                    case "intent": {
                        String[] parts = arg.split("\\s+");
                        Intent intent = new Intent(parts[0]);
                        for (int i = 1; i < parts.length; i++) {
                            int eq = parts[i].indexOf('=');
                            intent.putExtra(parts[i].substring(0, eq), parts[i].substring(eq + 1));
                        }
                        d.intent(intent);
                        break;
                    }
                    case "plug":
                        if (arg.equals("usb"))
                            Devices.plugUsbAdapter();
                        else if (arg.equals("yubikey"))
                            YubiKey.plug();
                        else
                            Devices.pairBluetoothDevice();
                        break;
                    case "pick":
                        d.pick(arg);
                        break;
                    case "wait":
                        d.waitFor(Long.parseLong(arg));
                        break;
                    case "screen":
                        break;
                    default:
                        System.out.println("?? commands: click TEXT | toggle TEXT | type LABEL = TEXT | keys TEXT | back | away | intent ACTION k=v | pick PATH | plug usb|bluetooth|yubikey | authenticate | wait MS | screen | quit");
                        continue;
                }
            } catch (Throwable t) {
                System.out.println("!! " + t);
            }
            System.out.println("== screen after: " + line + "\n" + d.screen());
        }
    }
}
