#!/usr/bin/env python3
"""Writes a copy of a Kotlin compiler-plugin jar built for the shaded (embeddable) compiler that works
with the unshaded compiler kotlin-maven-plugin runs: org/jetbrains/kotlin/com/intellij -> com/intellij in
every class file's constant pool. (kotlin-parcelize-compiler otherwise fails with NoClassDefFoundError
org/jetbrains/kotlin/com/intellij/psi/PsiElement on its first diagnostic.)
Usage: unshade.py IN.jar OUT.jar"""
import struct, sys, zipfile

SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def unshade(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length].replace(b"org/jetbrains/kotlin/com/intellij", b"com/intellij") \
                .replace(b"org.jetbrains.kotlin.com.intellij", b"com.intellij")
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    return b"".join(out) + data[i:]

with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as dst:
    for e in src.infolist():
        b = src.read(e)
        dst.writestr(e, unshade(b) if e.filename.endswith(".class") else b)
