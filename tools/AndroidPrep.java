/*
 * Build glue for an Android app built by plain Maven (no Gradle, no Android SDK), run by exec-maven-plugin
 * in generate-sources as:  java tools/AndroidPrep.java <basedir>
 *
 * Reads  target/android/aars-{runtime,test}.txt (maven-dependency-plugin build-classpath, includeTypes=aar)
 * Does   1. unpacks every AAR under target/android/aar/<file>/ and rewrites aapt2-only resource syntax
 *           for aapt v1 (see unpack()); AARs still built against the Support Library are jetified
 *           (android.support.* -> androidx.*, see jetify()); classes.jar + libs/*.jar of runtime AARs -> target/classes,
 *           of test-only AARs (androidx.test:monitor, needed by Robolectric) -> target/test-classes
 *        2. target/android/ids-res/values/ids.xml declares every @+id up front (aapt v1 rejects an @id/x
 *           that is only created by a layout compiled later; aapt2 does not)
 *        3. Debian's aapt (v1), -I android.jar -> target/android/resources.ap_ + R.java (non-final ids) of the app
 *           package (from the manifest) and of every AAR package (--extra-packages) -> target/generated-sources/r
 *        4. compiles those R classes into target/classes (in parallel; they are the only R classes built,
 *           the pom keeps hand-written R.java copies out of javac: <excludes> + -sourcepath)
 *        5. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
 * Resources: src/main/res, then the stand-ins' stubs/android/res, then the AARs' res (first match wins).
 * Options (-D): aapt (default aapt), extra.packages: more R packages (':'-separated) for the stand-ins' resources, android.jar: framework resource table to compile against (default Debian's
 *              API-29 framework-res.apk; the pom passes Robolectric's android-all 14 jar = API 34), android.api: its
 *              API level (default 29; AAR res/*-vNN dirs above it are dropped), jetifier.jar (default
 *              target/android/jetifier-core.jar, copied there by maven-dependency-plugin)
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Runs as a single-file Java program. Each step reads and writes files under target/, and the
 * static fields below are set once by main before any helper uses them.
 */
