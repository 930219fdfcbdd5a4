#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (listed in target/aars.txt) and runs aapt over the app's
# resources and theirs: R.java for javac, target/resources.ap_ and the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
n=0; res=(); pkgs=()
for line in $(grep ':aar:' $t/aars.txt); do
  aar=${line##*:}; scope=$(echo "$line" | cut -d: -f5)
  n=$((n + 1)); d=$t/aar/$n
  unzip -qo "$aar" -d $d
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for jar in $d/classes.jar $d/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
PROPS
