#!/bin/sh
# Build with npm, Maven and aapt (no Android SDK), then run the Robolectric tests.
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/aar target/gen
C=node_modules/@capacitor/android/capacitor/src/main
S=; P=com.getcapacitor.android
for a in target/lib/*.aar; do
  d=target/aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets \
  -I target/lib/android-all-*.jar --extra-packages $P -J target/gen -F target/app.apk
javac -d target/classes -cp "target/classes:target/lib/*" $(find $C/java target/gen -name '*.java' ! -path '*/fenromex/*')
mvn -q test "$@"
