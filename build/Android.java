import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android steps of the Maven build, run by pom.xml from the project root (JDK only).
 * `prepare` (initialize) reads target/aars-main.txt and target/aars-test.txt (AAR class
 * paths written by dependency:build-classpath), then:
 * 1. empties target/classes and target/test-classes (stale Hilt classes there break Hilt) and copies
 *    src/main/java to target/app-src (compiled) and, without the committed copies of generated
 *    classes, to target/kapt-src (kapt's input);
 * 2. unpacks each AAR once under target/aar/ (res patched so Debian's aapt v1 takes it) and copies
 *    its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes);
 * 3. runs aapt on src/main/AndroidManifest.xml, src/main/res and the AARs' res: belvilor.myxteam.R and
 *    com.belvilor.R in target/generated-sources/r, target/android/resources.ap_ and R.txt;
 * 4. writes each library's R class from its R.txt with the app's ids (0 for symbols without resource),
 *    and compiles all R classes into target/classes;
 * 5. writes Robolectric's target/test-classes/com/android/tools/test_config.properties.
 * `dedupe` (after kapt) deletes each kapt output that has a committed copy in target/app-src.
 */
public class Android {
  static final String APP = "belvilor.myxteam", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final Path T = Path.of("target").toAbsolutePath(), GEN = T.resolve("generated-sources/r");
  /** Committed copies of what Hilt, Dagger and Room generate: kapt must not see them. */
  static final String GENERATED = "**/*_Impl.java **/*_Factory.java **/*_HiltModules*.java "
      + "**/*_GeneratedInjector.java **/*_MembersInjector.java **/Hilt_*.java";

  public static void main(String[] args) throws Exception {
    if (args[0].equals("dedupe")) {
      Path kapt = T.resolve("generated-sources/kapt/compile");
      for (Path f : files(kapt)) if (Files.exists(T.resolve("app-src").resolve(kapt.relativize(f)))) Files.delete(f);
      return;
    }
    for (String d : List.of("classes", "test-classes", "generated-sources/r", "app-src", "kapt-src")) delete(T.resolve(d));
    Pattern generated = ant(List.of(GENERATED.split(" ")));
    Path src = Path.of("src/main/java");
    for (Path f : files(src)) {
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      for (String to : generated.matcher(rel).matches() ? List.of("app-src") : List.of("app-src", "kapt-src")) {
        Files.createDirectories(T.resolve(to).resolve(rel).getParent());
        Files.copy(f, T.resolve(to).resolve(rel));
      }
    }
    List<String> main = aars("aars-main.txt"), test = aars("aars-test.txt");
    test.removeAll(main);
    Path manifest = Path.of("src/main/AndroidManifest.xml").toAbsolutePath(), apk = T.resolve("android/resources.ap_");
    Files.createDirectories(GEN);
    Files.createDirectories(apk.getParent());
    List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", GEN.toString(), "-F", apk.toString(),
        "--output-text-symbols", T.resolve("android").toString(), "--min-sdk-version", "21",
        "--target-sdk-version", "33", "--extra-packages", "com.belvilor", "-S", "src/main/res"));
    if (Files.isDirectory(Path.of("src/main/assets"))) aapt.addAll(List.of("-A", "src/main/assets"));
    List<Path> libs = new ArrayList<>();
    for (String aar : main) {
      Path dir = unpack(aar, T.resolve("classes"));
      if (Files.isDirectory(dir.resolve("res"))) aapt.addAll(List.of("-S", dir.resolve("res").toString()));
      if (Files.isDirectory(dir.resolve("assets"))) aapt.addAll(List.of("-A", dir.resolve("assets").toString()));
      libs.add(dir);
    }
    for (String aar : test) unpack(aar, T.resolve("test-classes"));
    if (new ProcessBuilder(aapt).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed");
    writeLibraryRs(libs);
    List<String> javac = new ArrayList<>(List.of("-d", T.resolve("classes").toString(), "--release", "17"));
    for (Path f : files(GEN)) javac.add(f.toString());
    if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
      throw new IllegalStateException("javac of the R classes failed");
    Path config = T.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
        + "\nandroid_custom_package=" + APP + "\n");
  }

  static List<String> aars(String list) throws IOException {
    String s = Files.readString(T.resolve(list)).trim();
    return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(s.split(File.pathSeparator)));
  }

  /** Copies the AAR's jars' classes into `classes`; unpacks res/, R.txt and the manifest once. */
  static Path unpack(String aar, Path classes) throws IOException {
    Path dir = T.resolve("aar").resolve(Path.of(aar).getFileName().toString().replace(".aar", ""));
    Path tmp = Path.of(dir + ".tmp");
    boolean fresh = !Files.isDirectory(dir);
    if (fresh) delete(tmp);
    try (ZipFile zip = new ZipFile(aar)) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
          ZipInputStream jar = new ZipInputStream(zip.getInputStream(e));
          for (ZipEntry c; (c = jar.getNextEntry()) != null; )
            if (!c.isDirectory() && !c.getName().matches("(.*/)?module-info\\.class|META-INF/(MANIFEST\\.MF|versions/.*|.*\\.(SF|RSA|DSA))"))
              copy(jar, classes.resolve(c.getName()));
        } else if (fresh && !e.isDirectory() && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
          copy(zip.getInputStream(e), tmp.resolve(n));
        }
      }
    }
    if (fresh) {
      if (Files.isDirectory(tmp.resolve("res"))) patchRes(tmp.resolve("res"));
      Files.createDirectories(tmp);
      Files.move(tmp, dir);
    }
    return dir;
  }

  /** Rewrites what Debian's aapt (v1, API 29 framework) rejects in library resources. */
  static void patchRes(Path res) throws IOException {
    for (Path f : files(res)) {
      if (f.toString().endsWith(".xml")) {
        String dir = f.getParent().getFileName().toString(), s = Files.readString(f), t = s;
        if (dir.startsWith("values")) {
          t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
              .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1") // styleables
              .replaceAll("<attr format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:")
              .replaceAll("<attr name=\"android:lStar\"\\s*/>", ""); // API 31: core's R maps it to lStar
        } else if (dir.startsWith("layout")) {
          t = t.replace("\"@id/", "\"@+id/");
        }
        if (!t.equals(s)) Files.writeString(f, t);
      }
    }
  }

  /** One R class per library package, from the AARs' R.txt, with the values of the app's R.txt. */
  static void writeLibraryRs(List<Path> libs) throws IOException {
    Map<String, String> app = new HashMap<>();
    for (String line : Files.readAllLines(T.resolve("android/R.txt"))) {
      String[] p = line.split(" ", 4);
      app.put(p[1] + " " + p[2], p[3]);
    }
    Map<String, Map<String, Set<String>>> packages = new TreeMap<>(); // package -> type -> lines
    for (Path lib : libs) {
      Path rTxt = lib.resolve("R.txt");
      if (!Files.exists(rTxt)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
      String pkg = m.find() ? m.group(1) : null;
      if (pkg == null || pkg.equals(APP) || pkg.equals("com.belvilor")) continue;
      for (String line : Files.readAllLines(rTxt)) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        String key = p[1] + " " + p[2], v = app.get(key);
        if (v == null) v = app.get(key.replace("_android_lStar", "_lStar"));
        if (v == null) v = p[0].equals("int") ? "0" : "{ }";
        String decl = "    public static final " + p[0] + " " + p[2] + " = " + v + ";";
        packages.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(p[1], k -> new TreeSet<>()).add(decl);
      }
    }
    for (var pkg : packages.entrySet()) {
      StringBuilder s = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
      for (var type : pkg.getValue().entrySet())
        s.append("  public static final class ").append(type.getKey()).append(" {\n")
            .append(String.join("\n", type.getValue())).append("\n  }\n");
      Path f = GEN.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, s.append("}\n"));
    }
  }

  /** Ant patterns (**, *, ?; a trailing / means /**) as one regular expression. */
  static Pattern ant(List<String> patterns) {
    StringJoiner any = new StringJoiner("|", "(", ")");
    for (String a : patterns) {
      if (a.isEmpty()) continue;
      if (a.endsWith("/")) a += "**";
      StringBuilder r = new StringBuilder();
      for (int i = 0; i < a.length(); i++) {
        if (a.startsWith("**/", i)) { r.append("(.*/)?"); i += 2; }
        else if (a.startsWith("**", i)) { r.append(".*"); i++; }
        else if (a.charAt(i) == '*') r.append("[^/]*");
        else if (a.charAt(i) == '?') r.append("[^/]");
        else r.append(Pattern.quote(a.substring(i, i + 1)));
      }
      any.add(r);
    }
    return Pattern.compile(any.toString());
  }

  static List<Path> files(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()); }
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static void delete(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
