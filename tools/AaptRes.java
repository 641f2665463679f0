import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Links the app's resources with the AARs' resources using Debian's aapt (Android 10, API 29).
 * Run with the JDK's source launcher: java tools/AaptRes.java ...
 *
 * AAR resources are written for aapt2 and a newer android.jar, so each AAR's res/ is copied
 * to outDir/aar-res/NAME and rewritten:
 *   0. res dirs qualified -vNN with NN > 29 are skipped (they use API 31+ framework resources
 *      such as @android:color/system_neutral1_600; the unqualified fallbacks remain)
 *   1. <id name="x"/>               -> <item type="id" name="x"/>   (aapt2-only short form);
 *      <dimen name="x">30%</dimen>  -> <item name="x" type="dimen">30%</item>;
 *      every @id/x / @+id/x an AAR mentions is declared in an extra overlay dir (aapt1 does not
 *      accept @id/x before its @+id/x)
 *   2. <macro name="m">v</macro>    -> removed, and every @macro/m replaced by v  (aapt2-only)
 *   3. duplicate <attr name="x"/> inside one declare-styleable -> dropped
 *   4. framework attributes unknown to the API 29 framework-res.apk (found: android:lStar):
 *      in declare-styleable removed (R.java then gets S_android_x = index of S_x, the AAR's
 *      own twin attr, so library code still finds the field); in style items removed;
 *      as an XML attribute in res/color*: renamed to app:x (androidx.core reads app:lStar too);
 *      elsewhere removed.
 * Then: aapt package ... -J outDir/r -F outDir/resources.ap_, and a Robolectric
 * com/android/tools/test_config.properties in outDir/test-config.
 *
 * args: aapt frameworkApk manifest appResDir outDir appPackages aarsDir...
 * (appPackages: the app's own other R packages, colon-separated, given to --extra-packages)
 */
public class AaptRes {
  static final Set<String> knownAndroidAttrs = new HashSet<>();
  static final Map<String, String> macros = new LinkedHashMap<>();
  static final List<String[]> styleableAliases = new ArrayList<>(); // {styleable, attr}
  static final Set<String> dropped = new TreeSet<>();
  static final Set<String> skippedDirs = new TreeSet<>();
  static final Set<String> ids = new TreeSet<>();
  /** Debian's aapt and framework-res.apk are Android 10 */
  static final int MAX_API = 29;

  public static void main(String[] a) throws Exception {
    String aapt = a[0];
    Path fw = Paths.get(a[1]), manifest = Paths.get(a[2]), appRes = Paths.get(a[3]), out = Paths.get(a[4]);
    List<Path> aarRoots = Arrays.stream(a).skip(6).map(Paths::get).collect(Collectors.toList());

    // attributes the framework apk knows
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
    Pattern attrLine = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = attrLine.matcher(l);
        if (m.find()) knownAndroidAttrs.add(m.group(1));
      }
    }
    p.waitFor();
    if (knownAndroidAttrs.size() < 1000) throw new IllegalStateException("could not read attrs of " + fw);

    deleteTree(out.resolve("aar-res"));
    List<Path> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>(Arrays.asList(a[5].split(":")));
    int rootNo = 0;
    for (Path root : aarRoots) {
      rootNo++;
      if (!Files.isDirectory(root)) continue;
      List<Path> aars;
      try (Stream<Path> s = Files.list(root)) { aars = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
      for (Path aar : aars) {
        Path mf = aar.resolve("AndroidManifest.xml");
        if (!Files.exists(mf)) continue;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
        if (!m.find()) continue;
        Path res = aar.resolve("res");
        boolean hasRTxt = Files.exists(aar.resolve("R.txt")) && Files.size(aar.resolve("R.txt")) > 0;
        if (Files.isDirectory(res)) {
          Path dst = out.resolve("aar-res").resolve(rootNo + "-" + aar.getFileName());
          copyFiltered(res, dst);
          resDirs.add(dst);
        }
        if ((Files.isDirectory(res) || hasRTxt) && !packages.contains(m.group(1))) packages.add(m.group(1));
      }
    }
    // aapt2 lets a layout use @id/x before (or without) @+id/x; aapt1 needs it declared:
    // one overlay dir declaring every id that the AARs mention
    Path idsDir = out.resolve("aar-res").resolve("zz-ids");
    Files.createDirectories(idsDir.resolve("values"));
    Files.writeString(idsDir.resolve("values/ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    resDirs.add(idsDir);
    // second pass: inline macros everywhere
    if (!macros.isEmpty()) {
      for (Path d : resDirs) {
        try (Stream<Path> s = Files.walk(d)) {
          for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
            String t = Files.readString(f), t0 = t;
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
              Matcher mm = Pattern.compile("@macro/(\\w+)").matcher(t);
              StringBuilder sb = new StringBuilder();
              while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
              mm.appendTail(sb);
              t = sb.toString();
            }
            if (!t.equals(t0)) Files.writeString(f, t);
          }
        }
      }
    }

    Path rDir = out.resolve("r");
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Path apk = out.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", fw.toString(), "-S", appRes.toString()));
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Path assets = appRes.getParent().resolve("assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rDir.toString(), "-F", apk.toString()));
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);

    // R.java: alias removed framework-attr styleable indexes to their twins
    {
      try (Stream<Path> s = Files.walk(rDir)) {
        for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
          // drop aapt's Javadoc (2/3 of the text) so javac has less to read
          String t = Files.readString(f).replaceAll("(?s)/\\*\\*.*?\\*/\\s*", "");
          for (String[] al : styleableAliases) {
            Matcher m = Pattern.compile("public static (final )?int " + al[0] + "_" + al[1] + "\\s*=\\s*(\\d+);").matcher(t);
            if (m.find() && !t.contains(" " + al[0] + "_android_" + al[1] + " ")) {
              t = t.substring(0, m.end()) + "\n        public static " + (m.group(1) == null ? "" : "final ")
                  + "int " + al[0] + "_android_" + al[1] + " = " + m.group(2) + ";" + t.substring(m.end());
            }
          }
          Files.writeString(f, t);
        }
      }
    }

    Path cfg = out.resolve("test-config/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    // Robolectric 4.18.1's DefaultManifestFactory reads exactly these three keys
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    pm.find();
    props.setProperty("android_custom_package", pm.group(1));
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by tools/AaptRes.java"); }
    System.out.println("AaptRes: " + resDirs.size() + " AAR res dirs, " + packages.size() + " extra packages, "
        + macros.size() + " macros inlined, dropped/renamed framework attrs " + dropped
        + ", skipped resource dirs for API > " + MAX_API + ": " + skippedDirs);
  }

  static void copyFiltered(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(f).toString());
        String dir = (Files.isDirectory(f) ? f : f.getParent()).getFileName().toString();
        Matcher vq = Pattern.compile("-v(\\d+)$").matcher(dir);
        if (vq.find() && Integer.parseInt(vq.group(1)) > MAX_API) { skippedDirs.add(dir); continue; }
        if (Files.isDirectory(f)) { Files.createDirectories(t); continue; }
        if (f.toString().endsWith(".xml")) {
          String x = Files.readString(f);
          x = dir.startsWith("values") ? filterValues(x) : filterXml(x, dir);
          Matcher im = Pattern.compile("@\\+?id/(\\w+)").matcher(x);
          while (im.find()) ids.add(im.group(1));
          Files.writeString(t, x);
        } else {
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String filterValues(String x) {
    x = x.replaceAll("<id\\s+(name=\"[^\"]+\")\\s*/>", "<item type=\"id\" $1/>");
    // aapt2 takes a fraction in <dimen>; aapt1 only in <item type="dimen">
    x = x.replaceAll("<dimen\\s+(name=\"[^\"]+\")\\s*>([-0-9.]+%p?)</dimen>", "<item $1 type=\"dimen\">$2</item>");
    x = x.replaceAll("<id\\s+(name=\"[^\"]+\")\\s*>\\s*</id>", "<item type=\"id\" $1/>");
    Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL).matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) { macros.put(m.group(1), m.group(2).trim()); m.appendReplacement(sb, ""); }
    m.appendTail(sb);
    x = sb.toString();
    // declare-styleable: dedupe and drop unknown framework attrs
    m = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(x);
    sb = new StringBuilder();
    while (m.find()) {
      String styleable = m.group(2), body = m.group(3);
      Set<String> seen = new HashSet<>();
      Matcher am = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
      StringBuilder bb = new StringBuilder();
      while (am.find()) {
        String name = am.group(1);
        boolean unknown = name.startsWith("android:") && !knownAndroidAttrs.contains(name.substring(8));
        if (unknown) { dropped.add(name); styleableAliases.add(new String[] {styleable, name.substring(8)}); }
        // a framework attr is only referenced here: aapt1 rejects a format="..." on it
        String keep = name.startsWith("android:") ? "<attr name=\"" + name + "\"/>" : am.group();
        am.appendReplacement(bb, (unknown || !seen.add(name)) ? "" : Matcher.quoteReplacement(keep));
      }
      am.appendTail(bb);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + bb + m.group(4)));
    }
    m.appendTail(sb);
    x = sb.toString();
    // style items naming unknown framework attrs
    m = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL).matcher(x);
    sb = new StringBuilder();
    while (m.find()) {
      boolean unknown = !knownAndroidAttrs.contains(m.group(1));
      if (unknown) dropped.add("android:" + m.group(1));
      m.appendReplacement(sb, unknown ? "" : Matcher.quoteReplacement(m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String filterXml(String x, String dir) {
    Matcher m = Pattern.compile("\\sandroid:(\\w+)(\\s*=\\s*\"[^\"]*\")").matcher(x);
    StringBuilder sb = new StringBuilder();
    boolean renamed = false;
    while (m.find()) {
      if (knownAndroidAttrs.contains(m.group(1))) { m.appendReplacement(sb, Matcher.quoteReplacement(m.group())); continue; }
      dropped.add("android:" + m.group(1));
      if (dir.startsWith("color")) { renamed = true; m.appendReplacement(sb, Matcher.quoteReplacement(" app:" + m.group(1) + m.group(2))); }
      else m.appendReplacement(sb, "");
    }
    m.appendTail(sb);
    x = sb.toString();
    if (renamed && !x.contains("xmlns:app=")) {
      x = x.replaceFirst("xmlns:android=\"http://schemas.android.com/apk/res/android\"",
          "xmlns:android=\"http://schemas.android.com/apk/res/android\" xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
    }
    return x;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
