#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt into R classes and a resource
# package, and tells Robolectric where the merged manifest and the package are.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
. <(sed 's/^\([a-z]*\)=\(.*\)$/\1="\2"/' "$target/aars/libs.properties")
mkdir -p "$target/generated-sources/r"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$target/merged-manifest/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" $res "${assets[@]}" \
  --extra-packages "$packages:de.renvivex.mvplib" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/merged-manifest/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=de.solrerel.elbphilharmonieorchester
PROPS
