#!/usr/bin/env python3
"""Counts the first-commit files (src/main/java) that the last build compiled, per part of the shared file list.

Usage (after `mvn test-compile` of maven/app and maven/tv-app): python3 maven/built_files.py [--out | --check]
--out also lists every first-commit file that is compiled by neither app; --check lists only those that no line of the
README's "Left out of the build" names: a line `- ` names files, folders or patterns in backquotes before the dash
that gives its reason (a table row, in its first cell), from src/main/java or below any of its folders; `**` any
folders, `*` any name part, `{a,b}` either; a group of the shared file list, such as `unnamed-c`, names its files;
then the lines that name no such file.
"""
import os
import re
import sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
parts_file = os.path.join(root, "..", "shared", "data", "files.tsv")
built = set()
for module, folder in (("app", "included-src"), ("app", "test-support-src"), ("tv-app", "included-src")):
    src = os.path.join(root, "maven", module, "target", folder)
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
    return "".join(regex.get(part) or ("(" + "|".join(map(pattern, part[1:-1].split(","))) + ")"
                                       if part.startswith("{") else re.escape(part)) for part in parts)


if "--check" in sys.argv:
    with open(os.path.join(root, "README.md"), encoding="utf-8") as readme:
        section = readme.read().split("## Left out of the build", 1)[1].split("\n## ", 1)[0]
    lines = {line: re.compile("(.*/)?(" + "|".join(
        ("|".join(map(re.escape, groups[name])) if name in groups else pattern(name))
        for name in re.findall(r"`([^`]+)`", line.split(" — " if line.startswith("- ") else " | ", 1)[0])) + ")")
        for line in section.splitlines() if line.startswith(("- ", "| ")) and "`" in line}
    print("\n".join(path for path in out if not any(matcher.fullmatch(path) for matcher in lines.values())))
    print("\n".join("names nothing left out: " + line for line, matcher in lines.items()
                     if not any(matcher.fullmatch(path) for path in out)))
