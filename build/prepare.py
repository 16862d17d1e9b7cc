#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR (target/aars.txt, target/test-aars.txt): its classes into target/classes
   (test-only AARs into target/test-classes), its res/ into target/aar/<name>/res with the few
   fixes that Debian's aapt 1 needs.
2. Runs aapt on src/main/res, stubs/res and the AARs' res: target/resources.ap_, the app's R
   (final ids) for the project's R packages, and R classes for each library from its R.txt.
3. Runs protoc (target/plugins/protoc.exe, fetched by Maven for the machine's arch) on the schemas
   in src/main/proto: their Java goes to target/generated-sources/protobuf.
4. Links the sources to compile into target/generated-sources/main: src/main/java less the files
   named in build/excluded-sources.txt, plus stubs/java, plus the protobuf Java that src/main/java
   does not hold already (where src/main/java holds a schema's files, those are compiled).
5. Makes the kotlin-android-extensions compiler plugin loadable by the plain Kotlin compiler.
6. Writes Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
KOTLIN = sys.argv[2]
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.braviro.mobile.score"
# R packages of the project's own code that share the app's resources (final ids).
PROJECT_R = ["com.deesport", "com.braviro.android.common", "com.braviro.android.emojilib",
             "com.braviro.library.chatsceneinputlibrary", "com.braviro.webview", "com.github.jdsjlzx",
             "com.handmark.pulltorefresh.library", "com.braviro.android.widget.recyclerview"]


def read_list(path):
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def extract_jar_bytes(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.startswith("META-INF/") and n.endswith((".SF", ".RSA", ".DSA")):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def fix_res(res):
    """aapt 1 rejects some aapt2 syntax found in newer AARs; fix the unpacked copy."""
    ids = set()
    for root, _, files in os.walk(res):
        for fn in files:
            if not fn.endswith(".xml"):
                continue
            p = os.path.join(root, fn)
            s = open(p, encoding="utf-8").read()
            o = s
            if "/values" in root:
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
                s = re.sub(r'\s*<item name="android:lStar"[^<]*</item>', "", s)
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
            else:
                ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', s))
                s = re.sub(r'\s*android:lStar="[^"]*"', "", s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_forward_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")


def drop_new_kotlin_modules(meta):
    """Kotlin 1.7 can't read the .kotlin_module files that Kotlin 2 writes (Java callers don't need them)."""
    if not os.path.isdir(meta):
        return
    for fn in os.listdir(meta):
        if fn.endswith(".kotlin_module"):
            d = open(os.path.join(meta, fn), "rb").read(8)
            if len(d) == 8 and struct.unpack(">I", d[4:8])[0] >= 2:
                os.remove(os.path.join(meta, fn))


def manifest_package(xml):
    m = re.search(r'package="([^"]+)"', xml)
    return m.group(1) if m else None


def unpack_aars():
    main = read_list(os.path.join(T, "aars.txt"))
    test = [a for a in read_list(os.path.join(T, "test-aars.txt")) if a not in main]
    libs = []
    for aar, classes in [(a, "classes") for a in main] + [(a, "test-classes") for a in test]:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        stamp = os.path.join(d, ".done-" + classes)
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            os.makedirs(d)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n.endswith("/"):
                        continue
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        extract_jar_bytes(z.read(n), os.path.join(T, classes))
                    elif n.startswith(("res/", "assets/")) or n in ("AndroidManifest.xml", "R.txt"):
                        out = os.path.join(d, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(z.read(n))
            if os.path.isdir(os.path.join(d, "res")):
                fix_res(os.path.join(d, "res"))
            drop_new_kotlin_modules(os.path.join(T, classes, "META-INF"))
            open(stamp, "w").close()
        if classes == "classes":
            pkg = manifest_package(open(os.path.join(d, "AndroidManifest.xml")).read()) if os.path.exists(os.path.join(d, "AndroidManifest.xml")) else None
            libs.append((name, d, pkg))
    return libs


def tree_hash(paths):
    h = hashlib.sha1()
    for top in paths:
        walk = [(os.path.dirname(top), [], [os.path.basename(top)])] if os.path.isfile(top) else os.walk(top)
        for root, dirs, files in walk:
            dirs.sort()
            for fn in sorted(files):
                p = os.path.join(root, fn)
                st = os.stat(p)
                h.update(("%s %d %d\n" % (p, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def run_aapt(libs):
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    res_dirs = [d for d in [os.path.join(BASE, "src/main/res"), os.path.join(BASE, "stubs/res")] if os.path.isdir(d)]
    res_dirs += [os.path.join(d, "res") for _, d, _ in libs if os.path.isdir(os.path.join(d, "res"))]
    assets = os.path.join(T, "merged-assets")
    asset_dirs = [d for d in [os.path.join(BASE, "src/main/assets")] if os.path.isdir(d)]
    asset_dirs += [os.path.join(d, "assets") for _, d, _ in libs if os.path.isdir(os.path.join(d, "assets"))]
    gen = os.path.join(T, "generated-sources", "r")
    key = tree_hash(res_dirs + asset_dirs + [os.path.join(BASE, "src/main/AndroidManifest.xml"), os.path.join(BASE, "build")])
    stamp = os.path.join(T, "aapt.stamp")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(assets)
    for a in asset_dirs:
        shutil.copytree(a, assets, dirs_exist_ok=True)
    hand_written = {p for p in PROJECT_R if os.path.exists(os.path.join(BASE, "src/main/java", p.replace(".", "/"), "R.java"))}
    extra = [p for p in PROJECT_R if p not in hand_written]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
           "--output-text-symbols", T, "-A", assets]
    for r in res_dirs:
        cmd += ["-S", r]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    # Library R classes: each AAR's own symbols, with the ids of the merged table.
    merged = {}
    for line in open(os.path.join(T, "R.txt")):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            merged[(parts[1], parts[2])] = (parts[0], parts[3])
    done = {APP_PACKAGE} | set(PROJECT_R)
    for name, d, pkg in libs:
        rtxt = os.path.join(d, "R.txt")
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) != 4 or (parts[1], parts[2]) not in merged:
                continue
            kind, value = merged[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append((kind, parts[2], value))
        out = os.path.join(gen, pkg.replace(".", "/"))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for t in sorted(types):
                f.write("  public static final class %s {\n" % t)
                for kind, n, v in types[t]:
                    jt = "int[]" if kind == "int[]" else "int"
                    f.write("    public static %s %s = %s;\n" % (jt, n, v))
                f.write("  }\n")
            f.write("}\n")
    open(stamp, "w").write(key)


# src/main/java's quavivan/PostProto holds message.proto's classes under other names; the
# generated code that uses that message (envelope.proto's StatList) takes these names.
POST_PROTO_NAMES = [("quavivan.PostProto.Message.Builder", "quavivan.PostProto.Post.EnvelopeBuilder"),
                    ("quavivan.PostProto.MessageOrBuilder", "quavivan.PostProto.PostProtoOrBuilder"),
                    ("quavivan.PostProto.Message", "quavivan.PostProto.Post")]


def run_protoc():
    src = os.path.join(BASE, "src/main/proto")
    out = os.path.join(T, "generated-sources", "protobuf")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    protos = sorted(os.path.relpath(os.path.join(r, f), src) for r, _, fs in os.walk(src) for f in fs if f.endswith(".proto"))
    protoc = os.path.join(T, "plugins", "protoc.exe")
    os.chmod(protoc, 0o755)
    subprocess.run([protoc, "-I", src, "-I", os.path.join(T, "protoc-include"), "--java_out=" + out] + protos, check=True)
    for root, _, files in os.walk(out):
        for fn in files:
            p = os.path.join(root, fn)
            s = o = open(p, encoding="utf-8").read()
            for old, new in POST_PROTO_NAMES:
                s = re.sub(re.escape(old) + r"\b", new, s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)
    return out


def link_sources(protobuf):
    out = os.path.join(T, "generated-sources", "main")
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    lst = os.path.join(BASE, "build", "excluded-sources.txt")
    if os.path.exists(lst):
        for line in open(lst):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    # A developer's own list of files to try in the build before they come off the list above.
    if os.environ.get("SCORE_INCLUDE") and os.path.exists(os.environ["SCORE_INCLUDE"]):
        excluded -= {l.strip() for l in open(os.environ["SCORE_INCLUDE"]) if l.strip()}
    count = 0
    java = os.path.join(BASE, "src/main/java")
    held = {os.path.relpath(os.path.join(r, f), java) for r, _, fs in os.walk(java) for f in fs}
    for top, skip in [(java, excluded), (os.path.join(BASE, "stubs/java"), set()), (protobuf, held)]:
        for root, _, files in os.walk(top):
            for fn in files:
                if not fn.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(root, fn), top)
                if rel in skip:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(root, fn), dst)
                count += 1
    print("prepare: %d source files to compile, %d left out" % (count, len(excluded)))


def remap_plugin():
    """The Maven jar of kotlin-android-extensions is built against the embeddable compiler, which
    moves com.intellij to org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain
    compiler. Rewrite the class constants of a copy back to com.intellij."""
    src = os.path.join(T, "plugins", "kotlin-android-extensions-%s.jar" % KOTLIN)
    dst = os.path.join(T, "plugins", "kotlin-android-extensions-remapped.jar")
    if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src):
        return
    old, new = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
    with zipfile.ZipFile(src) as zi, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zo:
        for info in zi.infolist():
            data = zi.read(info.filename)
            if info.filename.endswith(".class") and old in data:
                data = remap_class(data, old, new)
            zo.writestr(info, data)


def remap_class(data, old, new):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln].replace(old, new).replace(old.replace(b"/", b"."), new.replace(b"/", b"."))
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % os.path.join(T, "merged-assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    libs = unpack_aars()
    run_aapt(libs)
    link_sources(run_protoc())
    remap_plugin()
    test_config()
