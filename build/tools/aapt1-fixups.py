#!/usr/bin/env python3
"""Build tool: makes the extracted AAR res/ trees readable by Debian's aapt v1 (API 29 framework).

  aapt1-fixups.py AAR_DIR FRAMEWORK_APK       rewrite AAR_DIR/*/res in place (the extracted copies only)
  aapt1-fixups.py --patch-r AAR_DIR R_DIR     add the R.styleable index fields of renamed android: attributes

Rules: aapt2's <id>/<macro> tags, format= on android: attrs in styleables, @id before @+id in layouts,
fraction dimens, resource dirs newer than API 29, and android:X attrs that framework 29 lacks (renamed to a
local compat_android_X, whose index R then also gives under the old name)."""
import collections, json, os, re, shutil, subprocess, sys

counts = collections.Counter()
MAX_API = 29


def framework_attrs(apk):
    out = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+): flags=0x40000000", out))


def sub(pattern, repl, text, rule, flags=0):
    new, n = re.subn(pattern, repl, text, flags=flags)
    counts[rule] += n
    return new


def fix(aar_dir, apk):
    public = framework_attrs(apk)
    renamed = set()
    res_dirs = [os.path.join(aar_dir, d, "res") for d in sorted(os.listdir(aar_dir))
                if os.path.isdir(os.path.join(aar_dir, d, "res"))]
    # newer-than-29 qualified dirs
    for res in res_dirs:
        for d in os.listdir(res):
            m = re.search(r"-v(\d+)(-|$)", d)
            if m and int(m.group(1)) > MAX_API:
                shutil.rmtree(os.path.join(res, d))
                counts["dir newer than API %d" % MAX_API] += 1
    # macros
    macros = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if not d.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                text = open(p, encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                    macros[name] = value.strip()
    def resolve(v, depth=0):
        m = re.fullmatch(r"@macro/([\w.]+)", v)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 20 else v
    for res in res_dirs:
        for d in os.listdir(res):
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                if not f.endswith(".xml"):
                    continue
                text = orig = open(p, encoding="utf-8").read()
                if macros:
                    text = sub(r"@macro/([\w.]+)", lambda m: resolve(m.group(0)), text, "@macro inlined")
                if d.startswith("values"):
                    text = sub(r'<macro name="[^"]+"\s*>.*?</macro>\s*', "", text, "macro removed", re.S)
                    text = sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text, "<id> tag")
                    text = sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text, "<id> tag")
                    text = sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>',
                               r'<item type="dimen" format="fraction" name="\1">\2</item>', text, "fraction dimen")
                    def styleable(m):
                        def attr(a):
                            tag = a.group(0)
                            name = re.search(r'name="android:(\w+)"', tag)
                            if not name:
                                return tag
                            if name.group(1) in public:
                                counts["android attr format"] += "format=" in tag
                                return '<attr name="android:%s"%s' % (name.group(1), a.group(2))
                            renamed.add(name.group(1))
                            counts["android attr renamed"] += 1
                            return '<attr name="compat_android_%s"%s' % (name.group(1), a.group(2))
                        return re.sub(r'<attr(\s[^>]*?)(/?>)', attr, m.group(0))
                    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
                    # style items and attr uses of attributes the framework lacks are dropped
                    def item(m):
                        if m.group(1) in public:
                            return m.group(0)
                        counts["style item dropped"] += 1
                        return ""
                    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', item, text)
                else:
                    text = sub(r'="@id/', '="@+id/', text, "@id to @+id")
                    def use(m):
                        if m.group(1) in public:
                            return m.group(0)
                        counts["attr use dropped: " + m.group(1)] += 1
                        return ""
                    text = re.sub(r'\s+android:(\w+)="[^"]*"', use, text)
                if text != orig:
                    open(p, "w", encoding="utf-8").write(text)
    # one declaration of each compat attr, in the first library's values
    if renamed and res_dirs:
        os.makedirs(os.path.join(res_dirs[0], "values"), exist_ok=True)
        with open(os.path.join(res_dirs[0], "values", "compat_android_attrs.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <attr name="compat_android_%s" format="reference|color|float|dimension|string|integer|boolean"/>\n' % a for a in sorted(renamed)) + "</resources>\n")
    json.dump(sorted(renamed), open(os.path.join(aar_dir, ".renamed.json"), "w"))
    for k, v in sorted(counts.items()):
        print("aapt1-fixups: %-28s %d" % (k, v))


def patch_r(aar_dir, r_dir):
    renamed = json.load(open(os.path.join(aar_dir, ".renamed.json")))
    for root, _, files in os.walk(r_dir):
        for f in files:
            if f != "R.java":
                continue
            p = os.path.join(root, f)
            text = open(p).read()
            add = []
            for m in re.finditer(r"public static final int (\w+)_compat_android_(\w+)\s*=\s*(\d+);", text):
                if m.group(2) in renamed:
                    add.append("        public static final int %s_android_%s=%s;\n" % (m.group(1), m.group(2), m.group(3)))
            if add:
                text = re.sub(r"(public static final class styleable \{\n)", lambda m: m.group(1) + "".join(add), text)
                open(p, "w").write(text)


if __name__ == "__main__":
    if sys.argv[1] == "--patch-r":
        patch_r(sys.argv[2], sys.argv[3])
    else:
        fix(sys.argv[1], sys.argv[2])
