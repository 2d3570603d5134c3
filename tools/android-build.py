#!/usr/bin/env python3
"""Android steps that Maven has no plugin for; run by exec-maven-plugin at generate-sources.

Input: target/aar-files/*.aar (copied there by maven-dependency-plugin), src/main/res,
src/main/AndroidManifest.xml, src/main/assets (optional).
  1. the classes of every AAR (classes.jar, libs/*.jar) are unzipped into target/classes, so
     kotlinc, javac and surefire see them like the project's own classes;
  2. aapt (v1) links the app's res and the AARs' res against the framework (argv[1]) into
     target/generated-sources/r (R.java of the app and of every AAR package) and
     target/resources.ap_ (resources.arsc, compiled XML, assets, AndroidManifest.xml);
  3. target/generated-test-resources/robolectric/com/android/tools/test_config.properties
     tells Robolectric where the manifest and the resource apk are.
  0. target/java-src mirrors src/main/java (links) less the files and folders that argv[4]
     (tools/left-out.txt) names: the files not yet in the build; the committed R*.java stay out,
     aapt writes those R classes (argv: framework-res.apk, android-all jar, build dir, left-out list).
Environment: AAR_RES=0 links the app's own res only (no AAR res, no AAR R classes).
"""
import io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base = os.getcwd()
target = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, "target")
aars_dir = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
framework = sys.argv[1]
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
app_assets = os.path.join(base, "src/main/assets")
gen = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.ap_")
link_aar_res = os.environ.get("AAR_RES", "1") != "0"
MAX_API = int(os.environ.get("AAR_RES_MAX_API", "29"))  # the framework-res.apk of Debian's aapt is API 29
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"

# 0. the sources of the build: src/main/java less what the left-out list names
java_src, src_root = os.path.join(target, "java-src"), os.path.join(base, "src/main/java")
left_out = [l.split("#")[0].strip().rstrip("/") for l in open(sys.argv[4])] if len(sys.argv) > 4 else []
left_out = [l for l in left_out if l]
shutil.rmtree(java_src, ignore_errors=True)
for dp, _, fs in os.walk(src_root):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), src_root)
        if re.match(r"R(\.\d+)?\.java$", f) or any(rel == l or rel.startswith(l + "/") or (l.endswith("/*") and os.path.dirname(rel) == l[:-2]) for l in left_out):
            continue
        os.makedirs(os.path.join(java_src, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(dp, f), os.path.join(java_src, rel))


def sanitize(res):
    """Rewrite what aapt2 accepts but aapt v1 does not, in one AAR's res folder."""
    if not os.path.isdir(res):
        return
    # folders for API 30+ (-v30, -v31, ... also as in values-night-v31) refer to framework
    # resources newer than the framework aapt links against: drop them
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    # <macro name="x">value</macro> (aapt2 only): drop it and put its value where @macro/x is used
    macros = {}
    for f, t in texts.items():
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for f, t in texts.items():
        t2 = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", t, flags=re.S)
        for _ in range(3):
            t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t2)
        # <id name="x"/> -> <item type="id" name="x"/>
        t2 = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t2)
        t2 = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t2)
        # <attr format="..." name="android:x"/> inside a declare-styleable: no format for framework attrs
        t2 = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")', r'\1\2', t2)
        t2 = re.sub(r'(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', t2)
        # <dimen>30%</dimen> (a fraction) -> <item type="dimen" format="fraction">
        t2 = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                    r'<item name="\1" type="dimen" format="fraction">\2</item>', t2)
        # aapt v1 wants an id declared before use: @id/x -> @+id/x outside values
        if os.sep + "values" not in f:
            t2 = t2.replace('"@id/', '"@+id/')
        if t2 != t:
            open(f, "w", encoding="utf-8").write(t2)


