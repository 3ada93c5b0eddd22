package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConnectionParams;
import unnamed.Group;
import unnamed.Identity;
import unnamed.KnownHost;
import unnamed.PortForward;
import unnamed.Snippet;
import unnamed.Vault;
import unnamed.VaultStore;

/** The home screen's lists and editors, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    static void newConnection(ScreenDriver d, String name, String host, String port) {
        d.click("Connections"); // the tab is kept across activities (Section.selected)
        d.click("+");
        d.click("New connection");
        d.type("Nickname", name);
        d.type("Host", host);
        if (port != null)
            d.type("Port", port);
        d.click("Save");
    }

    @Test
    public void aSavedConnectionIsListedAndKeptAfterARestart() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        newConnection(d, "web", "127.0.0.1", null);
        assertTrue(d.screen(), d.shows("web"));
        assertFalse(d.screen(), d.shows("Add a connection with the + button."));

        ConnectionParams saved = (ConnectionParams) ((Vault) VaultStore.state.getValue()).connections.get(0);
        assertEquals("127.0.0.1", saved.host);
        assertEquals(22, saved.port);
        // restart: the app reads files/vault.bin again (the save runs on the saver thread)
        long end = System.currentTimeMillis() + 10_000;
        do {
            Thread.sleep(50);
            ((WhelkApp) RuntimeEnvironment.getApplication()).onCreate();
        } while (((Vault) VaultStore.state.getValue()).connections.isEmpty() && System.currentTimeMillis() < end);
        ScreenDriver again = ScreenDriver.start();
        assertTrue(again.screen(), again.shows("web"));
    }

    @Test
    public void aConnectionIsFoundBySearch() {
        ScreenDriver d = ScreenDriver.start();
        newConnection(d, "web", "127.0.0.1", null);
        newConnection(d, "db", "10.0.0.5", null);
        d.type("Search, or user@host to connect", "10.0");
        assertTrue(d.screen(), d.shows("ssh 10.0.0.5"));
        assertFalse(d.screen(), d.shows("web"));
        d.type("10.0", "nothing");
        assertTrue(d.screen(), d.shows("No matches."));
        d.click("Clear");
        assertTrue(d.screen(), d.shows("web"));
    }

    @Test
    public void theFiveMostRecentConnectionsComeFirst() {
        java.util.List<Object> saved = new java.util.ArrayList<>();
        for (int i = 1; i <= 6; i++)
            saved.add(Vault.json.decodeFromString(ConnectionParams.Companion.serializer(),
                    "{\"id\":\"" + i + "\",\"name\":\"c" + i + "\",\"host\":\"h\",\"lastUsed\":" + i + "}"));
        VaultStore.update(v -> ((Vault) v).with(0, saved));
        ScreenDriver d = ScreenDriver.start();
        d.click("Connections");
        java.util.List<String> t = d.texts();
        assertEquals(t.toString(), t.indexOf("Recent") + 1, t.indexOf("c6"));
        assertEquals(t.toString(), t.indexOf("c2") + 3, t.indexOf("All")); // c1, the oldest, below "All"
    }

    @Test
    public void aPortOutOfRangeIsRefused() {
        ScreenDriver d = ScreenDriver.start();
        newConnection(d, "web", "127.0.0.1", "99999");
        assertTrue(d.screen(), d.shows("The port is a number from 1 to 65535"));
        assertTrue(((Vault) VaultStore.state.getValue()).connections.isEmpty());
    }

    @Test
    public void anIdentityShowsHowManyConnectionsUseIt() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Identities");
        d.click("+");
        d.click("New identity");
        d.type("Nickname", "me");
        d.type("Username", "alice");
        d.click("Save");
        assertTrue(d.screen(), d.shows("Not used"));

        d.click("Connections");
        d.click("+");
        d.click("New connection");
        d.type("Nickname", "web");
        d.type("Host", "127.0.0.1");
        d.click("None, type a username");
        d.click("me");
        d.click("Save");
        assertTrue(d.screen(), d.shows("ssh alice@127.0.0.1"));
        d.click("Identities");
        assertTrue(d.screen(), d.shows("Used by 1 connection"));
    }

    @Test
    public void anIdentityIsDeletedAfterConfirming() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Identities");
        d.click("+");
        d.click("New identity");
        d.type("Nickname", "me");
        d.click("Save");
        d.click("Delete");
        d.click("Delete");
        assertTrue(((Identity) ((Vault) VaultStore.state.getValue()).identities.get(0)).deleted);
    }

    @Test
    public void aSnippetAndAGroupAreSaved() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Snippets");
        d.click("+");
        d.click("New snippet");
        d.type("Name", "up");
        d.type("Command", "uptime");
        d.click("Save");
        // the row: the name, and the command below it
        assertTrue(d.screen(), d.texts().containsAll(java.util.Arrays.asList("up", "uptime")));
        Snippet snippet = ((Vault) VaultStore.state.getValue()).snippets.get(0);
        assertEquals("uptime", snippet.text);

        d.click("Connections");
        d.click("+");
        d.click("New group");
        d.type("Name", "Work");
        d.click("#81C784");
        d.click("Save");
        assertTrue(d.screen(), d.shows("Work"));
        Group group = ((Vault) VaultStore.state.getValue()).groups.get(0);
        assertEquals("Work", group.name);
        assertEquals(0xFF81C784L, group.colour);
    }

    @Test
    public void aSettingChangedOnScreenIsWrittenToPrefs() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("+");
        assertTrue(d.screen(), d.shows("15"));
        assertEquals(15, RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getInt("fontSize", 0));
    }

    @Test
    public void aConnectionIsEditedAndDeletedAfterConfirming() {
        ScreenDriver d = ScreenDriver.start();
        newConnection(d, "web", "127.0.0.1", null);
        d.click("More");
        d.click("Edit");
        d.type("Host", "10.0.0.2");
        d.click("Save");
        assertTrue(d.screen(), d.shows("ssh 10.0.0.2"));

        d.click("More");
        d.click("Delete");
        assertTrue(d.screen(), d.shows("Delete “web”?"));
        d.click("Delete");
        assertFalse(d.screen(), d.shows("ssh 10.0.0.2"));
        assertTrue(d.screen(), d.shows("Add a connection with the + button."));
        // kept as a tombstone, so that sync passes the deletion on
        ConnectionParams gone = ((Vault) VaultStore.state.getValue()).connections.get(0);
        assertTrue(gone.deleted);
    }

    @Test
    public void theConnectionMenuAddsAPortForwardOnThatConnection() {
        ScreenDriver d = ScreenDriver.start();
        newConnection(d, "web", "127.0.0.1", null);
        d.click("More");
        d.click("Add port forward");
        d.type("Name", "db tunnel");
        d.type("Port", "5432");
        d.type("To host", "db.internal");
        d.type("To port", "5432");
        d.click("Save");
        PortForward saved = ((Vault) VaultStore.state.getValue()).forwards.get(0);
        assertEquals(((ConnectionParams) ((Vault) VaultStore.state.getValue()).connections.get(0)).id, saved.connectionId);
    }

    @Test
    public void aConnectionIsFoundByItsGroup() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Connections");
        d.click("+");
        d.click("New group");
        d.type("Name", "Work");
        d.click("Save");
        d.click("+");
        d.click("New connection");
        d.type("Nickname", "web");
        d.type("Host", "127.0.0.1");
        d.click("Work");
        d.click("Save");
        newConnection(d, "db", "10.0.0.5", null);
        d.click("Work");
        assertTrue(d.screen(), d.shows("web"));
        assertFalse(d.screen(), d.shows("db"));
    }

    @Test
    public void aForwardIsAddedAndDeleted() {
        ScreenDriver d = ScreenDriver.start();
        newConnection(d, "web", "127.0.0.1", null);
        d.click("Forwards");
        d.click("+");
        d.click("Add port forward");
        d.type("Name", "db tunnel");
        d.click("Save");
        assertTrue(d.screen(), d.shows("Pick the SSH connection to forward through"));
        d.click("Pick one");
        d.click("web");
        d.type("Port", "5432");
        d.type("To host", "db.internal");
        d.type("To port", "5432");
        d.toggle("Start when the connection opens");
        d.click("Save");
        assertTrue(d.screen(), d.shows("db tunnel"));
        PortForward saved = ((Vault) VaultStore.state.getValue()).forwards.get(0);
        assertEquals("db.internal", saved.destHost);
        assertTrue(saved.autoStart);

        d.click("db tunnel");
        d.click("Delete");
        d.click("Delete");
        assertFalse(d.screen(), d.shows("db tunnel"));
    }

    @Test
    public void extraKeysAreEdited() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Change the extra keys");
        d.click("✕"); // the top row's first key, Esc
        d.click("↓"); // ~ after |
        d.click("Add a key");
        d.click("Tab");
        d.click("Custom key…");
        d.type("Label", "hi");
        d.type("Types", "echo hi\\n");
        d.click("Add");
        String top = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("extraKeyTop", "");
        assertTrue(top, top.startsWith("[{\"label\":\"|\",\"text\":\"|\"},{\"label\":\"~\""));
        assertTrue(top, top.endsWith("{\"label\":\"Tab\",\"id\":\"tab\"},{\"label\":\"hi\",\"text\":\"echo hi\\\\n\"}]"));
        d.click("Reset all rows");
        top = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("extraKeyTop", "");
        assertTrue(top, top.startsWith("[{\"label\":\"Esc\""));
    }

    @Test
    public void aKnownHostIsFoundAndForgotten() {
        VaultStore.update(v -> ((Vault) v).with(5, java.util.Arrays.asList(new KnownHost("web.example:22", "ssh-ed25519", "AAAA", 1, false),
                new KnownHost("db.example:2222", "ssh-ed25519", "AAAA", 1, false))));
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Known hosts");
        d.type("Search", "web");
        assertFalse(d.screen(), d.shows("db.example"));
        d.click("Forget");
        assertTrue(d.screen(), d.shows("Forget web.example?"));
        d.click("Forget");
        assertTrue(d.screen(), d.shows("No matches."));
        assertTrue(((Vault) VaultStore.state.getValue()).knownHosts.get(0).deleted);
    }
}
