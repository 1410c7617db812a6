#!/usr/bin/env python3
"""Runs inside the Maven build (generate-sources), from the project's root.

1. Copies src/main/java, less the files (or folders, ending in /) listed in build/excluded.txt, to target/app-sources (the compiled tree).
2. Unpacks each AAR that Maven copied to target/aars: its classes onto the class path (target/classes and,
   for Kotlin, target/aar-classes; target/test-classes for androidx.test), its res/ into a work folder, rewritten so that Debian's aapt v1 reads it.
3. Runs aapt: R classes for the app and every library package, and target/resources.ap_ for Robolectric.
4. Writes com/android/tools/test_config.properties that points Robolectric at that output.
"""
import os, re, shutil, subprocess, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
APP = "audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    excluded = set()
    for line in open("build/excluded.txt"):
        path = line.split("#")[0].strip()
        if path:
            excluded.add(path)
    out = os.path.join(T, "app-sources")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk("src/main/java"):
        for name in files:
            path = os.path.join(folder, name)
            if any(path == e or (e.endswith("/") and path.startswith(e)) for e in excluded):
                continue
            dest = os.path.join(out, os.path.relpath(path, "src/main/java"))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def unpack_res(src, dest, macros):
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) > 29:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            for key, value in macros.items():
                text = text.replace("@macro/" + key, value)
            text = re.sub(r"<macro name=[^>]*>[^<]*</macro>", "", text)
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)


def unpack_aars():
    packages, res_dirs = [], []
    work = os.path.join(T, "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    for aar in sorted(os.listdir(os.path.join(T, "aars"))):
        name = aar[:-4]
        test = aar.startswith(("monitor-", "espresso-"))
        with zipfile.ZipFile(os.path.join(T, "aars", aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for folder in ["test-classes"] if test else ["classes", "aar-classes"]:
                            jar.extractall(os.path.join(T, folder))
            if any(e.startswith("res/") for e in z.namelist()):
                raw = os.path.join(work, "raw", name)
                z.extractall(raw, [e for e in z.namelist() if e.startswith("res/")])
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                res_dirs.append((os.path.join(raw, "res"), os.path.join(work, name)))
    macros = {}
    for src, _ in res_dirs:
        for folder in os.listdir(src):
            if folder.startswith("values"):
                for name in os.listdir(os.path.join(src, folder)):
                    text = open(os.path.join(src, folder, name), encoding="utf-8").read()
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for src, dest in res_dirs:
        unpack_res(src, dest, macros)
    shutil.rmtree(os.path.join(work, "raw"))
    return packages, [dest for _, dest in res_dirs if os.path.isdir(dest)]


def run_aapt(packages, res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages) - {APP}))]
    subprocess.run(cmd, check=True)


def write_test_config():
    folder = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={T}/resources.ap_\n")
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n")
        f.write(f"android_custom_package={APP}\n")


copy_sources()
run_aapt(*unpack_aars())
write_test_config()
