#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars, target/test-aars): classes onto the class path,
# resources rewritten for Debian's aapt (aapt1), and a list of their manifests for the merger.
set -euo pipefail
target="$(cd "$(dirname "$0")/.." && pwd)/target"

unpack() { # $1 aar folder, $2 classes folder
  local dir="$1" classes="$2" libs="" pkgs="" res=""
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    local out="${aar%.aar}"
    if [ ! -f "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes" -x 'META-INF/*'
      for jar in "$out"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'; done
      if [ -d "$out/res" ]; then
        find "$out/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
        find "$out/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
      fi
      touch "$out/.done"
    fi
    [ -f "$out/AndroidManifest.xml" ] && libs="$libs${libs:+:}$out/AndroidManifest.xml"
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      res="$res -S $out/res"
      pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)"
    fi
  done
  printf 'libs=%s\npackages=%s\nres=%s\n' "$libs" "$pkgs" "$res" > "$dir/libs.properties"
}

unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"
