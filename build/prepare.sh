#!/usr/bin/env bash
# Run by Maven: unpacks the AARs, runs aapt, and writes the view bindings.
set -e
cd target
for aar in aar/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d classes
done
# aapt v1 lacks <id>
sed -i 's/<id /<item type="id" /' aar/*/res/values*/*.xml
main=../src/main out=r/com/prilania/yuzhou/databinding
mkdir -p $out
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M $main/AndroidManifest.xml -A $main/assets \
  -S $main/res $(printf -- '-S %s ' aar/*/res) -J r -F app.ap_ --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
for layout in $main/res/layout/*; do
  name=$(basename $layout .xml | sed 's/\(^\|_\)\(.\)/\U\2/g')Binding
  grep -o '<[A-Za-z.]*[^<>]*android:id="@+id/[a-z_]*"' $layout | sed 's/<\([A-Z]\)/<android.widget.\1/; s/<\([^ ]*\).*\/\(.*\)"/\1 \2/' > ids
  { echo "package com.prilania.yuzhou.databinding; public final class $name {"
    sed 's/\(.*\) \(.*\)/public final \1 \2;/; :a; s/ \([a-zA-Z]*\)_\(.\)/ \1\U\2/; ta' ids
    echo "private $name(android.view.View root) {"
    sed 's/.* \(.*\)/\1 = root.findViewById(com.prilania.yuzhou.R.id.\1);/; :a; s/^\([a-zA-Z]*\)_\(.\)/\1\U\2/; ta' ids
    echo "} public static $name bind(android.view.View root) { return new $name(root); } }"
  } > $out/$name.java
done