public class AndroidPrep {
    /**
     * base is the project directory, target its target/ and work target/android. unpack and
     * jetifierTypes resolve their paths against these, so main must set them before calling
     * either.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // args[0] is the Maven basedir; without it the current directory is used. The path is made
        // absolute and normalized so every later path in the stamp and the aapt command is
        // absolute.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        work = target.resolve("android");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path stubRes = base.resolve("stubs/android/res");
        Path appAssets = base.resolve("src/main/assets");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path rSources = target.resolve("generated-sources/r");
        String aapt = System.getProperty("aapt", "aapt");
        String androidJar = System.getProperty("android.jar", "/usr/share/android-framework-res/framework-res.apk");
        // The app package names the R class whose .class file the up-to-date check looks for. It
        // is also removed from the library packages and passed to Robolectric.
        String pkg = manifestPackage(manifest);

        List<Path> runtimeAars = readList(work.resolve("aars-runtime.txt"));
        List<Path> testAars = readList(work.resolve("aars-test.txt"));
        // An AAR on both lists is treated as runtime only: its classes go to target/classes and
        // are not copied again into test-classes.
        testAars.removeAll(runtimeAars);

        Path apk = work.resolve("resources.ap_");
        Path stampFile = work.resolve("inputs.stamp");
        // The first fingerprint argument folds the aapt command, the API level and the extra
        // packages into one settings line. Changing any of these options, as well as any input
        // file, changes the stamp.
        String stamp = fingerprint(aapt + " api=" + Integer.getInteger("android.api", 29) + " extra=" + System.getProperty("extra.packages", ""), androidJar, runtimeAars, testAars,
                manifest, appRes, stubRes, appAssets, base.resolve("tools/AndroidPrep.java"));
        // Work is skipped only when the stamp matches and all three outputs still exist. A deleted
        // resources.ap_, app R.class or Robolectric config forces a full run even with unchanged
        // inputs.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
                && Files.exists(classes.resolve(pkg.replace('.', '/') + "/R.class"))
                && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
            System.out.println("[AndroidPrep] up to date");
            return;
        }
        // The old stamp is removed before any work starts. If a later step calls fail, no matching
        // stamp is left behind, and the next build starts over.
        Files.deleteIfExists(stampFile);

        // 1: unpack AARs, classes onto the class path (javac sees target/classes)
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        // A TreeSet drops duplicates and keeps the packages sorted, so the --extra-packages
        // argument comes out in the same order on every run.
        Set<String> libPackages = new TreeSet<>();
        for (Path aar : runtimeAars) {
            Path dir = unpack(aar);
            copyClasses(dir, classes);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            Path rTxt = dir.resolve("R.txt");
            // Only AARs whose R.txt is non-empty contribute a package for which aapt also writes
            // an R class.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) libPackages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        for (Path aar : testAars) copyClasses(unpack(aar), testClasses);
        for (String extra : System.getProperty("extra.packages", "").split(":")) if (!extra.isBlank()) libPackages.add(extra);
        // The app's own R class is generated from the manifest package, so that package is kept
        // out of the extra list even when an AAR or option names it.
        libPackages.remove(pkg);
        long tUnpack = System.currentTimeMillis();

        // 2: every @+id of app and libraries declared in a values file
        Path idsRes = work.resolve("ids-res");
        // Each insert at index 0 pushes the others back, so the final order is app res, stub res,
        // then the AARs in classpath order. For example, [a, b] becomes [stub, a, b] and then
        // [app, stub, a, b].
        List<Path> allRes = new ArrayList<>(resDirs);
        if (Files.isDirectory(stubRes)) allRes.add(0, stubRes);
        if (Files.isDirectory(appRes)) allRes.add(0, appRes);
        // ids.xml covers the same directories that are passed to aapt, so every @+id in any of
        // them is declared.
        writeIdsXml(allRes, idsRes.resolve("values/ids.xml"));

        // 3: aapt -> resources.ap_ + R sources (app package + --extra-packages)
        deleteTree(rSources);
        Files.createDirectories(rSources);
        // --non-constant-id makes the R fields non-final. The generated ids-res directory is the
        // first -S, ahead of all the real resource directories.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--non-constant-id",
                "-M", manifest.toString(), "-I", androidJar, "-S", idsRes.toString()));
        for (Path d : allRes) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        for (Path d : assetDirs) { cmd.add("-A"); cmd.add(d.toString()); }
        // -m makes aapt write each R.java under package directories below -J, and -F names the
        // resource APK that Robolectric reads in step 5.
        cmd.addAll(List.of("-m", "-J", rSources.toString(), "-F", apk.toString()));
        if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
        // The exact command is saved before running, so the failure message can point to a file
        // that reproduces the call.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's own messages straight into the Maven log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("aapt failed (command in " + work.resolve("aapt-command.txt") + ")");
        long tAapt = System.currentTimeMillis();

        // 4: compile the R classes (~10k fields each; javac is the slow part: parallel chunks)
        List<File> rFiles;
        try (Stream<Path> s = Files.walk(rSources)) {
            // Sorting gives a stable file order, so each run splits the files into the same
            // chunks.
            rFiles = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // The thread count is at least 1 and at most the smaller of the R file count and the
        // processor count. For example, 5 files on 8 processors gives 5 threads, each with one
        // file.
        int n = Math.max(1, Math.min(rFiles.size(), Runtime.getRuntime().availableProcessors()));
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(n);
        List<java.util.concurrent.Future<Boolean>> jobs = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            List<File> chunk = new ArrayList<>();
            // Files are dealt round-robin, so file j goes to chunk j mod n. With 5 files and n =
            // 2, chunk 0 gets files 0, 2 and 4, and chunk 1 gets files 1 and 3.
            for (int j = i; j < rFiles.size(); j += n) chunk.add(rFiles.get(j));
            jobs.add(pool.submit(() -> {
                // Each job opens and closes its own file manager rather than sharing one across
                // threads.
                try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
                    // -proc:none skips annotation processing and --release 8 sets the class-file
                    // level. Output goes to target/classes, where the later javac of the main
                    // sources finds the R classes.
                    return javac.getTask(null, fm, null, List.of("--release", "8", "-nowarn", "-proc:none",
                            "-d", classes.toString()), null, fm.getJavaFileObjectsFromFiles(chunk)).call();
                }
            }));
        }
        // shutdown only stops new submissions; the jobs already queued still run to the end.
        pool.shutdown();
        // get waits for each job in turn. A job whose compile reports errors returns false and
        // ends the build, while an exception inside a job is rethrown here as an
        // ExecutionException.
        for (java.util.concurrent.Future<Boolean> j : jobs) if (!j.get()) fail("compiling the aapt R classes failed");

        // 5: Robolectric build-system API
        Properties props = new Properties();
        // These three keys are what Robolectric reads to find the manifest, the binary resources
        // and the package of the R class.
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", pkg);
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        try (OutputStream o = Files.newOutputStream(cfg)) { props.store(o, "written by tools/AndroidPrep.java"); }

        // The stamp is written last, only after every step has succeeded, so it marks a complete
        // set of outputs.
        Files.writeString(stampFile, stamp);
        long t1 = System.currentTimeMillis();
        System.out.printf("[AndroidPrep] %d runtime AARs, %d test AARs, R classes of %s + %d library packages; %d ms"
                        + " (unpack %d, aapt %d, R javac %d)%n", runtimeAars.size(), testAars.size(), pkg, libPackages.size(),
                t1 - t0, tUnpack - t0, tAapt - tUnpack, t1 - tAapt);
    }

    /** path|size|mtime of every input, to skip the work when nothing changed. */
    static String fingerprint(String aapt, String androidJar, List<Path> runtimeAars, List<Path> testAars, Path... more) throws IOException {
        // AAR files and the framework jar are fingerprinted as files. Each path in more is walked
        // recursively when it is a directory, in sorted order, so the result does not depend on
        // walk order.
        List<Path> files = new ArrayList<>(runtimeAars);
        files.addAll(testAars);
        files.add(Paths.get(androidJar));
        for (Path p : more) {
            if (Files.isDirectory(p)) try (Stream<Path> s = Files.walk(p)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
            else files.add(p);
        }
        StringBuilder sb = new StringBuilder(aapt).append('\n');
        for (Path f : files)
            sb.append(f).append('|').append(Files.exists(f) ? Files.size(f) + "|" + Files.getLastModifiedTime(f).toMillis() : "-").append('\n');
        return sb.toString();
    }

    static void fail(String msg) {
        System.err.println("[AndroidPrep] ERROR: " + msg);
        // Exiting with status 1 makes exec-maven-plugin fail the Maven build. The partial outputs
        // stay on disk, but no stamp is written.
        System.exit(1);
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        // The list is one line joined by the platform path separator, ':' on Unix and ';' on
        // Windows. A missing file or blank entries give an empty list or are skipped.
        for (String s : Files.readString(f).trim().split(Pattern.quote(File.pathSeparator)))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Only the first package="..." in the file is used, found by text search rather than XML
        // parsing.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    /** Unpacks an AAR once (re-unpacks when the file changes). */
    static Path unpack(Path aar) throws Exception {
        // The unpack directory is named after the AAR's file name, so two AARs with the same file
        // name would share one directory.
        Path dir = work.resolve("aar").resolve(aar.getFileName().toString());
        Path stamp = dir.resolve(".stamp");
        Path tool = base.resolve("tools/AndroidPrep.java"); // res rewriting may change with this file
        // The id covers the AAR's size and mtime, this tool's mtime and the API level. Editing the
        // rewriting code, or changing android.api, which decides which -vNN directories are
        // dropped, re-unpacks every AAR.
        String id = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + Files.getLastModifiedTime(tool).toMillis()
                + ":" + Integer.getInteger("android.api", 29);
        if (Files.exists(stamp) && Files.readString(stamp).equals(id)) return dir;
        // The old tree is removed first, so files dropped or split by an earlier rewrite cannot
        // survive into a fresh unpack.
        deleteTree(dir);
        unzip(aar, dir, n -> true);
        // Jetifying comes before the res rewrites, so dropped -vNN directories have already been
        // rewritten, and the extracted files come from jetified XML.
        jetify(dir);
        if (Files.isDirectory(dir.resolve("res"))) {
            dropNewerApiDirs(dir.resolve("res"));
            extractInlineXml(dir.resolve("res"));
            sanitizeValues(dir.resolve("res"));
        }
        // The stamp goes in last. An unpack interrupted partway leaves no stamp and is redone from
        // scratch on the next run.
        Files.writeString(stamp, id);
        return dir;
    }

    /**
     * AAR res/ is written for aapt2; rewrite the aapt2-only value syntax met in these AARs:
     *   <id name="x"/>                       -> <item type="id" name="x"/>   (savedstate 1.1+, lifecycle 2.6+)
     *   <attr name="android:x" format="y"/>  -> <attr name="android:x"/>     (constraintlayout 2.1+ styleable Transform)
     *   <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ...>  (material 1.6)
     */
    static void sanitizeValues(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files directly inside a values* directory are rewritten; layouts,
            // drawables and other files are left to extractInlineXml.
            files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
                    .collect(Collectors.toList());
        }
        // Only self-closing <id .../> tags with at least one attribute match. The whitespace after
        // <id keeps tags such as <identifier> from matching.
        Pattern idTag = Pattern.compile("<id(\\s[^>]*?)/>");
        Pattern attrTag = Pattern.compile("<attr\\b[^>]*>");
        for (Path f : files) {
            String in = Files.readString(f);
            String out = idTag.matcher(in).replaceAll("<item type=\"id\"$1/>");
            // Only a bare percentage turns into a fraction item. For example, <dimen
            // name="w">30%</dimen> becomes <item name="w" type="dimen"
            // format="fraction">30%</item>, and "-2.5%p" is handled the same way.
            out = out.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            Matcher m = attrTag.matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                // The format attribute is stripped only from attrs that name an android:
                // attribute. For example, <attr name="android:alpha" format="float"/> becomes
                // <attr name="android:alpha"/>, while app-defined attrs keep their format.
                if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                // quoteReplacement keeps any '$' or '\' in the tag from being read as group
                // references.
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            out = sb.toString();
            // A file is rewritten only when something changed, so untouched files keep their
            // unpacked mtime.
            if (!out.equals(in)) Files.writeString(f, out);
        }
    }

    /** res/*-vNN with NN above the framework-res API level (android.api, default 29) cannot compile against it: drop them. */
    static void dropNewerApiDirs(Path res) throws IOException {
        int api = Integer.getInteger("android.api", 29);
        List<Path> dirs;
        // Only the direct subdirectories of res/ are checked; qualifiers are read from each
        // directory name.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
            // The -vNN qualifier must end the directory name. With api 29, values-v31 and
            // values-night-v30 are deleted, while layout-v21 and values-v29 are kept.
            if (m.find() && Integer.parseInt(m.group(1)) > api) {
                System.out.println("[AndroidPrep] dropping " + res.getParent().getFileName() + "/res/" + d.getFileName() + " (API > " + api + ")");
                deleteTree(d);
            }
        }
    }

