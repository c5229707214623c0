#!/bin/sh
set -e
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/deps/[artifact]-[revision].[ext]' -types jar aar bundle
npm i --prefix target @capacitor/android@6.2.1
cap=target/node_modules/@capacitor/android/capacitor/src/main
for aar in target/deps/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
done
for r in target/deps/*/res $cap/res src/main/res; do
  i=$((i + 1))
  aapt2 compile --dir $r -o target/res$i.zip
  res="$res -R target/res$i.zip"
done
awk '/class/ {t = $5} /int / {if (t == "style") gsub("_", ".", $4); sub(";", "", $6); print "br.com.jalvovia.abastecimento:" t "/" $4 " = " $6}' \
  src/main/java/br/com/jalvovia/abastecimento/R.java > target/ids.txt
aapt2 link -o target/app.apk -I target/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml $res --auto-add-overlay \
  -A src/main/assets -A $cap/assets --java target/gen --custom-package com.getcapacitor.android --stable-ids target/ids.txt \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/deps/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp 'target/deps/*:target/classes' $(find $cap/java target/gen src/main/java src/test/java -name '*.java')
java -cp 'target/classes:src/test/resources:target/deps/*' org.junit.runner.JUnitCore br.com.jalvovia.abastecimento.MainActivityTest