# 0. unpack target/aar-files/*.aar (copied there by maven-dependency-plugin) into target/aars/<name>/
aar_files = os.path.join(target, "aar-files")
names = sorted(f[:-4] for f in os.listdir(aar_files) if f.endswith(".aar")) if os.path.isdir(aar_files) else []
stamp = os.path.join(target, "aars.stamp")
if not (os.path.exists(stamp) and open(stamp).read() == "\n".join(names)):
    shutil.rmtree(aars_dir, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    # the AAR set changed: first remove the classes unpacked last time (no stale versions)
    listing = os.path.join(target, "aar-classes.lst")
    if os.path.exists(listing):
        for c in open(listing).read().splitlines():
            if os.path.isfile(os.path.join(classes, c)):
                os.remove(os.path.join(classes, c))
    extracted = []
    for name in names:
        out = os.path.join(aars_dir, name)
        os.makedirs(out)
        with zipfile.ZipFile(os.path.join(aar_files, name + ".aar")) as aar:
            for n in aar.namelist():
                if n.endswith("/"):
                    continue
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    # 1. AAR classes -> target/classes
                    with zipfile.ZipFile(io.BytesIO(aar.read(n))) as jar:
                        for c in jar.namelist():
                            if c.endswith("/") or c == "module-info.class" or c.startswith("META-INF/versions/") \
                                    or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|MF)$", c):
                                continue
                            jar.extract(c, classes)
                            extracted.append(c)
                elif n in ("AndroidManifest.xml", "R.txt") or n.startswith("res/") or n.startswith("assets/"):
                    aar.extract(n, out)
        sanitize(os.path.join(out, "res"))
    open(listing, "w").write("\n".join(extracted))
    open(stamp, "w").write("\n".join(names))
aars = names

# 2. aapt
pkg = ET.parse(manifest).getroot().get("package")
res_dirs, packages = [app_res], []
asset_dirs = [app_assets] if os.path.isdir(app_assets) else []
if link_aar_res:
    for d in aars:
        m = os.path.join(aars_dir, d, "AndroidManifest.xml")
        r = os.path.join(aars_dir, d, "res")
        rtxt = os.path.join(aars_dir, d, "R.txt")
        a = os.path.join(aars_dir, d, "assets")
        if os.path.isdir(r) and os.listdir(r):
            res_dirs.append(r)
        if os.path.isdir(a):
            asset_dirs.append(a)
        if os.path.exists(m) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            p = ET.parse(m).getroot().get("package")
            if p and p != pkg and p not in packages:
                packages.append(p)

merged_assets = os.path.join(target, "merged-assets")
shutil.rmtree(merged_assets, ignore_errors=True)
if asset_dirs:
    for a in reversed(asset_dirs):  # the app's own assets win
        shutil.copytree(a, merged_assets, dirs_exist_ok=True)

# The AARs' res name framework attributes newer than API 29 (android:lStar, API 31, in
# androidx.core's ColorStateListItem). aapt takes a second "android" package (-x: id 0x01)
# that declares those attributes at their real ids, read from android-all's android.R$attr.
includes = [framework]
android_all = sys.argv[2] if len(sys.argv) > 2 else None
if link_aar_res and android_all:
    ext_apk = os.path.join(target, "framework-ext.apk")
    if not os.path.exists(ext_apk):
        dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
        have = set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:\^?attr(?:-private)?/(\w+)", dump))
        javap = os.path.join(os.environ.get("JAVA_HOME", "/usr"), "bin", "javap")
        if not os.path.exists(javap):
            javap = "javap"
        consts = subprocess.run([javap, "-constants", "-cp", android_all, "android.R$attr"],
                                capture_output=True, text=True).stdout
        new_attrs = [(n, int(v)) for n, v in re.findall(r"public static final int (\w+) = (\d+);", consts)
                     if n not in have]
        ext = os.path.join(target, "framework-ext")
        shutil.rmtree(ext, ignore_errors=True)
        os.makedirs(os.path.join(ext, "res/values"))
        open(os.path.join(ext, "AndroidManifest.xml"), "w").write(
            '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
        open(os.path.join(ext, "res/values/attrs.xml"), "w").write(
            "<resources>\n" + "".join('  <attr name="%s"/>\n' % n for n, _ in new_attrs) + "</resources>\n")
        open(os.path.join(ext, "res/values/public.xml"), "w").write(
            "<resources>\n" + "".join('  <public type="attr" name="%s" id="0x%08x"/>\n' % (n, v) for n, v in new_attrs)
            + "</resources>\n")
        r = subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(ext, "AndroidManifest.xml"),
                            "-S", os.path.join(ext, "res"), "-I", framework, "-F", ext_apk], capture_output=True, text=True)
        if r.returncode != 0:
            sys.exit("framework-ext failed: " + r.stdout + r.stderr)
    includes.insert(0, ext_apk)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-0", "arsc",
       "-M", manifest, "-J", gen, "-F", apk,
       "--output-text-symbols", target]
