#!/bin/bash
# Run by Maven in generate-sources: puts each AAR's classes in target/classes and makes R with
# Debian's aapt for the app and for the libraries whose classes read their own R.
set -e
cd "$(dirname "$0")"
gen=target/generated-sources/r
mkdir -p target/aar target/classes $gen
res=()
for aar in target/dependency/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F target/app.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.coordinatorlayout:androidx.core:androidx.recyclerview:androidx.transition:androidx.viewpager2:com.google.android.material
