"""Stages a copy of each unpacked AAR's res/ in a form that Debian's aapt (aapt1) accepts.

Usage: aapt1_res.py <framework-res.apk> <unpacked AARs dir> <staged dir>
aapt1 predates several resource forms that current AARs use; each is rewritten to its older
equivalent (ids, fonts, fraction dimens, macros), resource folders for API 30 and up are left
out, and framework attributes that framework-res.apk does not know are dropped, or, inside a
styleable, replaced by a local attribute that the build renames back in R.java.
"""
import os, re, shutil, subprocess, sys

framework, unpacked, staged = sys.argv[1:4]

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x\w+ android:attr/(\w+):", dump))

aars = sorted(d for d in os.listdir(unpacked) if os.path.isdir(os.path.join(unpacked, d, "res")))


def too_new(folder):
    return any(int(v) >= 30 for v in re.findall(r"-v(\d+)(?=-|$)", folder))


def files():
    for aar in aars:
        res = os.path.join(unpacked, aar, "res")
        for folder in sorted(os.listdir(res)):
            if too_new(folder):
                continue
            for name in sorted(os.listdir(os.path.join(res, folder))):
                yield aar, folder, name, os.path.join(res, folder, name)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
for aar, folder, name, path in files():
    if folder.startswith("values") and name.endswith(".xml"):
        with open(path, encoding="utf-8") as f:
            macros.update(MACRO.findall(f.read()))


def expand(text):
    for _ in range(10):
        text, n = re.subn(r"@macro/([\w.]+)", lambda m: macros[m.group(1)].strip(), text)
        if not n:
            break
    return text


compat = {}


def styleable(match):
    seen, out = set(), []
    for attr in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)|<!--.*?-->|\s+|[^<]+", match.group(2), re.S):
        piece = attr.group(0)
        named = re.match(r'<attr\b[^>]*?\bname="([^"]+)"', piece)
        if named:
            attr_name = named.group(1)
            if attr_name in seen:
                continue
            seen.add(attr_name)
            if attr_name.startswith("android:"):
                short = attr_name[len("android:"):]
                piece = re.sub(r'\s+format="[^"]*"', "", piece)
                if short not in known:
                    compat[short] = True
                    piece = piece.replace('"android:%s"' % short, '"aapt1compat_android_%s"' % short)
        out.append(piece)
    return match.group(1) + "".join(out) + "</declare-styleable>"


def values(text):
    text = MACRO.sub("", text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return expand(text)


def layout(text):
    text = re.sub(r'(?<=")@id/', "@+id/", text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
    return expand(text)


if os.path.isdir(staged):
    shutil.rmtree(staged)
for aar, folder, name, path in files():
    dest = os.path.join(staged, aar, folder)
    os.makedirs(dest, exist_ok=True)
    if name.endswith(".xml"):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        text = values(text) if folder.startswith("values") else layout(text)
        with open(os.path.join(dest, name), "w", encoding="utf-8") as f:
            f.write(text)
    else:
        shutil.copyfile(path, os.path.join(dest, name))

os.makedirs(os.path.join(staged, ".compat", "values"), exist_ok=True)
with open(os.path.join(staged, ".compat", "values", "aapt1compat.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for short in sorted(compat):
        f.write('    <attr name="aapt1compat_android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % short)
    f.write("</resources>\n")
