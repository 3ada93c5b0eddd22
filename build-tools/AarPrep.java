import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Makes the AARs usable by a plain Maven build, on x86 and Arm alike:
 *  1. unpacks each AAR's classes.jar (and libs/*.jar) into the class output directory;
 *  2. links the app's resources with every AAR's res/ by Debian's aapt against Debian's
 *     framework-res.apk, writing R.java for the app and each library package, and the resource APK
 *     that Robolectric loads (com/android/tools/test_config.properties in the test classes).
 * Debian's aapt is older than the AARs: their values files get two rewrites first
 * (<id name="x"/> becomes <item type="id" name="x"/>, and android:lStar lines are dropped).
 * Usage: java AarPrep.java AARS CLASSES GEN_R WORK TEST_CLASSES MANIFEST APP_RES FRAMEWORK_APK
 */
public class AarPrep {
    public static void main(String[] a) throws IOException {
        Path aars = Paths.get(a[0]), classes = Paths.get(a[1]), genR = Paths.get(a[2]), work = Paths.get(a[3]);
        Path testClasses = Paths.get(a[4]), manifest = Paths.get(a[5]), appRes = Paths.get(a[6]), framework = Paths.get(a[7]);
        Pattern pkgP = Pattern.compile("package=\"([^\"]+)\"");
        Pattern idP = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        List<Path> list = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(list::add); }
        Collections.sort(list);
        Set<String> pkgs = new TreeSet<>();
        // Debian's framework-res predates API 34: its aapt gets the manifest without the attribute
        // value it can't know (Robolectric reads the real one)
        Files.createDirectories(work);
        Path aaptManifest = work.resolve("AndroidManifest.xml");
        Files.writeString(aaptManifest, Files.readString(manifest).replace("android:foregroundServiceType=\"specialUse\"", ""));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", aaptManifest.toString(), "-I", framework.toString(), "-J", genR.toString(),
                "-F", work.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        // the bundled terminal fonts (FontLoader's assets) are not in the tree: each name is a copy of this
        // machine's monospace font (Debian's fonts-dejavu-core)
        Path fontFile = Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf"), assets = work.resolve("assets");
        if (Files.exists(fontFile)) {
            Files.createDirectories(assets.resolve("fonts"));
            for (String f : new String[]{"fira-mono.otf", "jetbrains-mono.ttf", "hack.ttf", "caskaydia-cove.ttf"})
                Files.copy(fontFile, assets.resolve("fonts").resolve(f), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        int jars = 0;
        for (Path aar : list) {
            Path resDir = work.resolve("res").resolve(aar.getFileName().toString());
            boolean anyRes = false, hasR = false;
            String pkg = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { explode(in, classes); jars++; }
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = pkgP.matcher(new String(z.getInputStream(e).readAllBytes()));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        hasR = z.getEntry(n).getSize() != 0;
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path f = resDir.resolve(n);
                        Files.createDirectories(f.getParent());
                        byte[] b = z.getInputStream(e).readAllBytes();
                        if (n.startsWith("res/values")) {
                            String s = idP.matcher(new String(b, "UTF-8")).replaceAll("<item type=\"id\" name=\"$1\"/>");
                            StringBuilder kept = new StringBuilder();
                            for (String line : s.split("\n", -1))
                                if (!line.contains("android:lStar")) kept.append(line).append('\n');
                            b = kept.toString().getBytes("UTF-8");
                        }
                        Files.write(f, b);
                        anyRes = true;
                    }
                }
            }
            if (anyRes) { cmd.add("-S"); cmd.add(resDir.resolve("res").toString()); }
            if (pkg != null && (anyRes || hasR)) pkgs.add(pkg);
        }
        pkgs.remove(readPackage(manifest, pkgP));
        cmd.add("--extra-packages");
        cmd.add(String.join(":", pkgs));
        Files.createDirectories(genR);
        run(cmd);
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n");
        System.out.println("AarPrep: " + list.size() + " AARs, " + jars + " jars unpacked, resources linked for " + pkgs.size() + " library packages");
    }

    static String readPackage(Path manifest, Pattern pkgP) throws IOException {
        Matcher m = pkgP.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static void run(List<String> cmd) throws IOException {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) throw new IOException("aapt failed:\n" + out);
        } catch (InterruptedException e) { throw new IOException(e); }
    }

    static void explode(ZipInputStream in, Path out) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // keep META-INF/*.kotlin_module (Kotlin needs them to see top-level functions) and services
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path f = out.resolve(n).normalize();
            if (!f.startsWith(out)) continue;
            Files.createDirectories(f.getParent());
            Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
