#!/usr/bin/env python3
"""Prepares the AARs for Debian's aapt (v1), which links against framework-res.apk (API 29).

  aar_res.py prepare <aar dir> <framework apk> <app res dir>
      unzips each <aar dir>/{main,test}/*.aar into <aar dir>/unpacked/<kind>/<name>/, copies the app's res
      and every main AAR's res/ into <aar dir>/res/<name>/ rewritten for aapt v1 and the framework, and writes
      <aar dir>/aapt.properties (aapt.res: the -S options, aapt.packages: the --extra-packages list).
  aar_res.py fix-r <aar dir> <R.java dir> <android jar>
      puts the framework attributes that were left out of the styleables for aapt back into every R.java
      (their ids from the android jar's android.R$attr), so the libraries find R.styleable.X_android_Y,
      and adds R.navigation for the graphs that were linked as xml (aapt v1 knows no navigation type).

The rewrites (aapt2-only syntax -> aapt v1):
  1. <id name="x"/> -> <item type="id" name="x"/>
  2. <macro> dropped, each @macro/m replaced by its value
  3. in a declare-styleable, <attr name="android:X" format=".."/> loses its format; duplicates dropped
  4. <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
  5. in non-values XML, "@id/ -> "@+id/
and for the framework: folders qualified -vNN above its API level are dropped, as is every android:X
attribute, style item and styleable entry that the framework does not define.
"""
import json, os, re, shutil, subprocess, sys, zipfile

