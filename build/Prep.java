/*
 * Turns the AAR dependencies into folders a plain Java build can compile and test against. main
 * runs the steps in a fixed order. It clears the unpack folder, then unzips each runtime AAR,
 * spreads its jars into the classes folder, filters its res and notes its manifest package.
 * Test-only AARs get the same treatment without res. Only after every res folder is filtered does
 * it run aapt over the app's and the libraries' res. Last, it writes the properties file that
 * points Robolectric at the manifest and the resource package aapt just built.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied
 * (target/aars/runtime into target/classes, test-only ones into target/test-classes), rewrites the
 * library res that Debian's aapt (API 29) can't take, runs aapt to make R and the resource package,
 * and writes Robolectric's test config.
 * Usage: java Prep.java PROJECT_DIR TARGET_DIR
 */
public class Prep {
    /**
     * Framework resource package given to aapt with -I, so that android: attributes and styles in
     * the app and library res resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        Path aars = target.resolve("aars"), unpacked = target.resolve("aar-unpacked");
        // Cleared first so that folders left by an AAR that is no longer a dependency don't
        // linger; target/classes itself is not cleared here.
        deleteTree(unpacked);
        // Names come back sorted, so AARs unpack in the same order on each run; where two jars
        // hold the same file, the later one wins.
        Set<String> runtime = names(aars.resolve("runtime"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String name : runtime) {
            Path dir = unpacked.resolve(name);
            unzip(aars.resolve("runtime").resolve(name), dir);
            expandJars(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Filtered in place before aapt reads it; only runtime AARs' res folders are
                // passed to aapt.
                filterRes(res);
                resDirs.add(res);
            }
            // The library's R package comes from the package attribute of its manifest. A manifest
            // without one adds nothing, and a missing manifest makes readString throw.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        for (String name : names(aars.resolve("test"))) {
            // An AAR found in both folders is unpacked once, as runtime, since its classes already
            // sit in target/classes.
            if (runtime.contains(name)) continue;
            Path dir = unpacked.resolve(name);
            unzip(aars.resolve("test").resolve(name), dir);
            expandJars(dir, target.resolve("test-classes"));
        }

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("android/resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(apk.getParent());
        Files.createDirectories(rDir);
        // -f overwrites the previous output, -m writes R into package folders under rDir, and
        // --auto-add-overlay lets library folders add resources that the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(), "-F", apk.toString(),
                "-S", project.resolve("src/main/res").toString()));
        // Library res follows the app's own; with several -S folders aapt takes the first match,
        // so the app's resources win a name clash.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.add("--extra-packages");
        // Asks for one more R class per library package, in the TreeSet's sorted order and joined
        // with colons, e.g. "a.b:c.d".
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's messages to the build log; a non-zero exit throws and so stops
        // the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric looks for this file at this package path on the test classpath.
        Path config = target.resolve("generated-test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.zalvilin.farmerrecord\n");
    }

    static Set<String> names(Path dir) throws IOException {
        // A missing folder gives an empty set, so a build with no test-only AARs still runs.
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(f -> f.getFileName().toString()).filter(n -> n.endsWith(".aar")).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path lands outside the target folder, such as ones
                // containing ../, are skipped.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes from the stream; REPLACE_EXISTING lets
                    // a later jar overwrite a file that an earlier one wrote.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void expandJars(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // Classes come from classes.jar plus each .jar in libs. All of them are unzipped into the
        // same folder, resources and META-INF included.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) unzip(jar, classes);
    }

    /** Rewrites the library res that aapt v1 with the API 29 framework can't take: res folders above -v29,
     *  <id> and percent <dimen> as <item>, @id/ in layouts as @+id/, format= on a styleable's android: attrs. */
    static void filterRes(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            // Collected into a list first, so folders can be deleted without disturbing the
            // directory stream being read.
            for (Path dir : s.collect(Collectors.toList())) {
                // The first -v followed by digits is read as the API qualifier: values-v31 is
                // deleted, while values-v21 and drawable-anydpi-v26 stay.
                Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(dir);
            }
        }
        List<Path> xmls;
        // Walks after the deletion, so files in dropped folders are never read.
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : xmls) {
            String text = Files.readString(f), orig = text;
            // Only self-closing id tags whose sole attribute is name match, e.g. <id name="foo"/>
            // becomes <item type="id" name="foo"/>.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose text ends in %, e.g. 50%, becomes a fraction item; plain dimens such
            // as 8dp don't match.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            // Only files whose folder name starts with layout, such as layout or layout-land, get
            // this rewrite.
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                text = text.replaceAll("=\"@id/", "=\"@+id/");
            }
            if (text.contains("<declare-styleable")) {
                // (?s) lets . span lines, and the lazy .*? stops at the first closing tag. Each
                // styleable is therefore handled on its own, and the text between styleables is
                // kept.
                Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // The two patterns cover format written before name and after it; attrs
                    // outside the android: namespace keep their format.
                    String block = m.group().replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    // quoteReplacement keeps any $ or backslash in the block literal instead of
                    // reading it as a group reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(block));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            // Files the rules left unchanged are not rewritten.
            if (!text.equals(orig)) Files.writeString(f, text);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each child before its parent, so every folder is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