    /**
     * The namespace URI that marks aapt2 inline resources.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /** aapt2-only inline resources (<aapt:attr name="android:x"><child/></aapt:attr>) -> separate files, as aapt2 does. */
    static void extractInlineXml(Path res) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // values* files are skipped here, since inline <aapt:attr> blocks sit in layouts,
            // drawables and similar files.
            files = s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
        for (Path f : files) {
            // A plain text check skips the DOM parse for every file that does not mention the aapt
            // namespace.
            if (!Files.readString(f).contains(AAPT_NS)) continue;
            javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
            // The resource type is the directory name before the first '-', so drawable-v24 gives
            // "drawable" for the @drawable/... reference.
            String type = f.getParent().getFileName().toString().split("-")[0];
            String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
            // The one-element array is a counter shared by all recursive calls for this file. Each
            // extracted resource of, for example, foo.xml gets a distinct name: foo__0, foo__1,
            // and so on.
            extractInline(doc, f.getParent(), type, base, new int[1], doc.getDocumentElement());
            // The file is written back after extraction, so every <aapt:attr> has been replaced by
            // a reference attribute on its parent.
            writeXml(doc, f);
        }
    }

    static void extractInline(org.w3c.dom.Document doc, Path dir, String type, String base, int[] counter,
                              org.w3c.dom.Element nsSource) throws Exception {
        org.w3c.dom.NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        List<org.w3c.dom.Element> attrs = new ArrayList<>();
        // The NodeList returned by getElementsByTagNameNS is live. Copying it first keeps the
        // removals below from shifting the indexes while looping.
        for (int i = 0; i < list.getLength(); i++) attrs.add((org.w3c.dom.Element) list.item(i));
        for (org.w3c.dom.Element a : attrs) {
            // An element whose parent is not an Element, for example one directly under the
            // document node, is left untouched.
            if (a.getParentNode() == null || !(a.getParentNode() instanceof org.w3c.dom.Element)) continue;
            org.w3c.dom.Element parent = (org.w3c.dom.Element) a.getParentNode();
            org.w3c.dom.Element child = null;
            for (org.w3c.dom.Node n = a.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof org.w3c.dom.Element) { child = (org.w3c.dom.Element) n; break; }
            // The aapt:attr is removed before the child check, so an empty one is simply dropped
            // with no file and no attribute.
            parent.removeChild(a);
            if (child == null) continue;
            String name = base + "__" + counter[0]++;
            org.w3c.dom.Document sub = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            // A deep import copies the first child element and its whole subtree into a new
            // document as that document's root.
            org.w3c.dom.Element root = (org.w3c.dom.Element) sub.importNode(child, true);
            sub.appendChild(root);
            org.w3c.dom.NamedNodeMap nsAttrs = nsSource.getAttributes();
            for (int i = 0; i < nsAttrs.getLength(); i++) {
                org.w3c.dom.Node x = nsAttrs.item(i);
                // Namespace declarations from the enclosing root are copied onto the new root,
                // unless it already declares them. This lets prefixes such as android: resolve in
                // the standalone file.
                if ("http://www.w3.org/2000/xmlns/".equals(x.getNamespaceURI()) && !root.hasAttribute(x.getNodeName()))
                    root.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getNodeName(), x.getNodeValue());
            }
            // The recursion handles aapt:attr blocks nested inside the extracted child, with the
            // new root now carrying the copied declarations. These nested files take the next
            // counter values.
            extractInline(sub, dir, type, base, counter, root);
            // The subdocument is written only after its own inline blocks have been replaced, so
            // the file on disk already holds references.
            writeXml(sub, dir.resolve(name + ".xml"));
            String qname = a.getAttribute("name");
            String prefix = qname.contains(":") ? qname.substring(0, qname.indexOf(':')) : null;
            // The parent gets the attribute the aapt:attr named, pointing at the new file; for
            // example, android:src becomes "@drawable/foo__0". A prefix is resolved to its
            // namespace URI on the parent, and an unprefixed name is set with no namespace.
            parent.setAttributeNS(prefix == null ? null : parent.lookupNamespaceURI(prefix), qname, "@" + type + "/" + name);
        }
    }

    static void writeXml(org.w3c.dom.Document doc, Path out) throws Exception {
        // An identity transformer serializes the DOM as it stands and overwrites the target file.
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out.toFile()));
    }

    static void copyClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs")))
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path jar : jars)
            unzip(jar, dest, n -> !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF"));
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.test(e.getName())) continue;
                // Normalizing and then requiring the path to stay under dest rejects entries such
                // as ../x, which would be written outside the target directory.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                // An entry is skipped when a file with the same size and timestamp is already
                // there. An entry with unknown size (-1) or no time never matches, so it is always
                // copied.
                if (Files.exists(out) && Files.size(out) == e.getSize() && e.getTime() != -1
                        && Files.getLastModifiedTime(out).toMillis() == e.getTime()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                // The entry's time is copied onto the file, which lets the check above skip it on
                // the next run.
                if (e.getTime() != -1) out.toFile().setLastModified(e.getTime());
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---- Jetifier (what Gradle's android.enableJetifier does): android.support.* -> androidx.* ----
    static Map<String, String> jetifierTypes;
    /**
     * SUPPORT_SLASH matches internal class names such as android/support/v4/view/ViewCompat$1, and
     * SUPPORT_DOT matches dotted names as found in XML and string constants.
     */
    static final Pattern SUPPORT_SLASH = Pattern.compile("android/support/[\\w$/]+"), SUPPORT_DOT = Pattern.compile("android\\.support\\.[\\w$.]+");

    /** Rewrites Support Library names in an unpacked AAR: class files (constant pool) of classes.jar and libs/*.jar, XML. */
    static void jetify(Path aarDir) throws IOException {
        String pkg = manifestPackage(aarDir.resolve("AndroidManifest.xml"));
        // Names under androidx. or com.google.android.material are returned at once, with nothing
        // rewritten.
        if (pkg.startsWith("androidx.") || pkg.startsWith("com.google.android.material")) return; // AndroidX itself keeps some android.support names
        // classes.jar is always listed; if it does not exist, it is skipped in the loop below.
        List<Path> jars = new ArrayList<>(List.of(aarDir.resolve("classes.jar")));
        if (Files.isDirectory(aarDir.resolve("libs")))
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        Set<String> unmapped = new TreeSet<>();
        int classes = 0, xml = 0;
        for (Path jar : jars) {
            if (!Files.exists(jar)) continue;
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            int changed = 0;
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream out = new ZipOutputStream(buf)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] b = in.readAllBytes();
                    // ISO-8859-1 maps each byte to one char, so this substring test on the raw
                    // bytes cheaply selects the classes worth parsing.
                    if (e.getName().endsWith(".class") && new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                        byte[] j = jetifyClass(b, unmapped);
                        if (!Arrays.equals(j, b)) { b = j; changed++; }
                    }
                    // Each entry is copied with its name and time only, so the rewritten jar is
                    // rebuilt in memory with default compression.
                    ZipEntry o = new ZipEntry(e.getName());
                    if (e.getTime() != -1) o.setTime(e.getTime());
                    out.putNextEntry(o);
                    out.write(b);
                }
            }
            // The jar is overwritten only when at least one class actually changed. classes counts
            // changed class files across all the jars.
            if (changed > 0) { Files.write(jar, buf.toByteArray()); classes += changed; }
        }
        List<Path> xmlFiles = new ArrayList<>(List.of(aarDir.resolve("AndroidManifest.xml")));
        if (Files.isDirectory(aarDir.resolve("res")))
            try (Stream<Path> s = Files.walk(aarDir.resolve("res"))) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmlFiles::add); }
        for (Path f : xmlFiles) {
            if (!Files.exists(f)) continue;
            // The manifest and every res XML are rewritten as plain text with the same name
            // mapping as the class files.
            String in = Files.readString(f), out = jetifyString(in, unmapped);
            if (out.equals(in)) continue;
            Files.writeString(f, out);
            xml++;
        }
        // Names with no AndroidX mapping are reported but left unchanged in the output.
        if (classes + xml > 0)
            System.out.println("[AndroidPrep] jetified " + aarDir.getFileName() + ": " + classes + " classes, " + xml + " xml files"
                    + (unmapped.isEmpty() ? "" : "; no androidx name for " + unmapped));
    }

    /** Class names only live in CONSTANT_Utf8 entries (descriptors, signatures, strings): rewrite those, copy the rest. */
    static byte[] jetifyClass(byte[] b, Set<String> unmapped) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 512);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());                 // magic
        out.writeInt(in.readInt());                 // minor, major
        // The constant pool count is one more than the number of slots. Entries occupy indexes 1
        // to n-1.
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Only Utf8 entries hold names, and their length may change. The entries are never
                // reordered, so the indexes used in the rest of the class stay valid.
                case 1: out.writeUTF(jetifyString(in.readUTF(), unmapped)); break;            // Utf8 (modified UTF-8, as DataInput)
                // These tags (Class, String, MethodType, Module, Package) hold a single two-byte
                // index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // A MethodHandle holds a one-byte kind followed by a two-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // These tags hold four bytes each: Integer, Float, the member references,
                // NameAndType, Dynamic and InvokeDynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double take two pool slots, so the index skips the next one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Any tag not listed here stops the rewrite with an error rather than copying
                // bytes at the wrong offsets.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index only, so it is copied byte for
        // byte.
        in.transferTo(out);
        return bos.toByteArray();
    }

    static String jetifyString(String s, Set<String> unmapped) throws IOException {
        // Strings with neither form of the name are returned as they are, without running the
        // regexes.
        if (!s.contains("android/support/") && !s.contains("android.support.")) return s;
        // The slash form is rewritten first, then the dotted form, on the result.
        return jetifyNames(jetifyNames(s, SUPPORT_SLASH, '/', unmapped), SUPPORT_DOT, '.', unmapped);
    }

    /** Replaces each name by the longest prefix (ending at a '/', '.' or '$' boundary) that jetifier's type map knows. */
    static String jetifyNames(String s, Pattern p, char sep, Set<String> unmapped) throws IOException {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Dotted matches are turned into slash form for lookup, since the type map keys use
            // '/'.
            String name = m.group().replace(sep, '/'), rep = m.group();
            boolean found = false;
            for (int end = name.length(); end > 0 && !found; end--) {
                // Cuts are tried from the full name down, but only at the end of the string or
                // just before a '/' or '$'. A lookup is never made on a partial class-name
                // segment.
                if (end < name.length() && name.charAt(end) != '/' && name.charAt(end) != '$') continue;
                String to = jetifierTypes().get(name.substring(0, end));
                // The unmatched tail is kept and the separators are restored. For example,
                // android/support/v4/view/ViewCompat$1 misses as a whole, hits on
                // android/support/v4/view/ViewCompat, and becomes androidx/core/view/ViewCompat$1.
                if (to != null) { rep = (to + name.substring(end)).replace('/', sep); found = true; }
            }
            // A name with no known prefix keeps its original text and is recorded for the report.
            if (!found) unmapped.add(m.group());
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** "android/support/v4/view/ViewCompat" -> "androidx/core/view/ViewCompat", from jetifier-core's default.generated.config. */
    static Map<String, String> jetifierTypes() throws IOException {
        if (jetifierTypes != null) return jetifierTypes;
        Path jar = Paths.get(System.getProperty("jetifier.jar", work.resolve("jetifier-core.jar").toString()));
        // fail exits the JVM, so the code below runs only when the jar exists.
        if (!Files.exists(jar)) fail("an AAR uses the Support Library and " + jar + " (com.android.tools.build.jetifier:jetifier-core) is missing");
        String config;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            config = new String(z.getInputStream(z.getEntry("default.generated.config")).readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the text between the "map" and "proGuardMap" keys is searched, so pairs from other
        // sections of the config are not picked up.
        String types = config.substring(config.indexOf("\"map\""), config.indexOf("\"proGuardMap\""));
        jetifierTypes = new HashMap<>();
        // Only pairs whose key starts with android/ are read into the map; later duplicates
        // replace earlier ones.
        Matcher m = Pattern.compile("\"(android/[^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(types);
        while (m.find()) jetifierTypes.put(m.group(1), m.group(2));
        return jetifierTypes;
    }

    /** <item type="id"> for every @+id/x in the given res/ dirs (aapt v1 needs the id to exist before an @id/x). */
    static void writeIdsXml(List<Path> resDirs, Path out) throws IOException {
        // A TreeSet keeps each id once, even when it appears in several files, and writes them in
        // sorted order.
        Set<String> ids = new TreeSet<>();
        // The id names match word characters and dots, as in @+id/button_ok.
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        for (Path res : resDirs) {
            List<Path> files;
            // Every .xml under each res dir is scanned as text, including values files, so the
            // order of the directories does not matter.
            try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                Matcher m = newId.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidPrep.java -->\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.createDirectories(out.getParent());
        // The file is rewritten on every full run, so ids removed from layouts disappear from it
        // as well.
        Files.writeString(out, sb.toString());
    }
}
