#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes com.EvviRex.pt.R (and the libraries' R classes)
# with Debian's aapt, as the Android build would; run by Maven in generate-sources.
# Usage: android-resources.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar-files
unpacked=$target/aar
staged=$target/aar-res
classes=$target/classes
gen=$target/generated-sources/r

mkdir -p "$unpacked" "$classes" "$gen"

# 1. each AAR unpacked once; its classes.jar and libs/*.jar straight into target/classes
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF'
    done
    touch "$dir/.done"
  fi
done

# 2. the AARs' res/ rewritten for aapt1, then one aapt run with the app's res first
python3 "$base/build/aapt1_res.py" "$framework" "$unpacked" "$staged"
args=()
packages=()
for dir in "$unpacked"/*/; do
  name=$(basename "$dir")
  [ -d "$staged/$name" ] && args+=(-S "$staged/$name")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
res=()
[ -d "$base/src/main/res" ] && res=(-S "$base/src/main/res")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.EvviRex\.pt$' | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${args[@]}" -S "$staged/.compat" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
# placeholder attributes made for framework attributes newer than framework-res.apk keep their real names in R
find "$gen" -name R.java -exec sed -i 's/_aapt1compat_android_/_android_/g' {} +

# 3. what Robolectric reads to find the merged manifest and the resource apk
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.EvviRex.pt
PROPS
