#!/usr/bin/env python3
"""generate-sources: unpack AAR classes, rewrite library res for Debian's aapt (API 29), run aapt, write R classes.
Reads target/aars.txt and target/test-aars.txt (maven-dependency-plugin build-classpath). Run from the project dir."""
import os, re, shutil, subprocess, sys, zipfile

T, APP, MAN = 'target', 'src/main/res', 'src/main/AndroidManifest.xml'
FW = '/usr/share/android-framework-res/framework-res.apk'


def aars(name):
    s = open(f'{T}/{name}').read().strip()
    return s.split(os.pathsep) if s else []


def newest(paths):
    ts = [os.path.getmtime(p) for p in paths if os.path.exists(p)]
    for p in paths:
        for d, _, fs in os.walk(p):
            ts += [os.path.getmtime(d)] + [os.path.getmtime(f'{d}/{f}') for f in fs]
    return max(ts)


def unjar(z, out):
    for n in z.namelist():
        if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
            with zipfile.ZipFile(z.open(n)) as j:
                j.extractall(out)


def dedup(m):
    seen = set()

    def one(a):
        n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if n in seen:
            return ''
        seen.add(n)
        return a.group(0)
    return re.sub(r'<attr [^>]*/>|<attr [^>]*>.*?</attr>', one, m.group(0), flags=re.S)


def rewrite(src, dst, fw):
    vals = f'{src}/values/values.xml'
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(vals, encoding='utf-8').read())) \
        if os.path.exists(vals) else {}
    for d in os.listdir(src):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(f'{dst}/{d}')
        for f in os.listdir(f'{src}/{d}'):
            sp, dp = f'{src}/{d}/{f}', f'{dst}/{d}/{f}'
            if not f.endswith('.xml'):
                shutil.copy(sp, dp)
                continue
            s = open(sp, encoding='utf-8').read()
            while '@macro/' in s:
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            if d.startswith('values'):
                s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = re.sub(r'<attr [^>]*?name="android:(\w+)"[^>]*?(/?)>',
                           lambda m: f'<attr name="android:{m[1]}"{m[2]}>' if m[1] in fw else '', s)
                s = re.sub(r'<item name="android:(\w+)">[^<]*</item>', lambda m: m[0] if m[1] in fw else '', s)
                s = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedup, s, flags=re.S)
            else:
                s = s.replace('"@id/', '"@+id/')
            open(dp, 'w', encoding='utf-8').write(s)


def main():
    if not shutil.which('aapt') or not os.path.exists(FW):
        sys.exit('needs Debian packages: apt-get install -y aapt android-framework-res')
    main_aars, test_aars = aars('aars.txt'), aars('test-aars.txt')
    key, stamp, apk = os.pathsep.join(main_aars + test_aars), f'{T}/res.stamp', f'{T}/resources.ap_'
    if os.path.exists(stamp) and open(stamp).read() == key and newest([APP, MAN, __file__]) < os.path.getmtime(stamp):
        return
    if os.path.exists(stamp):
        os.remove(stamp)
    dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True, check=True).stdout
    fw = set(re.findall(r'android:attr/(\w+):', dump))
    shutil.rmtree(f'{T}/aar', ignore_errors=True)
    rdirs, pkgs, alias = [], set(), set()
    for i, a in enumerate(main_aars):
        with zipfile.ZipFile(a) as z:
            unjar(z, f'{T}/classes')
            pkgs.add(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())[1])
            if 'R.txt' in z.namelist():
                alias |= set(re.findall(r'styleable (\w+)_android_(\w+) ', z.read('R.txt').decode()))
            res = [n for n in z.namelist() if n.startswith('res/')]
            if res:
                z.extractall(f'{T}/aar/{i}', res)
                rewrite(f'{T}/aar/{i}/res', f'{T}/aar/{i}/r', fw)
                rdirs.append(f'{T}/aar/{i}/r')
    for a in test_aars:
        with zipfile.ZipFile(a) as z:
            unjar(z, f'{T}/test-classes')
    gen = f'{T}/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MAN, '-I', FW, '-J', gen, '-F', apk]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for r in [APP] + rdirs:
        cmd += ['-S', r]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    app = re.search(r'package="([^"]+)"', open(MAN).read())[1]
    rj = f'{gen}/{app.replace(".", "/")}/R.java'
    s = open(rj).read().replace('public static final class', 'public static class')
    # attrs newer than API 29 are dropped; library code still reads R.styleable.X_android_y: alias it to X_y
    add = ''.join(f'public static final int {a}_android_{b}=styleable.{a}_{b};\n' for a, b in sorted(alias)
                  if f' {a}_{b} = ' in s and f' {a}_android_{b} = ' not in s)
    s = s.replace('public static class styleable {\n', 'public static class styleable {\n' + add)
    open(rj, 'w').write(s)
    kinds = re.findall(r'public static class (\w+)', s)
    for p in sorted(pkgs - {app}):
        os.makedirs(f'{gen}/{p.replace(".", "/")}', exist_ok=True)
        body = ''.join(f'public static final class {k} extends {app}.R.{k} {{}}\n' for k in kinds)
        open(f'{gen}/{p.replace(".", "/")}/R.java', 'w').write(f'package {p};\npublic final class R {{\n{body}}}\n')
    open(stamp, 'w').write(key)


main()
