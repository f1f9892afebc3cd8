#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin):
#  1. copies src/main/java to target/src less the files the pom leaves out of the build (property build.excluded),
#  2. unzips each AAR's classes onto target/classes (the class path of kotlinc, javac and surefire),
#  3. makes the resource apk and the R classes with Debian's aapt2,
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2; excluded=${3:-}
aars=$target/aars; work=$target/android; gen=$target/generated-sources/r
fwres=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src"; cp -r "$base/src/main/java" "$target/src"
(cd "$target/src" && for f in $excluded; do rm -rf $f; done)

stamp=$work/stamp
sum=$( (cat "$base/pom.xml" "$base/android/prepare.sh" "$base/src/main/AndroidManifest.xml"; if [ -d "$base/src/main/res" ]; then find "$base/src/main/res" -type f | sort | xargs md5sum; fi) | md5sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -d "$gen" ]; then exit 0; fi
rm -rf "$work" "$gen"; mkdir -p "$work/x" "$work/flat" "$gen" "$target/classes"

pkgs=(); res=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$work/x/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"; done
  if [ "$name" = androidx.core.core ]; then sed -i '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"; res+=(-R "$work/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
  fi
done
if [ -d "$base/src/main/res" ]; then aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"; res+=(-R "$work/flat/app.zip"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt2 link -o "$target/resources.ap_" -I "$fwres" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${res[@]}" --min-sdk-version 24 --target-sdk-version 35 --java "$gen" --extra-packages "$extra" \
  --output-text-symbols "$target/R.txt"
# androidx.core reads the index of android:lStar, which framework-res (API 29) lacks: alias it to lStar's.
for r in $(grep -rl 'ColorStateListItem_lStar' "$gen"); do
  sed -i 's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/' "$r"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.prireren.ywylite
CFG
echo "$sum" > "$stamp"
