#!/bin/sh
# Unpacks the AARs in target/dependency, makes R with aapt and points Robolectric at the resources.
set -e
t=$PWD/target
mkdir -p $t/classes/com/android/tools $t/gen
s=; p=
for a in $t/dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || { s="$s -S $d/res"; p="$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; }
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $s --extra-packages ${p#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/res.apk
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
echo android_resource_apk=$t/res.apk > $t/classes/com/android/tools/test_config.properties
