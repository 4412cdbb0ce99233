/*
 * Build step, run by the pom in generate-sources with the JDK's source launcher. It does what the
 * Android Gradle plugin would: unpacks the AARs onto the class path (test-only ones into
 * test-classes), links the app's and the AARs' resources with Debian's aapt (API 29 framework,
 * which cannot read newer resources, so those are filtered out) into target/resources.ap_, writes
 * the app's and each library's R classes, and tells Robolectric where the manifest and apk are.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String APP_PACKAGE = "com.welvetia.snapapp";
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");
    static final Set<String> DROPPED_TAGS = Set.of("public", "public-group", "staging-public-group", "overlayable", "java-symbol");
    /**
     * Holds "type/name" keys such as "attr/textColor"; main fills it from the framework dump
     * before any filterRes call, since missing() and both filters read it.
     */
    static final Set<String> framework = new HashSet<>();

    /**
     * args[0] is the project folder and args[1] the build output folder.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path work = target.resolve("android"), stamp = work.resolve("stamp");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Skips all work only when the stamp and the app's R.class exist and none of the pom, app
        // resources, manifest or this file changed after the stamp.
        if (Files.exists(stamp) && Files.exists(target.resolve("classes/" + APP_PACKAGE.replace('.', '/') + "/R.class"))
                && newest(base.resolve("pom.xml"), base.resolve("src/main/res"), manifest,
                base.resolve("tools/AndroidPrepare.java")) < Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("android resources up to date");
            return;
        }
        // An empty work folder keeps files of earlier runs out of the link.
        deleteTree(work);
        Files.createDirectories(work);
        for (String line : exec(List.of("aapt", "dump", "resources", FRAMEWORK))) {
            Matcher m = Pattern.compile("android:(\\w+)/([\\w.]+):").matcher(line);
            // A line containing "android:attr/colorAccent:" adds "attr/colorAccent".
            if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
        }
        List<Path> aars = classpath(target.resolve("aars.txt"));
        List<Path> testAars = classpath(target.resolve("aars-test.txt"));
        // An AAR on both lists is handled once, as a main one.
        testAars.removeAll(aars);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<String> resArgs = new ArrayList<>();
        Path assets = work.resolve("assets");
        // The app's resources come first: the leftmost -S wins.
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            filterRes(appRes, work.resolve("res/app"));
            resArgs.add(work.resolve("res/app").toString());
        }
        // filterValues renames styleable entries for android:lStar, which this framework lacks, to
        // android_lStar, defined here; -S takes the res root, not the values folder.
        Path extra = work.resolve("res/extra/values");
        Files.createDirectories(extra);
        Files.writeString(extra.resolve("attrs.xml"), "<resources><attr name=\"android_lStar\" format=\"float\"/></resources>");
        resArgs.add(extra.getParent().toString());
        // Several AARs with one package share one R class; the TreeMap keeps the output order
        // stable.
        Map<String, List<Path>> libSymbols = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = work.resolve("aars/" + aar.getFileName());
            unzip(aar, dir);
            copyJars(dir, classes);
            if (Files.isDirectory(dir.resolve("res"))) {
                Path res = work.resolve("res/" + aar.getFileName());
                filterRes(dir.resolve("res"), res);
                resArgs.add(res.toString());
            }
            // Same-path assets replace earlier ones; the app's are copied last, so they win.
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
            Path rTxt = dir.resolve("R.txt");
            // A missing or empty R.txt gives that AAR no R class.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = readManifestPackage(dir.resolve("AndroidManifest.xml"));
                libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
            }
        }
        for (Path aar : testAars) {
            Path dir = work.resolve("test-aars/" + aar.getFileName());
            unzip(aar, dir);
            copyJars(dir, testClasses);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        Path gen = work.resolve("gen");
        Files.createDirectories(gen);
        // -m puts R.java in package folders under gen, --auto-add-overlay lets a later -S add
        // resources the earlier ones lack, and --output-text-symbols writes the gen/R.txt read
        // below.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        for (String r : resArgs) { aapt.add("-S"); aapt.add(r); }
        if (Files.isDirectory(assets)) { aapt.add("-A"); aapt.add(assets.toString()); }
        exec(aapt);

        // The app's R, plus R.navigation: navigation graphs are linked as xml resources.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        String r = Files.readString(appR);
        // Captures the xml class body as aapt lays it out, with its closing brace indented four
        // spaces; with no xml class nothing is added.
        Matcher xml = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(r);
        if (xml.find()) {
            // The copy gives each graph the same id in R.navigation as in R.xml; it goes before
            // the last brace, which closes R.
            r = r.substring(0, r.lastIndexOf('}')) + "    public static final class navigation {" + xml.group(1) + "\n    }\n}\n";
            Files.writeString(appR, r);
        }
        Map<String, String> values = new HashMap<>();
        // "int attr foo 0x7f010000" gives key "attr foo" and value "0x7f010000"; the split limit
        // of 4 keeps a styleable's "{ ... }" list whole.
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        List<File> sources = new ArrayList<>(List.of(appR.toFile()));
        for (Map.Entry<String, List<Path>> lib : libSymbols.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            Map<String, Map<String, String>> types = new TreeMap<>();
            for (Path rTxt : lib.getValue()) {
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 3) continue;
                    boolean array = p[0].equals("int[]");
                    // Ids come from the app's link, not the AAR's R.txt; a symbol the link lacks,
                    // such as one only in a skipped v30 folder, becomes 0 or "{ }" so the class
                    // still compiles.
                    String value = values.getOrDefault(p[1] + " " + p[2], array ? "{ }" : "0");
                    // A name listed in two R.txt files of one package keeps the value from the
                    // file read last.
                    types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], (array ? "int[] " : "int ") + p[2] + " = " + value);
                }
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> type : types.entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String field : type.getValue().values()) sb.append("    public static ").append(field).append(";\n");
                sb.append("  }\n");
            }
            Path out = gen.resolve(lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
            sources.add(out.toFile());
        }
        Files.createDirectories(classes);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "--release", "17"), null,
                    fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
        // Robolectric reads this from the test class path to find the source manifest, the linked
        // apk and the R package.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        // Written last, so a failed run leaves no stamp and the next build redoes everything.
        Files.writeString(stamp, "");
    }

    /**
     * Latest modification time, in milliseconds, of any file or folder under the paths; missing
     * paths are skipped, and none at all gives 0.
     */
    static long newest(Path... paths) throws IOException {
        long newest = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return newest;
    }

    /**
     * A missing file gives an empty list; trim drops the trailing newline, and empty entries are
     * skipped.
     */
    static List<Path> classpath(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isEmpty()) list.add(Paths.get(s));
        return list;
    }

    /**
     * Reads all output before waitFor, so the process cannot stall on a full pipe; a non-zero exit
     * prints at most 200 lines and throws.
     */
    static List<String> exec(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.toList());
        if (p.waitFor() != 0) {
            out.stream().limit(200).forEach(System.err::println);
            throw new IllegalStateException(cmd.get(0) + " failed");
        }
        return out;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Skips entries whose normalized path leaves dir, such as "../x".
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies classes.jar and libs/*.jar into the output folder, merging service files. */
    static void copyJars(Path aarDir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Jar manifests and signature files are dropped, as every jar unpacks into one
                    // folder.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                    Path target = out.resolve(name);
                    Files.createDirectories(target.getParent());
                    // Service files are appended to, so providers from several jars all stay; any
                    // other file from a later jar replaces the earlier one.
                    if (name.startsWith("META-INF/services/") && Files.exists(target)) {
                        Files.write(target, in.readAllBytes(), StandardOpenOption.APPEND);
                    } else {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Walk lists each folder before its contents, so folders exist before their files
                // are copied.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String readManifestPackage(Path manifest) throws Exception {
        return parse(manifest).getDocumentElement().getAttribute("package");
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // filterElement matches android: attributes by namespace URI and local name.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    static boolean missing(String value) {
        if (value == null) return false;
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) != null ? m.group(1) : (value.charAt(m.start()) == '?' ? "attr" : null);
            if (type != null && !framework.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    /** Copies a res folder, leaving out or rewriting what aapt v1 on the API 29 framework rejects. */
    static void filterRes(Path res, Path out) throws Exception {
        // The first pass collects macros from all values folders, even too-new ones, keyed
        // "@macro/name" for direct lookup.
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    NodeList list = parse(f).getElementsByTagName("macro");
                    for (int i = 0; i < list.getLength(); i++) {
                        Element e = (Element) list.item(i);
                        macros.put("@macro/" + e.getAttribute("name"), e.getTextContent().trim());
                    }
                }
            }
        }
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            // An API qualifier above 29 skips the folder: "drawable-night-v30" goes,
            // "values-w600dp-v13" stays.
            boolean tooNew = Arrays.stream(name.split("-")).anyMatch(q -> q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29);
            if (tooNew) continue;
            // "navigation-v21" becomes "xml-v21"; expand() rewrites @navigation/ references to
            // match.
            String outName = name.startsWith("navigation") ? name.replaceFirst("navigation", "xml") : name;
            Path outDir = out.resolve(outName);
            Files.createDirectories(outDir);
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    Path target = outDir.resolve(f.getFileName().toString());
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
                    Document doc = parse(f);
                    // Values files are filtered entry by entry; other XML, such as layouts,
                    // through every element's attributes.
                    if (name.startsWith("values")) filterValues(doc, macros); else filterElement(doc.getDocumentElement(), macros);
                    write(doc, target);
                }
            }
        }
    }

    static String expand(String v, Map<String, String> macros) {
        if (v == null) return null;
        String t = v.trim();
        if (macros.containsKey(t)) return expand(macros.get(t), macros);
        return v.replace("@navigation/", "@xml/");
    }

    static void filterValues(Document doc, Map<String, String> macros) {
        Element root = doc.getDocumentElement();
        // children() returns a copy, so removing elements inside the loop skips none.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (DROPPED_TAGS.contains(tag) || tag.equals("macro")) { root.removeChild(e); continue; }
            // The id becomes an item of type id with the same name; any content it had is dropped.
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                continue;
            }
            // "50%" becomes a fraction item, then falls through to the leaf check below, which
            // expands and checks its text.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                doc.renameNode(e, null, "item");
                e.setAttribute("type", "dimen");
                e.setAttribute("format", "fraction");
            }
            if (tag.equals("declare-styleable")) {
                for (Element attr : children(e)) {
                    String n = attr.getAttribute("name");
                    if (!n.startsWith("android:")) continue;
                    // Matches the android_lStar attr that main writes under res/extra.
                    if (n.equals("android:lStar")) {
                        attr.setAttribute("name", "android_lStar");
                        attr.removeAttribute("format");
                    } else if (!framework.contains("attr/" + n.substring(8))) {
                        e.removeChild(attr);
                    } else {
                        attr.removeAttribute("format");
                        while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
                    }
                }
                continue;
            }
            if (tag.equals("style")) {
                for (Element item : children(e)) {
                    String n = item.getAttribute("name");
                    String text = expand(item.getTextContent(), macros);
                    // Drops items that set an unknown framework attr or whose expanded value
                    // refers to a missing framework resource; otherwise an expanded value is
                    // written back.
                    if ((n.startsWith("android:") && !framework.contains("attr/" + n.substring(8))) || missing(text)) {
                        e.removeChild(item);
                    } else if (!text.equals(item.getTextContent())) {
                        item.setTextContent(text);
                    }
                }
                continue;
            }
            // Only leaf entries such as strings and colors are expanded and checked; entries with
            // children, like arrays, stay as they are.
            if (children(e).isEmpty()) {
                String text = expand(e.getTextContent(), macros);
                if (missing(text)) { root.removeChild(e); continue; }
                if (!text.equals(e.getTextContent())) e.setTextContent(text);
            }
        }
    }

    static void filterElement(Element e, Map<String, String> macros) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks from the last index because removing an attribute shifts the later ones down.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String value = expand(a.getValue(), macros);
            // Removes android-namespace attributes the framework lacks, and any attribute whose
            // value refers to a missing framework resource.
            if ((ANDROID_NS.equals(a.getNamespaceURI()) && !framework.contains("attr/" + a.getLocalName())) || missing(value)) {
                e.removeAttributeNode(a);
                continue;
            }
            // "@id/foo" becomes "@+id/foo", so an id first met in a reference is still declared.
            if (value.startsWith("@id/")) value = "@+id/" + value.substring(4);
            if (!value.equals(a.getValue())) a.setValue(value);
        }
        for (Element c : children(e)) filterElement(c, macros);
    }

    /**
     * A fresh list of element children, skipping text and comments, so callers may change the
     * parent while looping.
     */
    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static void write(Document doc, Path target) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(target.toFile()));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes contents before their folder; a missing path is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
