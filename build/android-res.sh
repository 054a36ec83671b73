#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (test AARs: target/test-aars),
# puts their classes on the class paths and compiles the app's resources with theirs through aapt:
# R.java for the app, its other R packages and each AAR's package, and target/resources.ap_ for Robolectric.
set -euo pipefail
target="$1"; rdir="$2"
cd "$(dirname "$0")/.."
mkdir -p "$target/classes" "$target/test-classes" "$rdir" "$target/aar"
res_args=(); # the app's own R packages, and those of unserved libraries whose R the code names (com.cc.library, com.umeng, cn.udesk)
packages=(cn.com.garbera.basecoremodel cn.com.garbera.basenetmodel com.garbera.pay com.cc.library com.umeng cn.udesk)
unpack() { # aar, folder for its classes
  local name; name=$(basename "$1" .aar)
  rm -rf "$target/aar/$name"; mkdir -p "$target/aar/$name"
  (cd "$target/aar/$name" && unzip -qo "$1")
  for jar in "$target/aar/$name"/classes.jar "$target/aar/$name"/libs/*.jar; do
    # exit code 11: the jar holds nothing but META-INF
    [ -f "$jar" ] && { (cd "$2" && unzip -qqo "$jar" -x 'META-INF/*') || [ $? = 11 ]; }
  done
  return 0
}
for aar in "$target"/aars/*.aar; do
  unpack "$(readlink -f "$aar")" "$target/classes"
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$(readlink -f "$aar")" "$target/test-classes"; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" -F "$target/resources.ap_" --extra-packages "$extra" \
  -A src/main/assets -S src/main/res "${res_args[@]}"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPS
