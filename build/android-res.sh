#!/usr/bin/env bash
# Android library + resource step for a plain Maven build; run by maven-antrun-plugin in
# generate-sources, after maven-dependency-plugin:list wrote TARGET/dependencies.list (every
# dependency of the tree, with scope and absolute path, in tree order).
#
#   android-res.sh BASEDIR TARGET FRAMEWORK_RES_APK
#
# 1. unpacks each AAR to TARGET/aar/<group>_<artifact>/ and unzips its classes.jar (and libs/*.jar)
#    into TARGET/classes (compile/runtime/provided AARs: on the compile and test class paths) or
#    TARGET/test-classes (test-scoped AARs such as androidx.test:monitor: test class path only);
# 2. "jetifies": classes of those AARs and of compile/runtime jars that still reference the old
#    Android Support Library (android/support/...) are rewritten to AndroidX names by
#    build/Jetify.java; rewritten copies land in TARGET/classes, ahead of the jars on the class path;
# 3. runs aapt (v1) over src/main/res (+ src/main/assets) and every AAR's res/ (+ assets/), linked against
#    FRAMEWORK_RES_APK: R.java for the app and for every library package (from each AAR's
#    manifest) into TARGET/generated-sources/r, and the resource apk TARGET/android/resources.ap_;
# 4. writes com/android/tools/test_config.properties (read by Robolectric) into
#    TARGET/generated-test-resources/android.
set -euo pipefail

base=$1 target=$2 framework=$3
list=$target/dependencies.list
aars=$target/aar
gen=$target/generated-sources/r
out=$target/android
testcfg=$target/generated-test-resources/android/com/android/tools
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$list" ] || { echo "$list not found (maven-dependency-plugin:list must run first)" >&2; exit 1; }

# "   group:artifact:type[:classifier]:version:scope:/abs/path[ -- module ...]" -> "scope<TAB>group_artifact<TAB>path"
# (when Maven runs with colours, i.e. not -B, the plugin writes ANSI colour codes into the file: strip them)
deps=$(sed 's/\x1b\[[0-9;]*m//g' "$list" |
       sed -n 's/^[[:space:]]*\([^[:space:]]*\.[aj]ar\)\([[:space:]].*\)\{0,1\}$/\1/p' |
       awk -F: '{ print $(NF-1) "\t" $1 "_" $2 "\t" $NF }')
aar_entries=$(printf '%s\n' "$deps" | awk -F'\t' '$3 ~ /\.aar$/')

# A changed dependency set (version bump, removed library) leaves stale classes behind: start over.
if [ ! -f "$aars/.deps" ] || [ "$(cat "$aars/.deps")" != "$deps" ]; then
  rm -rf "$aars" "$target/classes" "$target/test-classes"
  mkdir -p "$aars" "$target/classes"
  while IFS=$'\t' read -r scope coords path; do
    [ -n "$path" ] || continue
    d=$aars/$coords
    unzip -q -o "$path" -d "$d"
    case $scope in test) dest=$target/test-classes ;; *) dest=$target/classes ;; esac
    mkdir -p "$dest"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
  done <<< "$aar_entries"
  rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

  # jars (compile/runtime scope) and the unpacked AAR classes that reference android/support/...
  jet=()
  grep -rlq --include='*.class' 'android/support/' "$target/classes" && jet+=("$target/classes")
  while IFS=$'\t' read -r scope coords path; do
    case $scope:$path in compile:*.jar|runtime:*.jar) ;; *) continue ;; esac
    n=$(unzip -p "$path" '*.class' 2>/dev/null | grep -ac 'android/support/' || true)
    [ "${n:-0}" -gt 0 ] && jet+=("$path")
  done <<< "$deps"
  if [ ${#jet[@]} -gt 0 ]; then
    java "$base/build/Jetify.java" "$target/classes" "${jet[@]}"
  fi
  printf '%s' "$deps" > "$aars/.deps"
fi

app_pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
res_args=(-S "$base/src/main/res")
pkgs=()
while IFS=$'\t' read -r scope coords path; do
  [ -n "$coords" ] || continue
  d=$aars/$coords
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done <<< "$aar_entries"

assets_args=()
[ -d "$base/src/main/assets" ] && assets_args+=(-A "$base/src/main/assets")
while IFS=$'\t' read -r scope coords path; do
  d=$aars/$coords/assets
  if [ -n "$coords" ] && [ -d "$d" ] && [ -n "$(find "$d" -type f -print -quit)" ]; then assets_args+=(-A "$d"); fi
done <<< "$aar_entries"

extra_args=()
[ ${#pkgs[@]} -gt 0 ] && extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

rm -rf "$out/r"
mkdir -p "$gen" "$out/r" "$testcfg"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  "${res_args[@]}" "${assets_args[@]}" \
  -I "$framework" \
  -J "$out/r" \
  "${extra_args[@]}" \
  -F "$out/resources.ap_"

# Copy only R.java files that changed, so that an unchanged build does not recompile everything.
(cd "$out/r" && find . -name R.java) | sort > "$out/r.new"
(cd "$gen" && find . -name R.java) | sort > "$out/r.old"
comm -13 "$out/r.new" "$out/r.old" | (cd "$gen" && xargs -r rm -f)
while read -r f; do
  if ! cmp -s "$out/r/$f" "$gen/$f"; then mkdir -p "$(dirname "$gen/$f")" && cp "$out/r/$f" "$gen/$f"; fi
done < "$out/r.new"

cat > "$testcfg/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
EOF
