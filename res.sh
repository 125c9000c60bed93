#!/usr/bin/env bash
# Unpacks the AARs in target/aar: classes to target/classes, resources packed with the app's into
# target/app.apk, and the libraries' R classes to match it.
set -e
cd target
rm -rf lib gen && mkdir -p lib gen classes
res=() pkgs=()
for a in aar/*.aar; do
  d=lib/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# aapt 10 (API 29) lacks the <id/> shorthand, android:lStar and API 31's system colours.
grep -rlZ '@android:color/system_' lib | xargs -0 rm -f
find lib -path '*/res/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' {} +
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
rm -r gen/com/example
javac -nowarn -d classes $(find gen -name R.java)
