#!/usr/bin/env python3
"""Counts the first-commit files (src/main/java) that the last build compiled, per part of the shared file list.

Usage (after `mvn test-compile` of maven/app and maven/tv-app): python3 maven/built_files.py [--out | --check]
--out also lists every first-commit file that is compiled by neither app; --check lists only those that no line of the
README's "Left out of the build" names (a line starts with `- ` and names its files, folders or patterns in backquotes
before the dash that gives its reason, from src/main/java or below any of its folders; `**` any folders, `*` any name part, `{a,b}` either;
a group of the shared file list, such as `unnamed-c`, names its files).
"""
import os
import re
import sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
parts_file = os.path.join(root, "..", "shared", "data", "files.tsv")
built = set()
for module in ("app", "tv-app"):
    src = os.path.join(root, "maven", module, "target", "included-src")
    for folder, _, names in os.walk(src):
        built.update(os.path.relpath(os.path.join(folder, name), src) for name in names)

parts = {}
groups = {}
out = []
with open(parts_file, encoding="utf-8") as rows:
    for row in rows:
        if row.startswith("#"):
            continue
        path, part = row.rstrip("\n").split("\t")[:2]
        groups.setdefault(part.split(" ")[0], []).append(path)
        total, done = parts.get(part, (0, 0))
        parts[part] = (total + 1, done + (path in built))
        if path not in built:
            out.append(path)

for part in sorted(parts):
    total, done = parts[part]
    print(f"{part:45} {done:6} / {total}")
print(f"{'all':45} {sum(d for _, d in parts.values()):6} / {sum(t for t, _ in parts.values())}")
if "--out" in sys.argv:
    print("\n".join(out))


def pattern(glob):
    parts = re.split(r"(\*\*/|\*\*|\*|\{[^}]*\})", glob)
    regex = {"**/": "(.*/)?", "**": ".*", "*": "[^/]*"}
    return "".join(regex.get(part) or ("(" + "|".join(map(re.escape, part[1:-1].split(","))) + ")"
                                       if part.startswith("{") else re.escape(part)) for part in parts)


if "--check" in sys.argv:
    with open(os.path.join(root, "README.md"), encoding="utf-8") as readme:
        section = readme.read().split("## Left out of the build", 1)[1].split("\n## ", 1)[0]
    named = [("|".join(map(re.escape, groups[name])) if name in groups else pattern(name))
             for line in section.splitlines() if line.startswith("- ") for name in re.findall(r"`([^`]+)`", line.split(" — ", 1)[0])]
    matcher = re.compile("(.*/)?(" + ("|".join(named) or "$^") + ")")
    print("\n".join(path for path in out if not matcher.fullmatch(path)))
