#!/usr/bin/env python3
"""Relocates Apollo 2 (the jars maven-dependency-plugin copied to TARGET/apollo2-jars) under the package
apollo2.com.apollographql.apollo and unzips them into TARGET/classes (the class path the app module sees).

Apollo 2 and Apollo 4 share the group, artifact and package com.apollographql.apollo, so one class path holds
only one of them as published. Every class-file name that starts with com/apollographql/apollo (or the dotted
form) is renamed in the constant pool, which covers class, member and signature references and the names in
Kotlin's @Metadata string table; the .kotlin_module files (which tell kotlinc where a package's top-level
functions live) get their package names rewritten too. The app's copy of services/graphql has its imports
rewritten the same way (maven/app/pom.xml)."""
import io, os, re, struct, sys, zipfile

target = sys.argv[1]
jars_dir = os.path.join(target, "apollo2-jars")
classes = os.path.join(target, "classes")
stamp = os.path.join(target, "apollo2.stamp")
jars = sorted(f for f in os.listdir(jars_dir) if f.endswith(".jar"))
if os.path.exists(stamp) and open(stamp).read() == "\n".join(jars):
    sys.exit(0)

NAME = re.compile(rb"com([./])apollographql\1apollo(?![A-Za-z0-9_])")


def relocate(data):
    return NAME.sub(lambda m: b"apollo2" + m.group(1) + m.group(0), data)


def relocate_class(data):
    """Rewrites the CONSTANT_Utf8 entries of a class file; the rest of the file is kept as it is."""
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = relocate(text)
            if new != text and any(b < 0x09 for b in text):
                raise SystemExit("a binary constant (Kotlin d1?) names Apollo: cannot relocate it safely")
            out += bytes([1]) + struct.pack(">H", len(new)) + new
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                    19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[pos:])


def varint(data, pos):
    value = shift = 0
    while True:
        b = data[pos]
        value |= (b & 0x7F) << shift
        pos += 1
        shift += 7
        if b < 0x80:
            return value, pos


def put_varint(value):
    out = bytearray()
    while True:
        b = value & 0x7F
        value >>= 7
        out.append(b | (0x80 if value else 0))
        if not value:
            return bytes(out)


def fields(data):
    pos = 0
    while pos < len(data):
        key, start = varint(data, pos)
        kind = key & 7
        if kind == 0:
            _, end = varint(data, start)
            yield key, data[pos:end], None
        elif kind == 2:
            length, body = varint(data, start)
            end = body + length
            yield key, data[pos:end], data[body:end]
        elif kind == 5:
            end = start + 4
            yield key, data[pos:end], None
        elif kind == 1:
            end = start + 8
            yield key, data[pos:end], None
        else:
            raise SystemExit("unexpected protobuf wire type %d in a .kotlin_module" % kind)
        pos = end


def rewrite_message(data, strings, nested):
    """Rewrites the string fields numbered in strings, and the messages numbered in nested (field -> its own
    string fields); every other field is copied as it is."""
    out = bytearray()
    for key, raw, body in fields(data):
        number = key >> 3
        if body is not None and number in strings:
            body = relocate(body)
        elif body is not None and number in nested:
            body = rewrite_message(body, nested[number], {})
        else:
            out += raw
            continue
        out += put_varint(key) + put_varint(len(body)) + body
    return bytes(out)


def relocate_module(data):
    """A .kotlin_module: the metadata version (count, ints), flags from version 1.4, then the Module message:
    1 and 2 package parts (1: package name), 3 JVM package names."""
    count = struct.unpack(">i", data[:4])[0]
    version = struct.unpack(">%di" % count, data[4:4 + 4 * count])
    head = 4 + 4 * count + (4 if tuple(version[:2]) >= (1, 4) else 0)
    return data[:head] + rewrite_message(data[head:], {3}, {1: {1}, 2: {1}})


os.makedirs(classes, exist_ok=True)
for jar_name in jars:
    with zipfile.ZipFile(os.path.join(jars_dir, jar_name)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("MANIFEST.MF") or name.endswith("module-info.class"):
                continue
            data = jar.read(name)
            if name.endswith(".class"):
                data = relocate_class(data)
            elif name.endswith(".kotlin_module"):
                data = relocate_module(data)
            path = os.path.join(classes, relocate(name.encode()).decode())
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as fh:
                fh.write(data)
with open(stamp, "w") as fh:
    fh.write("\n".join(jars))
