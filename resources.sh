#!/usr/bin/env bash
# Build step, run by the pom before compiling: unpacks the AARs that the pom copies into target/libs,
# links the app's resources with theirs (aapt v1) into target/resources.ap_, writes the libraries'
# R classes and tells Robolectric where the resources and the manifest are.
set -e
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar/ids/values $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=
for f in $t/libs/*; do
  case $f in *.jar) unzip -qo "$f" -d $t/classes; continue;; esac
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$j" ] || unzip -qo "$j" -d $t/classes
  done
  [ -s "$d/R.txt" ] || continue
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id name=...> in values nor format= on android: attributes of a styleable.
  sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/ format="[^"]*" name="android:/ name="android:/g' "$d"/res/values*/*.xml
  res+=(-S "$d/res")
done
# Ids that library layouts use as @id/x before one declares them with @+id/x.
{ echo '<resources>'
  grep -rhoE '@\+id/\w+' $t/aar/*/res/layout* | sort -u | sed -E 's|@\+id/(\w+)|<item type="id" name="\1"/>|'
  echo '</resources>'; } > $t/aar/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -S $t/aar/ids \
  --extra-packages "${packages#:}" -J $t/generated-sources/r -F $t/resources.ap_
# The committed R.java, which holds the same numbers, is the app's R that is compiled.
rm $t/generated-sources/r/com/bridatec/fastechpointapp/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
