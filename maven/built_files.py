#!/usr/bin/env python3
"""Counts the first-commit files (src/main/java) that the last build compiled, per part of the shared file list.

Usage (after `mvn test-compile` of maven/app and maven/tv-app): python3 maven/built_files.py [--out]
--out also lists every first-commit file that is compiled by neither app.
"""
import os
import sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
parts_file = os.path.join(root, "..", "shared", "data", "files.tsv")
built = set()
for module in ("app", "tv-app"):
    src = os.path.join(root, "maven", module, "target", "included-src")
    for folder, _, names in os.walk(src):
        built.update(os.path.relpath(os.path.join(folder, name), src) for name in names)

parts = {}
out = []
with open(parts_file, encoding="utf-8") as rows:
    for row in rows:
        if row.startswith("#"):
            continue
        path, part = row.rstrip("\n").split("\t")[:2]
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