for i in includes:
    cmd += ["-I", i]
for r in res_dirs:
    cmd += ["-S", r]
# The AARs' R classes are written below from R.txt (each with only its own symbols, as the
# Android Gradle plugin does) instead of aapt's --extra-packages, which copies every symbol
# into every package (here 36 x 2.6 MB of R.java).
if asset_dirs:
    cmd += ["-A", merged_assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0 or "--verbose" in sys.argv:
    sys.stderr.write(r.stdout + r.stderr)
    sys.stderr.write("\naapt failed (%d): %s\n" % (r.returncode, " ".join(cmd)))
    sys.exit(1)

# 2b. R.java of each AAR package: its own symbols (its R.txt), the app's final ids (target/R.txt)
def read_rtxt(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out

app_syms = read_rtxt(os.path.join(target, "R.txt"))
by_pkg = {}
for d in aars if link_aar_res else []:
    m, rtxt = os.path.join(aars_dir, d, "AndroidManifest.xml"), os.path.join(aars_dir, d, "R.txt")
    if os.path.exists(m) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        p = ET.parse(m).getroot().get("package")
        if p and p != pkg:
            by_pkg.setdefault(p, set()).update(read_rtxt(rtxt).keys())
# the project's own library packages with a committed R.java (left out of java-src): the names it gives
for dp, _, fs in os.walk(src_root):
    if "R.java" in fs:
        t = open(os.path.join(dp, "R.java"), encoding="utf-8").read()
        p = re.search(r"^package ([\w.]+);", t, re.M).group(1)
        if p != pkg:
            keys, typ = set(), None
            for line in t.splitlines():
                m = re.search(r"class (\w+) \{", line) or re.search(r"int(?:\[\])? (\w+) =", line)
                if m and "class" in line:
                    typ = m.group(1)
                elif m and typ:
                    keys.add((typ, m.group(1)))
            by_pkg.setdefault(p, set()).update(keys)
for p, keys in by_pkg.items():
    types = {}
    for k in sorted(keys):
        if k in app_syms:
            types.setdefault(k[0], []).append((k[1],) + app_syms[k])
    d = os.path.join(gen, *p.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("/* generated by tools/android-build.py from R.txt */\npackage %s;\n\npublic final class R {\n" % p)
        for typ in sorted(types):
            f.write("  public static final class %s {\n" % typ)
            for name, jtype, value in types[typ]:
                if jtype == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")

# 2c. the Parcelize compiler plugin, unshaded for the compiler kotlin-maven-plugin runs (tools/unshade.py)
if len(sys.argv) > 5 and not os.path.exists(os.path.join(target, "kotlin-parcelize-compiler.jar")):
    subprocess.run([sys.executable, os.path.join(base, "tools/unshade.py"), sys.argv[5],
                    os.path.join(target, "kotlin-parcelize-compiler.jar")], check=True)

# 3. Robolectric's build-system API
tc = os.path.join(target, "generated-test-resources/robolectric/com/android/tools")
os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, apk, pkg))
print("android-build: %d AARs, %d res dirs, %d library R classes -> %s" % (len(aars), len(res_dirs), len(by_pkg), apk))
