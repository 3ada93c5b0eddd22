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
 * click TEXT | toggle TEXT | type LABEL = TEXT | scroll TEXT | keys TEXT (into the terminal, \\n for Enter) | swipe left|right | network | back | volume up|down | away [MS] | intent ACTION key=value ... | pick PATH | plug usb|bluetooth|yubikey | screenlock | authenticate | widget forward|connection | tap TEXT | wait MS | screen | quit
 * With the screen it prints the phone's notifications, the widgets placed and a toast shown since the last command.
 * The phone starts without a screen lock (screenlock gives it one).
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    @Test
    public void run() throws Exception {
        org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowBiometricManager>extract(
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))
                .setCanAuthenticate(false);
        ScreenDriver d = ScreenDriver.start();
        System.out.println("== screen\n" + phone(d));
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
                    case "type": { // the line's trailing blanks are cut: "type LABEL =" gives an empty TEXT
                        int eq = (arg + " ").indexOf(" = ");
                        if (eq < 0)
                            throw new IllegalArgumentException("type LABEL = TEXT");
                        d.type(arg.substring(0, eq), arg.substring(Math.min(eq + 3, arg.length())));
                        break;
                    }
                    case "scroll": // the list scrolls until a row that reads TEXT is there
                        d.scrollTo(arg);
                        break;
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
                    case "volume":
                        d.key(arg.equals("up") ? android.view.KeyEvent.KEYCODE_VOLUME_UP : android.view.KeyEvent.KEYCODE_VOLUME_DOWN);
                        break;
                    case "screenlock": // the phone gets a screen lock
                        d.setScreenLock();
                        break;
                    case "widget": // a widget goes on the home screen: its setup opens
                        d.placeWidget(arg.equals("forward") ? com.rm.whelk.widget.ForwardWidget.class : com.rm.whelk.widget.ConnectionWidget.class);
                        break;
                    case "tap": // a notification, one of its actions, or a widget
                        d.tap(arg);
                        break;
                    case "away": // the app goes to the background (for MS milliseconds) and is brought back
                        d.controller.pause().stop();
                        d.waitFor(arg.isEmpty() ? 0 : Long.parseLong(arg));
                        d.controller.restart().start().resume();
                        d.idle();
                        break;
                    case "authenticate": // the person answers the open biometric prompt (fingerprint, screen lock)
                        d.authenticate();
                        break;
                    case "intent": {
                        String[] parts = arg.split("\\s+");
                        Intent intent = new Intent(parts[0]);
                        for (int i = 1; i < parts.length; i++) {
                            int eq = parts[i].indexOf('=');
                            String value = parts[i].substring(eq + 1);
                            if (value.matches("-?\\d{1,9}")) // a number is an int extra (SHOW_SESSION session=N)
                                intent.putExtra(parts[i].substring(0, eq), Integer.parseInt(value));
                            else
                                intent.putExtra(parts[i].substring(0, eq), value);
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
                        System.out.println("?? commands: click TEXT | toggle TEXT | type LABEL = TEXT | scroll TEXT | keys TEXT | swipe left|right | network | back | volume up|down | away [MS] | intent ACTION k=v | pick PATH | plug usb|bluetooth|yubikey | screenlock | authenticate | widget forward|connection | tap TEXT | wait MS | screen | quit");
                        continue;
                }
            } catch (Throwable t) {
                System.out.println("!! " + t);
            }
            System.out.println("== screen after: " + line + "\n" + phone(d));
        }
    }

    private int toasts;

    /** The screen, then the phone's notifications, the widgets placed and a toast shown since the last print. */
    private String phone(ScreenDriver d) {
        StringBuilder sb = new StringBuilder(d.screen());
        for (String n : d.notifications())
            sb.append("-- notification: ").append(n).append('\n');
        for (String w : d.widgets())
            sb.append("-- widget: ").append(w).append('\n');
        if (org.robolectric.shadows.ShadowToast.shownToastCount() != toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            sb.append("-- toast: ").append(d.toast()).append('\n');
        }
        return sb.toString();
    }
}