ATTR_RE = re.compile(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', re.S)
NAME_RE = re.compile(r'\bname="([^"]+)"')


def framework(apk, cache):
    if not os.path.exists(cache):
        level = re.search(r"versionCode='(\d+)'", subprocess.run(
            ["aapt", "dump", "badging", apk], capture_output=True, text=True).stdout).group(1)
        dump = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True, check=True).stdout
        attrs = sorted(set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', dump)))
        json.dump({"level": int(level), "attrs": attrs}, open(cache, "w"))
    data = json.load(open(cache))
    return data["level"], set(data["attrs"])


def rewrite_styleable(block, known, dropped, styleable):
    seen = set()

    def one(m):
        text = m.group(0)
        name = NAME_RE.search(text).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            if name[8:] not in known:
                dropped.setdefault(styleable, []).append(name[8:])
                return ""
            text = re.sub(r'\s+format="[^"]*"', "", text)
        return text

    return ATTR_RE.sub(one, block)


def rewrite(text, values, macros, known, dropped):
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    unknown = lambda name: name not in known
    # android:X="..." attributes and style items the framework lacks
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: "" if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    if not values:
        return text.replace('"@id/', '"@+id/')
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return re.sub(r'(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)',
                  lambda m: m.group(1) + rewrite_styleable(m.group(3), known, dropped, m.group(2)) + m.group(4),
                  text, flags=re.S)


STUBS = {"color": '<color name="%s">#FF808080</color>', "dimen": '<dimen name="%s">0dp</dimen>',
         "string": '<string name="%s"></string>', "bool": '<bool name="%s">false</bool>',
         "integer": '<integer name="%s">0</integer>', "style": '<style name="%s" parent=""/>'}


def defines(folder, path):
    """(type, name) of each resource that one file defines."""
    kind = folder.split("-")[0]
    if kind != "values":
        return [(kind, os.path.splitext(os.path.basename(path))[0])]
    text = open(path, encoding="utf-8").read()
    return [(m.group(2) or m.group(1), m.group(3)) for m in re.finditer(
        r'<(\w+)\b(?:[^>]*\btype="(\w+)")?[^>]*\bname="([^"]+)"', text)
        if m.group(1) not in ("attr", "enum", "flag") and (m.group(1) != "item" or m.group(2))]


def prepare(aar_dir, apk, app_res):
    level, known = framework(apk, os.path.join(aar_dir, "framework.json"))
    unpacked = {}
    for kind in ("main", "test"):
        src = os.path.join(aar_dir, kind)
        for aar in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            dest = os.path.join(aar_dir, "unpacked", kind, aar[:-4])
            shutil.rmtree(dest, ignore_errors=True)
            zipfile.ZipFile(os.path.join(src, aar)).extractall(dest)
            unpacked.setdefault(kind, []).append(dest)
    res_root = os.path.join(aar_dir, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    # the app's res first: aapt v1 gives the first -S priority
    sources = [("app", app_res)] + [(os.path.basename(lib), os.path.join(lib, "res")) for lib in unpacked.get("main", [])]
    macros, files = {}, []
    for name, res in sources:
        for folder, _, names in os.walk(res):
            for file in names:
                files.append((name, res, os.path.join(folder, file)))
                if file.endswith(".xml") and os.path.basename(folder).startswith("values"):
                    text = open(files[-1][2], encoding="utf-8").read()
                    for m in re.finditer(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', text, re.S):
                        macros[m.group(1)] = m.group(2).strip()
    dropped, navigation, defined = {}, [], {}
    for name, res, path in files:
        rel = os.path.relpath(path, res)
        folder = rel.split(os.sep)[0]
        v = re.search(r'-v(\d+)(?:-|$)', folder)
        newer = bool(v and int(v.group(1)) > level)
        for item in defines(folder, path):
            defined.setdefault((name, item), set()).add(newer)
        if newer:
            continue
        if folder.split("-")[0] == "navigation":  # aapt v1 has no navigation type: link it as xml
            navigation.append(os.path.splitext(os.path.basename(rel))[0])
            rel = "xml" + rel[len("navigation"):]
        out = os.path.join(res_root, name, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if path.endswith(".xml"):
            text = open(path, encoding="utf-8").read().replace("@navigation/", "@xml/")
            open(out, "w", encoding="utf-8").write(rewrite(text, folder.startswith("values"), macros, known, dropped))
        else:
            shutil.copyfile(path, out)
    # what only newer folders define still gets a plain value, so that every R field exists
    stubs = {}
    for (name, (kind, item)), newer in defined.items():
        if newer == {True} and kind in STUBS:
            stubs.setdefault(name, []).append(STUBS[kind] % item)
    for name, items in stubs.items():
        os.makedirs(os.path.join(res_root, name, "values"), exist_ok=True)
        with open(os.path.join(res_root, name, "values", "newer_api_stubs.xml"), "w", encoding="utf-8") as out:
            out.write("<resources>\n%s\n</resources>\n" % "\n".join(sorted(items)))
    dirs = [os.path.join(res_root, name) for name, _ in sources if os.path.isdir(os.path.join(res_root, name))]
    packages = []
    for lib in unpacked.get("main", []):
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'\bpackage="([^"]+)"', manifest).group(1))
    json.dump({"styleables": {k: sorted(set(v)) for k, v in dropped.items()}, "navigation": sorted(set(navigation))},
              open(os.path.join(aar_dir, "fixes.json"), "w"))
    with open(os.path.join(aar_dir, "aapt.properties"), "w") as props:
        props.write("aapt.res=" + " ".join("-S " + d for d in dirs) + "\n")
        props.write("aapt.packages=" + ":".join(sorted(set(packages))) + "\n")


def fix_r(aar_dir, r_dir, android_jar):
    fixes = json.load(open(os.path.join(aar_dir, "fixes.json")))
    javap = os.path.join(os.environ.get("JAVA_HOME", ""), "bin", "javap")
    out = subprocess.run([javap if os.path.exists(javap) else "javap", "-constants", "-cp", android_jar,
                          "android.R$attr"], capture_output=True, text=True, check=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    for folder, _, names in os.walk(r_dir):
        for name in names:
            if name == "R.java":
                path = os.path.join(folder, name)
                text = open(path, encoding="utf-8").read()
                for styleable, attrs in fixes["styleables"].items():
                    text = add_to_styleable(text, styleable.replace(".", "_"), attrs, ids)
                text = add_navigation(text, fixes["navigation"])
                open(path, "w", encoding="utf-8").write(text)


def add_navigation(text, names):
    """R.navigation.X, the same id as the R.xml.X that the graph was linked as."""
    if not names:
        return text
    fields = "".join("        public static final int %s = %s;\n" % (n, re.search(
        r'class xml \{.*?public static final int %s\s*=\s*(0x[0-9a-f]+);' % n, text, re.S).group(1)) for n in names)
    end = text.rindex("}")
    return text[:end] + "    public static final class navigation {\n" + fields + "    }\n" + text[end:]


def add_to_styleable(text, styleable, attrs, ids):
    """aapt v1 writes a styleable's array, then its index fields: insert the ids sorted, renumber."""
    array = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(styleable), text)
    if not array:
        return text
    end = text.find("public static final int[]", array.end())
    end = end if end >= 0 else len(text)
    segment = text[array.end():end]
    field = re.compile(r'public static final int (%s_\w+) = (\d+);' % re.escape(styleable))
    names = {int(m.group(2)): m.group(1) for m in field.finditer(segment)}
    values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(1))]
    entries = [(v, names.get(i)) for i, v in enumerate(values)]
    entries += [(ids[a], "%s_android_%s" % (styleable, a)) for a in attrs if a in ids]
    entries.sort(key=lambda e: e[0])
    index = {f: i for i, (_, f) in enumerate(entries) if f}
    segment = field.sub(lambda m: "public static final int %s = %d;" % (m.group(1), index[m.group(1)]), segment)
    added = "".join("\n        public static final int %s = %d;" % (f, index[f])
                    for _, f in entries if f and f not in names.values())
    array_text = "public static final int[] %s = {\n            %s\n        };" % (
        styleable, ", ".join("0x%08x" % v for v, _ in entries))
    return text[:array.start()] + array_text + added + segment + text[end:]


if __name__ == "__main__":
    if sys.argv[1] == "prepare":
        prepare(sys.argv[2], sys.argv[3], sys.argv[4])
    else:
        fix_r(sys.argv[2], sys.argv[3], sys.argv[4])
