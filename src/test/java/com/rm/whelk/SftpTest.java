/*
 * Makes a folder in the test user's home, opens it through the app's Files browser over SFTP to
 * the shared sshd, and checks listing, moving between folders, open, save, upload,
 * edit-and-send-back, making, renaming and deleting folders, and the app's cache in cacheDir/sftp.
 * folder() records its parent in top so that removeFolder, run after each test, can delete it.
 * browse() holds the login and navigation steps the tests share, and until() polls the screen for
 * up to 15 s before failing with the screen as the message.
 */
package com.rm.whelk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Remote files over SFTP, from a saved SSH connection's "Files" against the loopback sshd. */
@RunWith(RobolectricTestRunner.class)
public class SftpTest {
    /**
     * The temporary parent that folder() makes; it stays null in tests that never call folder(),
     * and removeFolder then skips the delete.
     */
    private File top;

    /** A fresh folder of the test user's (in a folder of its own), holding a.txt ("hello"), b.bin (100000 bytes) and sub. */
    private File folder() throws Exception {
        top = Files.createTempDirectory(new File("/home/" + Servers.USER).toPath(), "sftp").toFile();
        File dir = new File(top, "f");
        new File(dir, "sub").mkdirs();
        Files.write(new File(dir, "a.txt").toPath(), "hello".getBytes());
        Files.write(new File(dir, "b.bin").toPath(), new byte[100000]);
        new ProcessBuilder("chown", "-R", Servers.USER + ":" + Servers.USER, top.getPath()).start().waitFor();
        return dir;
    }

    @After
    public void removeFolder() throws Exception {
        // One rm -rf removes the whole tree, including files now owned by the test user.
        if (top != null)
            new ProcessBuilder("rm", "-rf", top.getPath()).start().waitFor();
    }

    private static void until(ScreenDriver d, String text) {
        for (long end = System.currentTimeMillis() + 15_000; !d.shows(text) && System.currentTimeMillis() < end; )
            d.waitFor(100);
        // The assertion repeats the check so a timeout fails with the whole screen as its message.
        assertTrue(d.screen(), d.shows(text));
    }

    /** Saves a connection, opens its Files, trusts the host key and goes to dir. */
    private static ScreenDriver browse(File dir) {
        ScreenDriver d = ScreenDriver.start();
        d.click("+");
        d.click("New connection");
        d.type("Nickname", "box");
        d.type("Host", "127.0.0.1");
        d.type("Port", String.valueOf(Servers.sshd()));
        d.type("Username", Servers.USER);
        d.type("Password", Servers.PASSWORD);
        d.click("Save");
        d.click("More");
        d.click("Files");
        // The first connection to this sshd asks about its host key.
        until(d, "Trust it");
        d.click("Trust it");
        // The browser opens in the user's home folder, whose path it shows.
        until(d, "/home/" + Servers.USER);
        d.click("More");
        d.click("Go to…");
        d.type("Path", dir.getPath());
        d.click("Go");
        until(d, dir.getPath());
        return d;
    }

