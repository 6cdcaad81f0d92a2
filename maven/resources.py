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
Packages whose R.java is in the compiled tree (the nine with fixed ids) get none.

The fixed ids are pinned in src/main/res/values/public.xml (aapt2's type order). aapt v1 cannot take
that file as it is: it aborts unless attr is type 0x01, and it refuses a public entry index at or
beyond the number of entries of its type. So aapt reads a copy (TARGET/res-pins, the original is
ignored) in which attr trades type ids with the type pinned at 0x01, plus a declaration of each
pinned id and unused filler entries (pin_gap_N) where a type holds too few entries; afterwards the
two type ids are traded back in the resource table, the compiled XML files, R.txt and R.java."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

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

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen, exist_ok=True)


IGNORE = "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!public.xml"


def aapt(out_java, out_txt, extra):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--ignore-assets", IGNORE,
           "-M", os.path.join(source_set, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", out_java, "--output-text-symbols", out_txt] + extra
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


public = os.path.join(source_set, "res", "values", "public.xml")
pins = []
if os.path.exists(public):
    pins = [(t, n, int(v, 16)) for t, n, v in re.findall(
        r'<public\s+type="(\w+)"\s+name="([^"]+)"\s+id="(0x[0-9a-fA-F]+)"', open(public).read())]
attr_type = {(v >> 16) & 0xff for t, n, v in pins if t == "attr"}
swap = {1: min(attr_type), min(attr_type): 1} if attr_type and attr_type != {1} else {}


def swapped(v):
    t = (v >> 16) & 0xff
    return (v & 0xff00ffff) | swap[t] << 16 if v >> 24 == 0x7f and t in swap else v


if pins:
    count_dir = os.path.join(target, "pins-count")
    os.makedirs(count_dir, exist_ok=True)
    aapt(count_dir, count_dir, [])
    count = {}
    for line in open(os.path.join(count_dir, "R.txt")):
        t = line.split(" ")[1]
        count[t] = count.get(t, 0) + 1
    # Ids that only a layout's @+id makes don't count yet when aapt places the public ones: count
    # the ids that values make (those pinned are declared below).
    ids = {n for t, n, v in pins if t == "id"}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            text = open(f, encoding="utf-8", errors="replace").read()
            for m in re.finditer(r"<(item|enum|flag)\b[^>]*>", text):
                if m.group(1) != "item" or 'type="id"' in m.group(0):
                    ids.update(re.findall(r'\bname="([^"]+)"', m.group(0)))
    count["id"] = len(ids)
    need = {}
    for t, n, v in pins:
        need[t] = max(need.get(t, 0), (v & 0xffff) + 1)
    lines = ['    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, swapped(v)) for t, n, v in pins]
    # An id made only by @+id in a layout comes too late for aapt's public order: declare it.
    lines += ['    <item type="id" name="%s"/>' % n for t, n, v in pins if t == "id"]
    for t in sorted(need):
        for i in range(need[t] - count.get(t, 0)):
            name = "pin_gap_%d" % i
            lines.append('    <item type="id" name="%s"/>' % name if t == "id" else
                         '    <style name="%s"/>' % name if t == "style" else
                         '    <attr name="%s"/>' % name if t == "attr" else
                         '    <item type="%s" name="%s">@null</item>' % (t, name))
    pins_res = os.path.join(target, "res-pins")
    os.makedirs(os.path.join(pins_res, "values"), exist_ok=True)
    open(os.path.join(pins_res, "values", "pins.xml"), "w").write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(lines))
    res_dirs.insert(0, pins_res)
extra = ["-F", os.path.join(target, "resources.ap_")]
assets = sys.argv[4] if len(sys.argv) > 4 else os.path.join(source_set, "assets")
if os.path.isdir(assets):
    extra += ["-A", assets]
aapt(gen, target, extra)


def fix_ident(b, o):
    struct.pack_into("<I", b, o, swapped(struct.unpack_from("<I", b, o)[0]))


def fix_value(b, o):  # Res_value: size, res0, dataType, data; references and attributes
    if b[o + 3] in (1, 2, 7, 8):
        fix_ident(b, o + 4)


def fix_arsc(b):
    o = struct.unpack_from("<H", b, 2)[0]
    while o < len(b):
        ctype, hsize, size = struct.unpack_from("<HHI", b, o)
        if ctype == 0x0200:  # package: trade the two type names, then each type's id and values
            strings = o + struct.unpack_from("<I", b, o + 268)[0]
            offsets = strings + struct.unpack_from("<H", b, strings + 2)[0]
            a, c = sorted(swap)
            b[offsets + 4 * (a - 1):offsets + 4 * a], b[offsets + 4 * (c - 1):offsets + 4 * c] = \
                b[offsets + 4 * (c - 1):offsets + 4 * c], b[offsets + 4 * (a - 1):offsets + 4 * a]
            p = o + hsize
            while p < o + size:
                ptype, phsize, psize = struct.unpack_from("<HHI", b, p)
                if ptype in (0x0201, 0x0202):
                    b[p + 8] = swap.get(b[p + 8], b[p + 8])
                if ptype == 0x0201:
                    n, start = struct.unpack_from("<II", b, p + 12)
                    for i in range(n):
                        off = struct.unpack_from("<I", b, p + phsize + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        e = p + start + off
                        esize, eflags = struct.unpack_from("<HH", b, e)
                        if eflags & 1:  # bag: parent, then (attr, value) pairs
                            fix_ident(b, e + 8)
                            for k in range(struct.unpack_from("<I", b, e + 12)[0]):
                                fix_ident(b, e + esize + 12 * k)
                                fix_value(b, e + esize + 12 * k + 4)
                        else:
                            fix_value(b, e + esize)
                p += psize
        o += size
    return b


def fix_xml(b):
    o = struct.unpack_from("<H", b, 2)[0]
    while o < len(b):
        ctype, hsize, size = struct.unpack_from("<HHI", b, o)
        if ctype == 0x0180:  # resource map: the attribute ids
            for k in range(o + hsize, o + size, 4):
                fix_ident(b, k)
        elif ctype == 0x0102:  # start element: each attribute's typed value
            start, asize, n = struct.unpack_from("<HHH", b, o + hsize + 8)
            for k in range(n):
                fix_value(b, o + hsize + start + asize * k + 12)
        elif ctype == 0x0104:
            fix_value(b, o + hsize + 4)
        o += size
    return b


if swap:
    ap = os.path.join(target, "resources.ap_")
    with zipfile.ZipFile(ap) as z:
        items = [(i, bytearray(z.read(i))) for i in z.infolist()]
    with zipfile.ZipFile(ap, "w") as z:
        for i, data in items:
            if i.filename == "resources.arsc":
                data = fix_arsc(data)
            elif i.filename.endswith(".xml") and data[:4] == b"\x03\x00\x08\x00":
                data = fix_xml(data)
            z.writestr(i, bytes(data))
    for path in (os.path.join(target, "R.txt"), os.path.join(gen, *APP_PKG.split("."), "R.java")):
        text = open(path).read()
        open(path, "w").write(re.sub(r"0x7f[0-9a-f]{6}", lambda m: "0x%08x" % swapped(int(m.group(0), 16)), text))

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
