#!/usr/bin/env python3
"""Android build steps that Maven cannot do, run by exec-maven-plugin in generate-sources.

1. Unpacks the classes of every AAR into target/classes (test-only AARs into target/test-classes).
2. Packages the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
   pinning every resource that the committed R.java files name to their numbers (public.xml), and
   fails if aapt gave any of them another number.
3. Writes the libraries' R classes: one full R in a made-up package, and for each library package a
   small R whose nested classes extend the full one's.
4. Writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
R_FILES = [os.path.join(ROOT, 'src', 'main', 'java', 'com', 'calnera', 'gpsmaps', 'navigation', 'R.java'),
           os.path.join(ROOT, 'src', 'main', 'java', 'com', 'syrenex', 'customnotification', 'R.java')]
APP_PACKAGES = {'android', 'com/calnera/gpsmaps/navigation', 'com/syrenex/customnotification'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LIBS_R = 'androidlibs'
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'string-array': 'array',
              'array': 'array', 'integer-array': 'array', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'plurals': 'plurals'}


def fail(msg):
    sys.exit('android.py: ' + msg)


def aar_list(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p]


def unpack(aar):
    dest = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    return dest


def copy_classes(aar_dir, out):
    jars = [os.path.join(aar_dir, 'classes.jar')]
    libs = os.path.join(aar_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                    continue
                z.extract(entry, out)


def rewrite_library_res(src, dest):
    """Copies a library's res folder with the rewrites aapt v1 needs."""
    shutil.copytree(src, dest)
    for folder in os.listdir(dest):
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def xml_files(res_dir):
    for folder in sorted(os.listdir(res_dir)):
        for f in sorted(os.listdir(os.path.join(res_dir, folder))):
            if f.endswith('.xml'):
                yield folder, os.path.join(res_dir, folder, f)


def committed_ids():
    """(type, name) -> number, from the committed R.java files."""
    ids = {}
    for path in R_FILES:
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'class (\w+) \{', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'int (\w+) = (\d+);', line)
            if m:
                key = (kind, m.group(1))
                if ids.get(key, int(m.group(2))) != int(m.group(2)):
                    fail('%s/%s has two numbers in the R.java files' % key)
                ids[key] = int(m.group(2))
    return ids


def app_resources():
    """(type, name as R spells it) -> name as the resources spell it, for what src/main/res has."""
    found = {}
    for folder in sorted(os.listdir(APP_RES)):
        kind = folder.split('-')[0]
        for f in sorted(os.listdir(os.path.join(APP_RES, folder))):
            path = os.path.join(APP_RES, folder, f)
            if kind != 'values':
                name = f.split('.')[0]
                found[(kind, name)] = name
                if f.endswith('.xml'):
                    for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                        found[('id', i)] = i
                continue
            text = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                if tag in VALUE_TAGS:
                    found[(VALUE_TAGS[tag], name.replace('.', '_'))] = name
            for kind2, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                found[(kind2, name)] = name
    return found


def main():
    main_aars = aar_list('aars-main.txt')
    test_aars = [a for a in aar_list('aars-test.txt') if a not in main_aars]
    if not main_aars:
        fail('no AAR list: run through Maven')
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')

    lib_res = []
    r_packages = set()
    for aar in main_aars:
        d = unpack(aar)
        copy_classes(d, classes)
        jar = os.path.join(d, 'classes.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('.class'):
                        data = z.read(entry)
                        r_packages.update(p.decode() for p in re.findall(rb'L?([a-z][\w/]*)/R\$[a-z]', data))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            dest = os.path.join(T, 'aar-res', os.path.basename(d))
            if not os.path.isdir(dest):
                rewrite_library_res(os.path.join(d, 'res'), dest)
            lib_res.append(dest)
    for aar in test_aars:
        copy_classes(unpack(aar), test_classes)

    # Every id that any layout or values file names, declared first (libraries use @id/x
    # before their @+id/x), and the public lines that keep R.java's numbers.
    gen_res = os.path.join(T, 'gen-res')
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, 'values'))
    all_ids = set()
    for res in [APP_RES] + lib_res:
        for _, path in xml_files(res):
            all_ids.update(re.findall(r'@\+?id/(\w+)', open(path, encoding='utf-8').read()))
    with open(os.path.join(gen_res, 'values', 'ids.xml'), 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(all_ids):
            out.write('    <item type="id" name="%s"/>\n' % i)
        out.write('</resources>\n')

    pinned = committed_ids()
    have = app_resources()
    public = [('attr', 'actionBarSize', 0x7f010000)]
    for (kind, name), number in sorted(pinned.items()):
        if (kind, name) in have:
            public.append((kind, have[(kind, name)], number))
    with open(os.path.join(gen_res, 'values', 'public.xml'), 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name, number in public:
            out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, number))
        out.write('</resources>\n')

    gen = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '--min-sdk-version', '21', '--target-sdk-version', '34', '-I', FRAMEWORK,
           '-S', APP_RES, '-S', gen_res]
    for res in lib_res:
        cmd += ['-S', res]
    cmd += ['-F', os.path.join(T, 'resources.ap_'), '-m', '-J', gen, '--custom-package', LIBS_R,
            '--output-text-symbols', T]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stderr)
        fail('aapt failed')

    given = {}
    for line in open(os.path.join(T, 'R.txt')):
        parts = line.split()
        if len(parts) == 4 and parts[0] == 'int':
            given[(parts[1], parts[2])] = int(parts[3], 16)
    wrong = ['%s/%s: R.java %d, aapt %s' % (k, n, num, given.get((k, n.replace('.', '_'))))
             for k, n, num in public[1:] if given.get((k, n.replace('.', '_'))) != num]
    if wrong:
        fail('numbers differ from R.java:\n  ' + '\n  '.join(wrong))

    # The full R, extendable, and one small R for each library package.
    r_out = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(os.path.join(r_out, LIBS_R))
    full = open(os.path.join(gen, LIBS_R, 'R.java')).read()
    full = re.sub(r'public static final class (\w+)', r'public static class \1', full)
    open(os.path.join(r_out, LIBS_R, 'R.java'), 'w').write(full)
    nested = re.findall(r'public static class (\w+) \{', full)
    for pkg in sorted(r_packages - APP_PACKAGES):
        os.makedirs(os.path.join(r_out, pkg), exist_ok=True)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (n, LIBS_R, n) for n in nested)
        open(os.path.join(r_out, pkg, 'R.java'), 'w').write(
            'package %s;\n\npublic final class R {\n%s}\n' % (pkg.replace('/', '.'), body))

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % MANIFEST)
        out.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        out.write('android_custom_package=com.calnera.gpsmaps.navigation\n')


if __name__ == '__main__':
    main()
