#!/bin/bash
# Run by Maven: unpacks the AARs; aapt makes R and the resources.
set -e
cd target
mkdir -p r classes/com/android/tools
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -d $d/res/values ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -fm -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
