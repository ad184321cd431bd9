#!/usr/bin/env bash
# Runs in generate-sources (see pom.xml): unpacks the AARs that Maven copied into target/aar,
# puts their classes where the compilers and the tests find them, and links the app's and the
# libraries' resources with Debian's aapt into the R classes and a resource apk for Robolectric.
set -euo pipefail
framework_res=$1
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
unpack() { # unpack AAR_DIR CLASSES_DIR
  for aar in "$1"/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # This aapt knows ids only in the form <item type="id">.
    [ -d "$d/res/values" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  done
}
unpack "$t/aar/main" "$t/classes"
unpack "$t/aar/test" "$t/test-classes"

res_args=(-S src/main/res)
packages=()
for d in "$t"/aar/main/*/; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework_res" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

top=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/resources.ap_
android_custom_package=com.pridevo.evc
PROPS
