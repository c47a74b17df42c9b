#!/usr/bin/env python3
"""Android resource step of the Maven build (what the Android Gradle plugin does in a normal build).

Unpacks every AAR that Maven copied to <target>/aar, puts their classes into <target>/classes, compiles the app's and the
libraries' res/ with aapt2 and links them against Debian's framework-res.apk, keeping the numeric ids of the shipped R files
(stable ids), writes the R classes of the libraries to <target>/generated-sources/r and Robolectric's test_config.properties.
Fails when an id in a shipped R file differs from the one aapt2 gave a defined resource.
Usage: resources.py <project dir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.valledor.configrtk'
SHIPPED_R = ['src/main/java/com/valledor/configrtk/R.java', 'src/main/java/androidx/cardview/R.java']

project, target = sys.argv[1], sys.argv[2]
aar_dir, unpacked, res_out = (os.path.join(target, d) for d in ('aar', 'aar-unpacked', 'res'))
classes, gen_r = os.path.join(target, 'classes'), os.path.join(target, 'generated-sources', 'r')


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd), result.stdout, result.stderr))


def r_fields(path):
    """{(type, name): value} of the int fields of an R.java, styleables left out."""
    fields, kind = {}, None
    for line in open(path, encoding='utf-8'):
        start = re.search(r'static final class (\w+)', line)
        if start:
            kind = start.group(1)
            continue
        field = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)', line)
        if field and kind != 'styleable':
            fields[(kind, field.group(1))] = int(field.group(2), 0) & 0xffffffff
    return fields


def styleables(path):
    """{name: text} of the styleable arrays and indices of an R.java, without spaces."""
    found, text = {}, open(path, encoding='utf-8').read()
    text = text[text.index('class styleable'):]
    end = text.find('static final class')
    if end >= 0:
        text = text[:end]
    for match in re.finditer(r'static final int(\[\])? (\w+)\s*=\s*([^;]+);', text):
        found[match.group(2)] = re.sub(r'\s', '', match.group(3)).lower()
    return found


os.makedirs(res_out, exist_ok=True)
os.makedirs(classes, exist_ok=True)
packages, res_zips = [], []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as archive:
            archive.extractall(dest)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as archive:
                    archive.extractall(classes, [n for n in archive.namelist() if not n.startswith('META-INF/')])
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and os.listdir(res):
        out = os.path.join(res_out, name + '.zip')
        if not os.path.isfile(out):
            run('aapt2', 'compile', '--dir', res, '-o', out)
        res_zips.append(out)
        packages.append(package)
packages.append('androidx.databinding.library')

app_zip = os.path.join(res_out, 'app.zip')
if os.path.exists(app_zip):
    os.remove(app_zip)
run('aapt2', 'compile', '--dir', os.path.join(project, 'src/main/res'), '-o', app_zip)

shipped = {}
for path in SHIPPED_R:
    shipped.update(r_fields(os.path.join(project, path)))
stable = os.path.join(res_out, 'stable-ids.txt')
with open(stable, 'w') as ids:
    for (kind, name), value in sorted(shipped.items(), key=lambda item: item[1]):
        if kind == 'style':
            name = name.replace('_', '.')
        ids.write('%s:%s/%s = 0x%08x\n' % (APP, kind, name, value))

java = os.path.join(res_out, 'java')
shutil.rmtree(java, ignore_errors=True)
link = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(project, 'src/main/AndroidManifest.xml'),
        '--auto-add-overlay']
for lib in res_zips:
    link += ['-R', lib]
link += ['-R', app_zip, '--stable-ids', stable, '--java', java, '--extra-packages', ':'.join(packages),
         '-o', os.path.join(res_out, 'resources.ap_')]
run(*link)

generated = r_fields(os.path.join(java, APP.replace('.', '/'), 'R.java'))
wrong = ['%s/%s: shipped 0x%08x, aapt2 0x%08x' % (kind, name, value, generated[(kind, name)])
         for (kind, name), value in sorted(shipped.items()) if (kind, name) in generated
         and generated[(kind, name)] != value]
ours, theirs = styleables(os.path.join(project, SHIPPED_R[0])), styleables(os.path.join(java, APP.replace('.', '/'), 'R.java'))
wrong += ['styleable %s: shipped %s, aapt2 %s' % (name, text, theirs.get(name))
          for name, text in sorted(ours.items()) if text != theirs.get(name)]
if wrong:
    sys.exit('resource ids differ from the shipped R files:\n' + '\n'.join(wrong))

shutil.rmtree(gen_r, ignore_errors=True)
shipped_paths = [os.path.relpath(path, 'src/main/java') for path in SHIPPED_R]
for path in glob.glob(os.path.join(java, '**', 'R.java'), recursive=True):
    relative = os.path.relpath(path, java)
    if relative not in shipped_paths:
        os.makedirs(os.path.dirname(os.path.join(gen_r, relative)), exist_ok=True)
        shutil.copy(path, os.path.join(gen_r, relative))

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as properties:
    properties.write('android_merged_manifest=%s\n' % os.path.join(project, 'src/main/AndroidManifest.xml'))
    properties.write('android_resource_apk=%s\n' % os.path.join(res_out, 'resources.ap_'))
    properties.write('android_custom_package=%s\n' % APP)