    @Test
    public void aFolderListsItsFilesAndSubfolderWithSizeModeAndDate() throws Exception {
        File dir = folder();
        new File(dir, "a.txt").setLastModified(1700000000000L);
        // A symbolic link to a folder is listed as a folder.
        Files.createSymbolicLink(new File(dir, "ln").toPath(), new File(dir, "sub").toPath());
        ScreenDriver d = browse(dir);
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(1700000000000L));
        // a folder (sub, ln) shows its icon and a More of its own, beside the bar's
        assertTrue(d.screen(), d.texts().containsAll(Arrays.asList("sub", "ln")));
        // Three Mores in all: the bar's own, plus one each for sub and ln.
        assertEquals(d.screen(), 3, Collections.frequency(d.texts(), "More"));
        // a.txt holds "hello", which is 5 bytes.
        assertTrue(d.screen(), d.shows("5 B · rw-r--r-- · " + date));
        // 100000 / 1024 = 97.66, shown as 97.7 KiB.
        assertTrue(d.screen(), d.shows("97.7 KiB · rw-r--r--"));
        // A folder's line shows mode rwxr-xr-x followed by its date.
        assertTrue(d.screen(), d.shows("rwxr-xr-x · "));
    }

    @Test
    public void foldersAreEnteredAndLeft() throws Exception {
        File dir = folder();
        ScreenDriver d = browse(dir);
        d.click("sub");
        // The empty sub folder shows its placeholder text.
        until(d, "Nothing here yet.");
        d.click("..");
        until(d, "a.txt");
        d.click("More");
        d.click("Up a folder");
        // Up a folder lists f's parent; polls up to 150 × 100 ms, which is 15 s, for "f" to
        // appear.
        for (int i = 0; i < 150 && !d.texts().contains("f"); i++)
            d.waitFor(100);
        d.click("f");
        until(d, "a.txt");
        // The file is written straight to the server's disk, so only Refresh can make it show.
        Files.write(new File(dir, "c.txt").toPath(), new byte[3]);
        d.click("Refresh");
        until(d, "c.txt");
        d.click("More");
        d.click("Home folder");
        // Waits for c.txt to leave the screen, meaning the home folder's listing has replaced f's.
        for (long end = System.currentTimeMillis() + 15_000; d.shows("c.txt") && System.currentTimeMillis() < end; )
            d.waitFor(100);
        d.click("More");
        d.click("Copy path");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Copy path puts the current folder's path on the clipboard.
        assertEquals("/home/" + Servers.USER, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFileIsOpenedFromCacheAndSavedToThePhone() throws Exception {
        File dir = folder();
        ScreenDriver d = browse(dir);
        d.click("b.bin");
        d.click("Open");
        // Open downloads the file into cacheDir/sftp under its own name; the loop waits up to 15 s
        // for all 100000 bytes.
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sftp/b.bin");
        for (long end = System.currentTimeMillis() + 15_000; copy.length() < 100000 && System.currentTimeMillis() < end; )
            d.waitFor(100);
        assertArrayEquals(new byte[100000], Files.readAllBytes(copy.toPath()));
        // Gives the app time to start the chooser once the download is done.
        d.waitFor(300);
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps a VIEW intent for a content URI under the app's files authority.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.rm.whelk.files/sftp/b.bin", view.getData().toString());

        File saved = File.createTempFile("saved", ".txt");
        d.click("a.txt");
        d.click("Save to phone");
        // pick answers the app's document picker with this path.
        d.pick(saved.getPath());
        until(d, "Saved a.txt to the phone");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void aPickedFileIsUploaded() throws Exception {
        File dir = folder();
        File local = new File(Files.createTempDirectory("pick").toFile(), "notes.txt");
        Files.write(local.toPath(), "from the phone".getBytes());
        ScreenDriver d = browse(dir);
        d.click("Add");
        d.pick(local.getPath());
        // The picked file goes into the current remote folder, named as it was on the phone.
        until(d, "Saved notes.txt to the server");
        until(d, "notes.txt");
        assertEquals("from the phone", new String(Files.readAllBytes(new File(dir, "notes.txt").toPath())));
    }

    @Test
    public void anEditedCopyIsSentBack() throws Exception {
        File dir = folder();
        ScreenDriver d = browse(dir);
        d.click("a.txt");
        d.click("Edit");
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sftp/a.txt");
        // Waits until the cached copy holds the 5 bytes of "hello".
        for (long end = System.currentTimeMillis() + 15_000; copy.length() < 5 && System.currentTimeMillis() < end; )
            d.waitFor(100);
        d.waitFor(500);
        Files.write(copy.toPath(), "changed on the phone".getBytes());
        // Setting the modification time 5 s ahead makes the edit show up as newer than the
        // downloaded copy, so the app sends the file back.
        copy.setLastModified(System.currentTimeMillis() + 5000);
        until(d, "Saved a.txt to the server");
        assertEquals("changed on the phone", new String(Files.readAllBytes(new File(dir, "a.txt").toPath())));
    }

    @Test
    public void aFolderIsMadeRenamedAndDeleted() throws Exception {
        File dir = folder();
        // With sub gone, the new folder is the only one, so "More #2" is its menu, after the
        // bar's.
        new File(dir, "sub").delete();
        ScreenDriver d = browse(dir);
        d.click("More");
        d.click("New folder");
        d.type("Name", " made ");
        d.click("Create");
        until(d, "made");
        assertTrue(new File(dir, "made").isDirectory());
        // A file inside makes rename and delete act on a folder that is not empty.
        Files.write(new File(dir, "made/inner.txt").toPath(), new byte[1]);

        d.click("More #2");
        d.click("Rename");
        d.type("Name", "moved");
        d.click("Rename");
        until(d, "moved");
        assertTrue(new File(dir, "moved/inner.txt").exists());

        d.click("More #2");
        d.click("Delete");
        until(d, "Delete moved?");
        d.click("Delete");
        for (long end = System.currentTimeMillis() + 15_000; d.shows("moved") && System.currentTimeMillis() < end; )
            d.waitFor(100);
        assertFalse(d.screen(), d.shows("moved"));
        assertFalse(new File(dir, "moved").exists());
    }

    @Test
    public void aBlankFolderNameIsIgnored() throws Exception {
        File dir = folder();
        ScreenDriver d = browse(dir);
        d.click("More");
        d.click("New folder");
        d.type("Name", "   ");
        d.click("Create");
        d.waitFor(1000);
        // a.txt, b.bin and sub are still the only three entries, so nothing was made.
        assertEquals(3, dir.list().length);
    }

    @Test
    public void aCopyLeadingOutOfTheCacheIsRefused() throws Exception {
        File dir = folder();
        File sftp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sftp");
        File outside = File.createTempFile("outside", ".txt");
        sftp.mkdirs();
        // A symbolic link at the cache path points outside the cache; Open refuses it, and the
        // outside file stays empty.
        Files.createSymbolicLink(new File(sftp, "a.txt").toPath(), outside.toPath());
        ScreenDriver d = browse(dir);
        d.click("a.txt");
        d.click("Open");
        until(d, "Invalid file name: a.txt");
        assertEquals(0, outside.length());
    }

    @Test
    public void cachedCopiesOlderThanADayAreDeletedAtStart() throws Exception {
        File sftp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sftp");
        File old = new File(sftp, "old.txt"), recent = new File(sftp, "recent.txt");
        sftp.mkdirs();
        Files.write(old.toPath(), new byte[1]);
        Files.write(recent.toPath(), new byte[1]);
        // This file is two days old; recent.txt keeps the current time.
        old.setLastModified(System.currentTimeMillis() - 2 * 86400000L);
        ((WhelkApp) RuntimeEnvironment.getApplication()).onCreate();
        for (long end = System.currentTimeMillis() + 10_000; old.exists() && System.currentTimeMillis() < end; )
            Thread.sleep(50);
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
