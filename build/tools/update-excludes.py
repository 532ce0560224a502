#!/usr/bin/env python3
"""Build scaffolding while the app comes into the build piece by piece (deleted once the exclude list is empty).

Rewrites the exclude list in build/app/pom.xml to the files of src/main/java that do not compile yet: javac is
run over src/main/java, stubs/ and build/bootstrap (a class in build/bootstrap replaces its namesake in
src/main/java), every file with an error is set aside, and this repeats until the rest compiles. When Kotlin is
on (root pom kotlin.phase), the .kt files of src/main/java are compiled first, as in the build, and their
classes are on javac's class path.
Run from the project root after `mvn -o -q -pl build/android-deps compile` (R and the library classes):
    python3 build/tools/update-excludes.py [--check]     (--check: print the list's changes, write nothing)
    python3 build/tools/update-excludes.py --errors [PATH-PREFIX ...]
        (compiles everything at once and prints the errors left: a count per file, and the messages of the files
         under the given prefixes of src/main/java, e.g. com/meldalia/bedbooking/ui/activities/Login)
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), "..", ".."))
POM = os.path.join(ROOT, "build/app/pom.xml")
SRC = os.path.join(ROOT, "src/main/java")


def classpath():
    out = os.path.join(ROOT, "build/android-deps/target/classpath.txt")
    subprocess.run(["mvn", "-B", "-q", "-o", "-f", os.path.join(ROOT, "build/android-deps/pom.xml"),
                    "dependency:build-classpath", "-DincludeTypes=jar", "-Dmdep.outputFile=" + out], check=True)
    jars = [p for p in open(out).read().strip().split(":") if not re.search(r"jetifier|/asm-|/asm/|jdom", p)]
    repo = os.environ.get("MAVEN_REPO", os.path.expanduser("~/.m2/repository"))
    android_all = subprocess.run(["find", os.path.join(repo, "org/robolectric/android-all"), "-name", "*.jar"],
                                 capture_output=True, text=True).stdout.split()
    return ":".join([os.path.join(ROOT, "build/android-deps/target/classes")] + jars + android_all[:1])


def kotlin_classes(cp, out):
    """Compiles the .kt files of src/main/java (with the Java roots as sources) into out, as the build does."""
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    if re.search(r"<kotlin.phase>none</kotlin.phase>", pom):
        return None
    version = re.search(r"<kotlin.version>(.*?)</kotlin.version>", pom).group(1)
    kt = [os.path.join(r, f) for r, _, fs in os.walk(SRC) for f in fs if f.endswith(".kt")]
    tmp = os.path.join(out, "kotlinc")
    os.makedirs(tmp)
    open(os.path.join(tmp, "pom.xml"), "w").write(
        "<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId><version>1</version>"
        "<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler</artifactId>"
        "<version>%s</version></dependency></dependencies></project>" % version)
    subprocess.run(["mvn", "-B", "-q", "-o", "-f", os.path.join(tmp, "pom.xml"), "dependency:build-classpath",
                    "-Dmdep.outputFile=" + os.path.join(tmp, "cp.txt")], check=True)
    classes = os.path.join(out, "kotlin")
    p = subprocess.run(["java", "-cp", open(os.path.join(tmp, "cp.txt")).read().strip(),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect", "-jvm-target", "17",
                        "-d", classes, "-cp", cp] + kt + [SRC, os.path.join(ROOT, "stubs")],
                       capture_output=True, text=True)
    if p.returncode:
        sys.exit(p.stdout + p.stderr + "\nthe .kt files do not compile (kotlin.phase is on)")
    return classes


def sources():
    boot = os.path.join(ROOT, "build/bootstrap")
    replaced, files = set(), []
    for root in (os.path.join(ROOT, "stubs"), boot, SRC):
        for r, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(".java"):
                    p = os.path.join(r, f)
                    if root == boot:
                        replaced.add(os.path.relpath(p, boot))
                    files.append(p)
    return files, {os.path.join(SRC, r) for r in replaced}


def errors(cp, files, excluded, out, prefixes):
    args = os.path.join(out, "files.txt")
    open(args, "w").write("\n".join(f for f in files if f not in excluded))
    p = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-Xdiags:verbose", "-d",
                        os.path.join(out, "c"), "-cp", cp, "-sourcepath", os.path.join(out, "none"), "@" + args],
                       capture_output=True, text=True)
    counts = {}
    for f in re.findall(r"^(/\S+\.java):\d+: error", p.stderr, re.M):
        counts[f] = counts.get(f, 0) + 1
    for f, n in sorted(counts.items(), key=lambda x: -x[1]):
        print("%5d %s" % (n, os.path.relpath(f, ROOT)))
    print("%d errors in %d files" % (sum(counts.values()), len(counts)))
    wanted = [os.path.join(SRC, x) for x in prefixes]
    if wanted:
        block = None
        for line in p.stderr.splitlines():
            m = re.match(r"^(/\S+\.java):\d+: ", line)
            if m:
                block = any(m.group(1).startswith(w) for w in wanted)
            if block:
                print(line)


def main():
    cp = classpath()
    files, replaced = sources()
    excluded = set(replaced)
    with tempfile.TemporaryDirectory() as out:
        kotlin = kotlin_classes(cp, out)
        if kotlin:
            cp = kotlin + ":" + cp
        if "--errors" in sys.argv:
            return errors(cp, files, excluded, out, sys.argv[sys.argv.index("--errors") + 1:])
        while True:
            args = os.path.join(out, "files.txt")
            open(args, "w").write("\n".join(f for f in files if f not in excluded))
            p = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-d", os.path.join(out, "c"),
                                "-cp", cp, "-sourcepath", os.path.join(out, "none"), "@" + args],
                               capture_output=True, text=True)
            bad = set(re.findall(r"^(/\S+\.java):\d+: error", p.stderr, re.M))
            if p.returncode and not bad:
                sys.exit(p.stderr)
            if not bad:
                break
            outside = [b for b in bad if not b.startswith(SRC)]
            if outside:
                print("\n".join(re.findall(r"^(?:%s).*$" % "|".join(map(re.escape, outside)), p.stderr, re.M)))
                sys.exit("stubs/ or build/bootstrap do not compile (each must compile on its own)")
            excluded |= bad
    names = sorted(os.path.relpath(f, SRC).replace("$$", "*") for f in excluded)
    pom = open(POM).read()
    old = re.search(r"(<excludes>\n)(.*?)(\s*</excludes>)", pom, re.S)
    before = set(re.findall(r"<exclude>(.*?)</exclude>", old.group(2)))
    print("exclude list: %d files (was %d); off the list: %d, newly on it: %d"
          % (len(names), len(before), len(before - set(names)), len(set(names) - before)))
    for n in sorted(set(names) - before):
        print("  now excluded:", n)
    if "--check" not in sys.argv:
        block = "".join("                <exclude>%s</exclude>\n" % n for n in names)
        open(POM, "w").write(pom[:old.start(2)] + block.rstrip("\n") + pom[old.end(2):])


main()
