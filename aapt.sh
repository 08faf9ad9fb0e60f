#!/bin/sh
# Android step of the Maven build (generate-sources): unpacks each aar of target/aar, puts its classes into
# target/classes, makes R with Debian's aapt and tells Robolectric where the app's resources are.
set -e
t=$PWD/target
rm -rf $t/aars && mkdir -p $t/aars $t/classes/com/android/tools $t/generated-sources/r
res= pkgs=
for a in $t/aar/*.aar; do
    d=$t/aars/$(basename $a .aar)
    unzip -qo $a -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
    if [ -d $d/res ]; then
        # aapt v1 takes no <id name=…/>
        [ -f $d/res/values/values.xml ] && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
        res="$res -S $d/res"
    fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages ${pkgs#:} -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=org.unionapp.zgzlzh\n' \
    $PWD/src/main/AndroidManifest.xml $t/resources.ap_ > $t/classes/com/android/tools/test_config.properties
