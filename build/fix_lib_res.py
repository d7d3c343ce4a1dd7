"""Rewrites a copy of an AAR's res/ so that Debian's aapt 10 (API 29 framework) can link it:
<id name="x"/> becomes <item type="id" name="x"/>, attributes newer than API 29 (android:lStar and
the like) are dropped, and a declare-styleable that names the same android: attribute twice keeps
one (android: attributes are the framework's: no format); a layout's @id/x is @+id/x; a fraction dimen is an item; <macro> values (aapt2 only) are written in where @macro/ names them. Usage: fix_lib_res.py RES_DIR"""
import os
import re
import sys

NEWER = ("lStar", "fontVariationSettings_", "windowSplashScreen", "preferKeepClear",
         "enableOnBackInvokedCallback", "forceDarkAllowed_")
newer_attr = re.compile(r'\s+android:(lStar)="[^"]*"')
newer_item = re.compile(r'\s*<item name="android:(lStar|windowSplashScreen\w*|preferKeepClear)"[^>]*>[^<]*</item>')


def dedupe_styleables(text):
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr [^>]*name="(android:\w+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix, text, flags=re.S)


macros = {}
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith(".xml") and os.path.basename(root).startswith("values"):
            with open(os.path.join(root, f), encoding="utf-8") as fh:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                    macros[m.group(1)] = m.group(2)

for root, _, files in os.walk(sys.argv[1]):
    folder = os.path.basename(root)
    # Folders qualified for API 30 and later are of no use to an API 29 link.
    v = re.search(r"-v(\d+)$", folder)
    if v and int(v.group(1)) > 29:
        for f in files:
            os.remove(os.path.join(root, f))
        continue
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(root, f)
        with open(p, encoding="utf-8") as fh:
            text = fh.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = newer_attr.sub("", new)
        new = newer_item.sub("", new)
        # androidx.core reads R.styleable.ColorStateListItem_android_lStar: keep that field.
        new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', new)
        new = dedupe_styleables(new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if folder.startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(new)
