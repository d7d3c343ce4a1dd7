#!/bin/bash
# The resource step of the Maven build (run by exec-maven-plugin in generate-sources), with
# Debian's aapt2 (package aapt), which keeps the ids that res/values/public.xml gives:
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and
#     libs/*.jar) into target/classes, so kotlinc, javac and Surefire all see them;
#  2. copies each AAR's res/ and rewrites the copies that Debian's aapt 10 can't read;
#  3. compiles and links src/main/res with them into target/resources.ap_ (the apk Robolectric loads) and writes
#     R.java for com.tb.live and each library package into target/generated-sources/r;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-res $T/aar-flat $T/classes $T/generated-sources/r $T/classes/com/android/tools

# Another set of AARs than last time (a version changed): unpack all again into clean folders.
ls $T/aars > $T/aars.now
if ! cmp -s $T/aars.now $T/aars.list; then
  rm -rf $T/aar $T/aar-res $T/aar-flat $T/classes
  mkdir -p $T/aar $T/aar-res $T/aar-flat $T/classes/com/android/tools
  mv $T/aars.now $T/aars.list
fi

packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # META-INF/*.kotlin_module stays: kotlinc finds the libraries' top-level functions through it.
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      rm -rf "$T/aar-res/$name" "$T/aar-flat/$name.zip" && cp -r "$dir/res" "$T/aar-res/$name"
      python3 build/fix_lib_res.py "$T/aar-res/$name"
    fi
    touch "$dir/.done"
  fi
  if [ -d "$T/aar-res/$name" ]; then
    [ -f "$T/aar-flat/$name.zip" ] || aapt2 compile --dir "$T/aar-res/$name" -o "$T/aar-flat/$name.zip"
    resdirs+=(-R "$T/aar-flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
# cn/jalvilia/beauty's code reads its resources through its own R.
extra="$extra:cn.jalvilia.beauty"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/app-flat.zip
aapt2 compile --dir "${RES:-src/main/res}" -o $T/app-flat.zip
# The app's resources go last: they override the libraries'.
aapt2 link --auto-add-overlay --no-version-vectors -I "$FRAMEWORK" \
  --manifest "${MANIFEST:-src/main/AndroidManifest.xml}" "${resdirs[@]}" -R $T/app-flat.zip "${assets[@]}" \
  --extra-packages "$extra" --java $T/generated-sources/r -o $T/resources.ap_

TT=$(cd $T && pwd)
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$TT/resources.ap_
android_merged_manifest=$PWD/${MANIFEST:-src/main/AndroidManifest.xml}
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tb.live
PROPS
