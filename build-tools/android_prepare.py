#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks every Android library (.aar) that maven-dependency-plugin copied to target/aars: its
classes.jar and libs/*.jar go into target/classes (so kotlinc, javac and surefire see them), its
res/ into target/aar-res/<name>. Debian's aapt2 compiles each res dir, then links them (the
app's last, so it overrides the libraries) against the API-29 framework into R for the app
package and each library package that uses its R, and the resource apk that Robolectric loads
(named in com/android/tools/test_config.properties). src/main/stable-ids.txt pins the ids that
com.gardalia.library.R holds as numbers.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
STABLE_IDS = os.path.join(ROOT, "src", "main", "stable-ids.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R class the sources hold themselves.
OWN_R = {"com.gardalia.library"}


def manifest_package(text):
    m = re.search(r'package="([^"]+)"', text)
    return m.group(1) if m else None


def main():
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(CLASSES)
    os.makedirs(AAR_RES)
    os.makedirs(R_OUT)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            pkg = manifest_package(z.read("AndroidManifest.xml").decode("utf-8", "replace"))
            uses_r = False
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(TARGET, "tmp-" + name + ".jar")
                    with open(jar, "wb") as out:
                        out.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if c.endswith(".class") and pkg and (pkg.replace(".", "/") + "/R$").encode() in j.read(c):
                                uses_r = True
                                break
                        j.extractall(CLASSES, [m for m in j.namelist()
                                               if not m.startswith("META-INF/") or m.endswith(".kotlin_module")])
                    os.remove(jar)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if res:
                dest = os.path.join(AAR_RES, name)
                z.extractall(dest, res)
                res_dirs.append(os.path.join(dest, "res"))
            if pkg and uses_r and pkg not in OWN_R:
                packages.append(pkg)
    app_pkg = manifest_package(open(MANIFEST, encoding="utf-8").read())
    flats = []
    for r in res_dirs + [APP_RES]:
        flats.append(os.path.join(AAR_RES, "%d.zip" % len(flats)))
        subprocess.run(["aapt2", "compile", "--dir", r, "-o", flats[-1]], check=True)
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--manifest", MANIFEST,
           "-I", FRAMEWORK, "--stable-ids", STABLE_IDS, flats[0]]
    for f in flats[1:]:
        cmd += ["-R", f]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["--custom-package", app_pkg,
            "--extra-packages", ":".join(sorted(set(packages) - {app_pkg})),
            "--java", R_OUT, "-o", APK]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                 "android_custom_package=%s\n" % (APK, MANIFEST, ASSETS, app_pkg))
    # copy-dependencies never deletes: drop the copies so an old version can't linger.
    shutil.rmtree(AARS)


if __name__ == "__main__":
    main()
