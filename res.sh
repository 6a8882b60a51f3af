#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): puts the AARs' classes on the class path, makes R with
# Debian's aapt for the app and for each library package that reads its own R, and leaves
# target/res.apk, which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
t=target
rm -rf $t/x $t/r
mkdir -p $t/x $t/r $t/classes $t/test-classes/com/android/tools
packages=com.wm.remusic
res=()
for aar in $t/aar/*.aar; do
  d=$t/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id name=...> tag.
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/res.apk
javac -nowarn -d $t/classes $(find $t/r -name R.java)
echo "android_resource_apk=$PWD/$t/res.apk" > $t/test-classes/com/android/tools/test_config.properties
