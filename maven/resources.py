#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt v1 and writes every R class the compiled code uses.

  resources.py ROOT TARGET [SOURCE_SET [ASSETS]]
SOURCE_SET (default src/main) holds the AndroidManifest.xml, res/ and assets/ used; ASSETS, if given,
is the assets folder used instead.
ROOT/SOURCE_SET/res comes first, then the res/ of each AAR unpacked by android-libs (lower precedence).
Writes TARGET/resources.ap_ (the resource apk Robolectric reads), TARGET/R.txt, and under
TARGET/generated-sources/r:
  - air/ITVMobilePlayer/R.java, the app's R made by aapt (its nested classes left open, see below);
  - one R per AAR package, from that AAR's R.txt with the ids of the app's table;
  - one R for each other package of the project whose files name R (their own package's R or an
    import of it), whose nested classes extend the app's, so every id is the app's own.
Packages whose R.java is in the compiled tree (the nine with fixed ids) get none."""
import os, re, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
source_set = os.path.join(root, sys.argv[3] if len(sys.argv) > 3 else os.path.join("src", "main"))
APP_PKG = "air.ITVMobilePlayer"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
src = os.path.join(target, "included-src")
gen = os.path.join(target, "generated-sources", "r")
aar_root = os.path.join(root, "maven", "android-libs", "target", "aar")
res_dirs = [os.path.join(source_set, "res")]
aars = []
for name in sorted(os.listdir(aar_root)):
    d = os.path.join(aar_root, name)
    if os.path.isdir(os.path.join(d, "res")):
        res_dirs.append(os.path.join(d, "res"))
    if os.path.exists(os.path.join(d, "R.txt")):
        aars.append(d)

os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(source_set, "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-J", gen, "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_")]
assets = sys.argv[4] if len(sys.argv) > 4 else os.path.join(source_set, "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
for d in res_dirs:
    if os.path.isdir(d):
        cmd += ["-S", d]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# The tree's own Manifest class (permission names) stands in for the one aapt writes.
if os.path.exists(os.path.join(src, *APP_PKG.split("."), "Manifest.java")):
    os.remove(os.path.join(gen, *APP_PKG.split("."), "Manifest.java"))

app_r = os.path.join(gen, *APP_PKG.split("."), "R.java")
text = open(app_r).read()
open(app_r, "w").write(text.replace("public static final class", "public static class"))


def read_rtxt(path):
    entries = []  # (kind, type, name, value)
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


app = {(t, n): (k, v) for k, t, n, v in read_rtxt(os.path.join(target, "R.txt"))}
app_types = sorted({t for t, _ in app})


def in_tree(pkg):
    return os.path.exists(os.path.join(src, *pkg.split("."), "R.java"))


def write_r(pkg, body):
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


done = {APP_PKG}
for d in aars:
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
    pkg = m.group(1)
    if pkg in done or in_tree(pkg):
        continue
    done.add(pkg)
    entries = read_rtxt(os.path.join(d, "R.txt"))
    own_attr = {v: n for k, t, n, v in entries if t == "attr"}
    by_type = {}
    for k, t, n, v in entries:
        if (t, n) in app and (t != "styleable" or app[(t, n)][0] == k):
            v = app[(t, n)][1]
        elif k == "int[]":
            ids = [x.strip() for x in v.strip("{} ").split(",") if x.strip()]
            v = "{ %s }" % ", ".join(app.get(("attr", own_attr.get(x, "")), (None, x))[1] for x in ids)
        by_type.setdefault(t, []).append("    public static %s %s = %s;\n" % (k, n, v))
    write_r(pkg, "".join("  public static final class %s {\n%s  }\n" % (t, "".join(f)) for t, f in sorted(by_type.items())))

# The project's own packages that name an R: extend the app's R.
IMPORT_R = re.compile(r"^\s*import\s+([\w.]+)\.R\s*;?\s*$", re.M)
PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)
BARE_R = re.compile(r"(?<![\w.])R\.(%s)\b" % "|".join(app_types) if app_types else r"(?!)")
wanted = set()
for dirpath, _, files in os.walk(src):
    for f in files:
        if not f.endswith((".kt", ".java")):
            continue
        t = open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()
        imports = IMPORT_R.findall(t)
        wanted.update(imports)
        if not imports and BARE_R.search(t):
            m = PKG.search(t)
            if m:
                wanted.add(m.group(1))
for pkg in sorted(wanted - done):
    if in_tree(pkg):
        continue
    write_r(pkg, "".join("  public static final class %s extends %s.R.%s {}\n" % (t, APP_PKG, t) for t in app_types))
