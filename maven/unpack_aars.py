#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aar-files:
classes.jar and libs/*.jar into TARGET/classes (the class path the app module sees);
res/ (rewritten so that Debian's aapt v1 takes it), R.txt and AndroidManifest.xml into TARGET/aar/<name>/."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
src = os.path.join(target, "aar-files")
classes = os.path.join(target, "classes")
out = os.path.join(target, "aar")
stamp = os.path.join(target, "aar.stamp")
aars = sorted(f for f in os.listdir(src) if f.endswith(".aar"))
if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
    sys.exit(0)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
MAX_API = 29  # framework-res.apk from Debian is API 29
NEW_ATTRS = re.compile(r'\s(android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius|'
                       r'windowLayoutInDisplayCutoutMode|fontWeight|font|fontStyle|fontProviderSystemFontFamily|'
                       r'windowSplashScreen\w*|splitMotionEvents|enforceNavigationBarContrast|'
                       r'enforceStatusBarContrast|forceDarkAllowed|windowOptOutEdgeToEdgeEnforcement)="[^"]*")')


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/") \
                    and not name.endswith(".kotlin_module") or name.endswith("module-info.class"):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as fh:
                fh.write(jar.read(name))


def qualifier_api(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite(folder, text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<item name="android:(lStar|fontVariationSettings|windowOptOutEdgeToEdgeEnforcement|'
                  r'windowSplashScreen\w*)">[^<]*</item>', "", text)
    text = re.sub(r'<attr name="android:(lStar|fontVariationSettings|ttcIndex)"\s*/>', "", text)
    text = NEW_ATTRS.sub("", text)
    text = re.sub(r'@android:color/system_\w+', "#FF808080", text)
    if folder.startswith("layout"):
        text = re.sub(r'"@id/', '"@+id/', text)
    return text, macros


for aar in aars:
    name = aar[:-4]
    dest = os.path.join(out, name)
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        macros = {}
        files = []
        for entry in z.namelist():
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                unzip_jar(z.read(entry))
            elif entry in ("R.txt", "AndroidManifest.xml") or entry.startswith("res/") and not entry.endswith("/"):
                files.append(entry)
        for entry in files:
            parts = entry.split("/")
            if len(parts) == 3 and qualifier_api(parts[1]) > MAX_API:
                continue
            data = z.read(entry)
            if entry.endswith(".xml") and entry.startswith("res/"):
                text, found = rewrite(parts[1], data.decode("utf-8"))
                macros.update(found)
                data = text.encode("utf-8")
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as fh:
                fh.write(data)
        if macros:
            for d, _, fs in os.walk(os.path.join(dest, "res")):
                for f in fs:
                    p = os.path.join(d, f)
                    if not f.endswith(".xml"):
                        continue
                    t = open(p, encoding="utf-8").read()
                    n = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                    if n != t:
                        open(p, "w", encoding="utf-8").write(n)
open(stamp, "w").write("\n".join(aars))
