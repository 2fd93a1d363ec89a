#!/usr/bin/env bash
# Makes the R classes (for the app's package, the R packages the code names and each served AAR's
# package), the resource apk and Robolectric's test_config.properties with Debian's aapt.
# Usage: aapt.sh ROOT OUT
set -euo pipefail
root=$(cd "$1" && pwd); out=$2
mkdir -p "$out/generated-sources/r" "$out/robolectric/com/android/tools"
args=(); pkgs=com.aliyun.player:com.horcrux.svg:com.wang.avi
for d in "$root"/libs/target/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$out/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.velvitra.xiner
PROPS
