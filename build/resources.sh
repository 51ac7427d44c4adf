#!/usr/bin/env bash
# Called by the pom (generate-sources). Maven puts no AAR on a class path: this unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes, and links the
# app's resources with every AAR's by Debian's aapt into target/app.ap_ (read by Robolectric) and the
# libraries' R.java (target/generated-sources/r). The app's own committed R.java stays its R.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  [ -d "$d/res" ] || continue
  # aapt (framework-res of API 29) rejects some values as the AARs ship them.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
    -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
  res+=(-S "$d/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/app.ap_"
rm -f "$t/generated-sources/r/com/syrilix/plane/train/R.java"
