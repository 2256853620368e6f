#!/bin/sh
# Builds the app, starts MainActivity under Robolectric and runs the tests; arguments go to mvn test.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.stripVersion=true
d=target/dependency
mkdir -p target/classes target/gen
for a in $d/*.aar; do unzip -qo $a -d ${a%.aar}; done
for j in $d/*/classes.jar; do unzip -qo $j -d target/classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $d/appcompat-v7/res --extra-packages android.support.v7.appcompat -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/gen
javac -d target/classes $(find target/gen -name '*.java')
mvn test "$@"
