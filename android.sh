#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put every AAR under target/aar.
# 1. unpack each AAR next to itself, and its classes.jar into target/classes (compile + test class path);
# 2. aapt: src/main/res + the res of every AAR that has some -> R.java for the app and for each such
#    library package (target/generated-sources/r) and a binary resource APK with the assets
#    (target/resources.ap_);
# 3. write Robolectric's build-system config com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
res=() pkgs=()
for aar in $(find $T/aar -name '*.aar' | sort); do
  d=${aar%.aar}
  rm -rf "$d" && unzip -q "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d $T/classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dalvono.olchiki
PROPS
