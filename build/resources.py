#!/usr/bin/env python3
"""The AARs and the resources of the build. Unpacks each AAR that Maven copied to target/aar-files
into target/aar/NAME and its classes (with META-INF/*.kotlin_module, which kotlinc reads) into
target/classes, the class path of both compilers and of the tests. Then Debian's aapt (v1) over src/main/res plus the unpacked AARs' res/,
linked against Debian's framework-res.apk. Writes
  target/generated-sources/r/   R for app.meltador.android, and an R for each library package that
                                the app's sources or the libraries' classes use (from the AAR's R.txt,
                                with the ids of the linked app)
  target/resources.ap_          the resources apk (with the AARs' assets) that Robolectric loads
  target/robolectric-config/com/android/tools/test_config.properties   how Robolectric finds it
Usage: resources.py PROJECT_DIR FRAMEWORK_RES_APK [TARGET_DIR]   (TARGET_DIR: PROJECT_DIR/target by default)
"""
import os, re, shutil, subprocess, sys, zipfile

root, framework = sys.argv[1], sys.argv[2]
target = sys.argv[3] if len(sys.argv) > 3 else os.path.join(root, "target")
aars = os.path.join(target, "aar")
libres = os.path.join(target, "lib-res")
gen = os.path.join(target, "generated-sources", "r")
symbols = os.path.join(target, "r-txt")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")


def unpack_aars():
    os.makedirs(aars, exist_ok=True)
    classes = os.path.join(target, "classes")
    for f in sorted(os.listdir(os.path.join(target, "aar-files"))):
        d = os.path.join(aars, f[:-len(".aar")])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(target, "aar-files", f)) as z:
                z.extractall(d)
            for jar in jars_of(d):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)


def jars_of(d):
    libs = os.path.join(d, "libs")
    found = [os.path.join(d, "classes.jar")]
    found += [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    return [j for j in found if os.path.isfile(j) and j.endswith(".jar")]


def package_of(manifest_path):
    m = re.search(r'package="([^"]+)"', open(manifest_path, encoding="utf-8").read())
    return m.group(1) if m else None


def rewrite(text, values, layout):
    """The AAR syntax that aapt v1 rejects, in the form it reads."""
    if values:
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    if layout:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


unpack_aars()
libraries = []  # (package, aar dir)
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    m = os.path.join(d, "AndroidManifest.xml")
    if os.path.isfile(m):
        libraries.append((package_of(m), d))

shutil.rmtree(libres, ignore_errors=True)
res_dirs = [os.path.join(root, "src", "main", "res")]
for pkg, d in libraries:
    src = os.path.join(d, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    dst = os.path.join(libres, os.path.basename(d))
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        folder = rel.split(os.sep)[0]
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, t = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = rewrite(text, folder.startswith("values"), folder.startswith("layout"))
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, t)
    res_dirs.append(dst)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(symbols, exist_ok=True)
# The libraries' assets (libphonenumber's metadata, which the country code picker reads), in one folder.
assets = os.path.join(target, "lib-assets")
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for _, d in libraries:
    if os.path.isdir(os.path.join(d, "assets")):
        shutil.copytree(os.path.join(d, "assets"), assets, dirs_exist_ok=True)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-A", assets,
       "-M", manifest, "-I", framework, "-J", gen, "-F", apk, "--output-text-symbols", symbols]
for r in res_dirs:
    cmd += ["-S", r]
subprocess.run(cmd, check=True)

# The linked ids, by (type, name).
linked = {}
for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
    jtype, rtype, name, value = line.rstrip("\n").split(" ", 3)
    linked[(rtype, name)] = (jtype, value)

# Which library packages' R is used: by the app's sources or by any library class.
used = set()
sources = " ".join(open(os.path.join(dp, f), encoding="utf-8", errors="replace").read()
                   for base in (os.path.join(target, "build-src"),)
                   for dp, _, fs in os.walk(base) for f in fs if f.endswith((".java", ".kt")))
class_bytes = []
for _, d in libraries:
    for jar in jars_of(d):
        with zipfile.ZipFile(jar) as z:
            class_bytes += [z.read(n) for n in z.namelist() if n.endswith(".class")]
blob = b"\0".join(class_bytes)
app_package = package_of(manifest)
for pkg, d in libraries:
    if pkg == app_package or not os.path.isfile(os.path.join(d, "R.txt")):
        continue
    if (pkg + ".R") in sources or (pkg.replace(".", "/") + "/R$").encode() in blob:
        used.add((pkg, d))

for pkg in sorted({p for p, _ in used}):
    entries = {}
    for _, d in [u for u in used if u[0] == pkg]:
        for line in open(os.path.join(d, "R.txt"), encoding="utf-8"):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in linked:
                entries.setdefault(parts[1], set()).add(parts[2])
    out = ["/* R of the library package %s, with the ids of the linked app (build/resources.py). */" % pkg,
           "package %s;" % pkg, "", "public final class R {"]
    for rtype in sorted(entries):
        out.append("  public static final class %s {" % rtype)
        for name in sorted(entries[rtype]):
            jtype, value = linked[(rtype, name)]
            out.append("    public static final %s %s = %s;" % (jtype, name, value))
        out.append("  }")
    out.append("}")
    folder = os.path.join(gen, *pkg.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(out) + "\n")

config = os.path.join(target, "robolectric-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_custom_package=%s\n" % app_package)
