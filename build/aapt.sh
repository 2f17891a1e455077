#!/bin/bash
# Unpacks the AARs that build/libs fetched into target/aar/NAME, then makes com.eat24.app.R, the libraries' R classes and the resource package (target/app.ap_) with Debian's aapt,
# from src/main/res and the res/ of every unpacked AAR, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
for f in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$f" .aar)
  [ "$dir/AndroidManifest.xml" -nt "$f" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../../aar-files/$(basename "$f")" && touch AndroidManifest.xml)
done
GEN=target/generated-sources/r
NEW=$GEN.$$ && rm -rf "$NEW" && mkdir -p "$NEW"
args=() pkgs=()
for aar in target/aar/*/; do
  [ -d "$aar/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  args+=(-S "$aar/res")
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$NEW" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.garvotia.patternlibrary" -I "$FRAMEWORK" -F target/app.ap_.$$
rm -rf "$GEN" && mv "$NEW" "$GEN" && mv target/app.ap_.$$ target/app.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=com.eat24.app
PROPS
