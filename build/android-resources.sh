#!/bin/bash
# Joins the unpacked aars to the build: their classes go to target/classes, and Debian's aapt makes
# com.telrorex.renewal.R, each library's R and the resource package that Robolectric loads, from
# the app's manifest merged with the libraries'.
set -euo pipefail
T=target
A=$T/aars
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=()
pkgs=()
for f in $A/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.joined" ]; then
    unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    touch "$d/.joined"
  fi
  if [ -d "$d/res" ]; then
    # aapt 1 refuses <id name="x"/> in values; the same id as an item passes.
    { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # androidx.fragment.R is the first commit's src/main/java/androidx/fragment/R.java.
    [ -n "$pkg" ] && [ "$pkg" != androidx.fragment ] && pkgs+=("$pkg")
  fi
done
# The libraries' components and meta-data join the app's manifest, as the Android build merges them.
python3 build/merge-manifests.py src/main/AndroidManifest.xml $T/AndroidManifest.xml $(ls -d $A/*/)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M $T/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
rm -rf $T/generated-sources/r/androidx/fragment
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telrorex.renewal
PROPS
